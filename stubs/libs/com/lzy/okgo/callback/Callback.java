// Stand-in for OkGo 3.x (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Receives a request's result on the main thread: onSuccess for a 2xx reply; any other outcome
 * is dropped (the app handles no errors).
 */
public interface Callback<T> {
    /** Turns the raw reply into the body type; runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);
}
