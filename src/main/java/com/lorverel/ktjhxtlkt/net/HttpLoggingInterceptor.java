/*
 * An OkHttp interceptor that passes each request on unchanged. Unless its level is NONE, it writes
 * one line before the call and one line after the reply arrives.
 */
package com.lorverel.ktjhxtlkt.net;

import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call through LogUtil: the request's method and address, the reply's code and time.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";

    public enum Level {
        NONE,       //不打印log
        BODY        //打印每次请求
    }

    /**
     * Starts as NONE, so nothing is logged until setPrintLevel is called. Being volatile, a level
     * set on one thread is seen by calls running on OkHttp's threads.
     */
    private volatile Level printLevel = Level.NONE;

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        LogUtil.e(TAG, "--> " + request.method() + " " + request.url());
        long startNs = System.nanoTime();
        // If proceed throws, the exception passes up and no reply line is logged.
        Response response = chain.proceed(request);
        // Dividing the elapsed nanoseconds by 1,000,000 gives whole milliseconds, truncated, so
        // 2,499,999 ns logs as 2ms.
        LogUtil.e(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - startNs) / 1000000 + "ms)");
        return response;
    }
}
