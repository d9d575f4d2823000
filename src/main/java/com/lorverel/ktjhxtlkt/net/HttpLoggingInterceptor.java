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
 * Logs each request and response through LogUtil, as much as the print level asks for.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE,       //不打印log
        BASIC,      //只打印 请求首行 和 响应首行
        HEADERS,    //打印请求和响应的所有 Header
        BODY        //所有数据全部打印
    }

    private volatile Level printLevel = Level.NONE;

    public HttpLoggingInterceptor() {
    }

    public void setPrintLevel(Level level) {
        if (level == null) {
            level = Level.NONE;
        }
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
        boolean logHeaders = printLevel == Level.HEADERS || printLevel == Level.BODY;
        LogUtil.e(TAG, "--> " + request.method() + " " + request.url());
        if (logHeaders) {
            logHeaders(request.headers());
        }
        RequestBody body = request.body();
        if (printLevel == Level.BODY && body != null && isText(body.contentType())) {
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
        boolean logHeaders = printLevel == Level.HEADERS || printLevel == Level.BODY;
        LogUtil.e(TAG, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
        }
        ResponseBody body = response.body();
        if (printLevel == Level.BODY && body != null && isText(body.contentType())) {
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
        Charset charset = mediaType != null ? mediaType.charset(UTF8) : UTF8;
        return charset != null ? charset : UTF8;
    }

    /**
     * Only text bodies are printed; files and images are left out.
     */
    private static boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype() == null ? "" : mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html")
                || subtype.contains("x-www-form-urlencoded");
    }
}
