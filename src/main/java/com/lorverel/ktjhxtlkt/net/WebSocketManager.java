package com.lorverel.ktjhxtlkt.net;

import android.net.Uri;

import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * Holds the student's classroom WebSocket. socket stays null until onOpen runs, and is null again
 * once that connection closes or fails.
 */
public class WebSocketManager {
    public WebSocket socket;
    private static WebSocketManager mInstance;
    private static OkHttpClient.Builder builder;
    private String WEBSOCKETPATH = "";
    /**
     * Holds at most one pending string: a second SendData before the socket opens replaces the
     * first.
     */
    String sendData = "";

    public static WebSocketManager getInstance() {
        if (mInstance == null) {
            synchronized (WebSocketManager.class) {
                if (mInstance == null) {
                    mInstance = new WebSocketManager();
                }
            }
        }
        return mInstance;
    }

    public WebSocketManager() {
        initBuilder();
    }

    private void initBuilder() {
        builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(8L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        builder.writeTimeout(5L, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.addHeader("Connection", "keep-alive");
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
    }

    /**
     * Each call builds a fresh OkHttpClient from the shared builder and returns at once. The
     * connection opens asynchronously and reports only through the listener below.
     */
    public void initWebSocket() {
        // Values are read from SPUtil at call time; the names are encoded for the query. The user
        // and class data must be saved before connecting.
        WEBSOCKETPATH = "ws://" +
                SPUtil.getString("WebSocketUrl") +
                "/ws?userId=" + SPUtil.getString("user_id") +
                "&userName=" + Uri.encode(SPUtil.getString("user_name")) +
                "&trueName=" + Uri.encode(SPUtil.getString("true_name")) +
                "&role=Stu&class=" + SPUtil.getString("classId");
        Request request = new Request
                .Builder()
                .url(WEBSOCKETPATH)
                .build();
        WebSocketListener listener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // Both assignments reach the same field when this object is the singleton. They
                // differ only if the manager was created with new directly.
                socket = webSocket;
                WebSocketManager.getInstance().setSocket(webSocket);
                // Data given to SendData while no socket was open goes out now.
                if (!"".equals(sendData)) {
                    webSocket.send(sendData);
                    sendData = "";
                }
                // The address is saved only after an open. onClosing removes it, but onFailure
                // leaves it in place.
                SPUtil.put("WEBSOCKETPATH", WEBSOCKETPATH);
                LogUtil.e("webSocket连接成功");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                LogUtil.e("webSocket返回", text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
            }


            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                //关闭回调
                if (socket == webSocket) {
                    socket = null;
                }
                SPUtil.remove("WEBSOCKETPATH");
                // Answers the peer's close frame with normal-closure code 1000, so the close
                // handshake can complete.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                //关闭回调
                super.onClosed(webSocket, code, reason);

            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                //连接出错
                if (t instanceof SocketTimeoutException) {
                    LogUtil.e("webSocket连接超时", t.getMessage());
                } else if (t instanceof UnknownHostException) {
                    LogUtil.e("webSocket服务器未找到", t.getMessage());
                } else {
                    t.printStackTrace();
                    LogUtil.e("webSocket服务器报错", t.getMessage());
                }
                if (socket == webSocket) {
                    socket = null;
                }
                webSocket.close(1000, null);
            }

        };
        builder
                .build()
                .newWebSocket(request, listener);
    }

    public void SendData(String data) {
        LogUtil.e("webSocket请求", data);
        // With no open socket, this call starts a connection. data is kept in sendData and is sent
        // when that connection opens.
        if (null != socket) {
            // send queues the text and returns at once. Delivery happens later on OkHttp's writer
            // thread.
            socket.send(data);
        } else {
            sendData = data;
            initWebSocket();
        }
    }

    /**
     * Returns the shared static builder. Settings changed on it apply to every connection that
     * initWebSocket opens afterwards.
     */
    public OkHttpClient.Builder getBuilder() {
        return builder;
    }

    /**
     * Replacing the stored socket with null makes the next SendData buffer its data and open a new
     * connection.
     */
    public void setSocket(WebSocket webSocket) {
        socket = webSocket;
    }

    public WebSocket getSocket() {
        return socket;
    }
}
