// Stand-in for OkGo 3.x (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * One request being built: url here, the body in the subclasses. execute sends it on OkGo's
 * client and reports a 2xx reply to the callback on the main thread; failures are dropped.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    /** The tag that OkGo.cancelTag finds the request by. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        okhttp3.Request request;
        try {
            request = generateRequest().url(url).tag(tag).build();
        } catch (Exception e) {
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    final T body = callback.convertResponse(response);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new Response<T>(body));
                        }
                    });
                } catch (Throwable ignored) {
                    // an unreadable body is dropped like any other failure
                } finally {
                    response.close();
                }
            }
        });
    }
}
