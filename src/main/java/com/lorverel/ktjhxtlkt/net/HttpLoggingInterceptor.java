package com.lorverel.ktjhxtlkt.net;

import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Logs each request and response through LogUtil: first lines, headers and text bodies.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE,       //不打印log
        BODY        //所有数据全部打印
    }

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
        logRequest(request);
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtil.e(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - startNs) / 1000000;
        return logResponse(response, tookMs);
    }

    private void logRequest(Request request) {
        LogUtil.e(TAG, "--> " + request.method() + " " + request.url());
        logHeaders(request.headers());
        RequestBody body = request.body();
        if (body != null && isText(body.contentType())) {
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                LogUtil.e(TAG, buffer.readString(charsetOf(body.contentType())));
            } catch (IOException e) {
                LogUtil.e(TAG, "request body: " + e);
            }
        }
        LogUtil.e(TAG, "--> END " + request.method());
    }

    private Response logResponse(Response response, long tookMs) {
        LogUtil.e(TAG, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + tookMs + "ms)");
        logHeaders(response.headers());
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            try {
                // The body is read once here and handed on in a copy, so the caller can still read it.
                byte[] bytes = body.bytes();
                LogUtil.e(TAG, new String(bytes, charsetOf(body.contentType())));
                LogUtil.e(TAG, "<-- END HTTP");
                return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), bytes))
                        .build();
            } catch (IOException e) {
                LogUtil.e(TAG, "response body: " + e);
            }
        }
        LogUtil.e(TAG, "<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            LogUtil.e(TAG, headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charsetOf(MediaType mediaType) {
        return mediaType != null ? mediaType.charset(UTF8) : UTF8;
    }

    /**
     * Only text bodies are printed; files and images are left out.
     */
    private static boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html")
                || subtype.contains("x-www-form-urlencoded");
    }
}
