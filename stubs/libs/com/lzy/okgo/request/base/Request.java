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
 * One request being built: url and tag here, the body in the subclasses. execute sends it on
 * OkGo's client and reports to the callback on the main thread.
 */
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder generateRequest() throws IOException;

    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        okhttp3.Request request;
        try {
            request = generateRequest().url(url).tag(tag).build();
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new Response<T>(null, -1, e));
                }
            });
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(mainHandler, callback, new Response<T>(null, -1, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    if (!response.isSuccessful()) {
                        deliver(mainHandler, callback, new Response<T>(null, code,
                                new IOException("HTTP " + code + " " + response.message())), false);
                        return;
                    }
                    T body = callback.convertResponse(response);
                    deliver(mainHandler, callback, new Response<T>(body, code, null), true);
                } catch (Throwable e) {
                    deliver(mainHandler, callback, new Response<T>(null, code, e), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(Handler handler, final Callback<T> callback,
                                    final Response<T> response, final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
