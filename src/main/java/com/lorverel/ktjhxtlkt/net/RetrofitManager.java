package com.lorverel.ktjhxtlkt.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client for WebApi. The base URL is the server address stored in SPUtil "Url";
 * clear() drops the instance so the next getInstance() builds one for a new address.
 */
public class RetrofitManager {
    private static RetrofitManager mInstance;
    private WebApi webApi;

    public static RetrofitManager getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Called when a new server address has been received.
     */
    public static void clear() {
        synchronized (RetrofitManager.class) {
            mInstance = null;
        }
    }

    private RetrofitManager() {
        // Config.Url is used only while no address has been stored yet.
        String baseUrl = SPUtil.getString("Url");
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = Config.Url;
        }
        // WebApi paths start with "/", so only scheme, host and port of the base URL count.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        LogUtil.e("RetrofitManager", "baseUrl " + baseUrl);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        // Callbacks are posted to the main thread, since every caller touches views in them.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executor mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                mainHandler.post(command);
            }
        };

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        webApi = retrofit.create(WebApi.class);
    }

    public WebApi getWebApi() {
        return webApi;
    }
}
