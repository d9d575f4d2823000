package com.lorverel.ktjhxtlkt.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder under the external storage directory. The listener is called on
 * OkHttp's worker thread, never on the main thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            synchronized (DownloadUtil.class) {
                if (downloadUtil == null) {
                    downloadUtil = new DownloadUtil();
                }
            }
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * The file keeps the last part of the url as its name.
     *
     * @param url     下载连接
     * @param saveDir 储存下载文件的目录, e.g. "/方舟"
     */
    public void download(String url, String saveDir, OnDownloadListener listener) {
        download(url, getNameFromUrl(url), saveDir, listener);
    }

    /**
     * An invalid url throws IllegalArgumentException here, before anything is started.
     *
     * @param fileName name of the saved file; without an extension the url's one is added
     */
    public void download(String url, String fileName, String saveDir, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        String name = TextUtils.isEmpty(fileName) ? getNameFromUrl(url) : fileName;
        if (!name.contains(".")) {
            String urlName = getNameFromUrl(url);
            if (urlName.contains(".")) {
                name = name + urlName.substring(urlName.lastIndexOf("."));
            }
        }
        final String saveName = name;
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code() + " " + url));
                    return;
                }
                InputStream is = null;
                FileOutputStream fos = null;
                byte[] buf = new byte[2048];
                try {
                    File file = new File(isExistDir(saveDir), saveName);
                    is = body.byteStream();
                    long total = body.contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // With an unknown length (-1) progress stays 0 until the end.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        listener.onDownloading(progress, sum, total);
                    }
                    fos.flush();
                    listener.onDownloading(100, sum, total > 0 ? total : sum);
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    response.close();
                }
            }
        });
    }

    /**
     * Creates the folder under the external storage directory if it is missing.
     */
    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!downloadFile.isDirectory() && !downloadFile.mkdirs()) {
            throw new IOException("cannot create " + downloadFile.getAbsolutePath());
        }
        return downloadFile.getAbsolutePath();
    }

    private String getNameFromUrl(String url) {
        String path = url;
        int query = path.indexOf("?");
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public interface OnDownloadListener {
        /**
         * 下载成功, with the saved file's absolute path
         */
        void onDownloadSuccess(String path);

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress, long sum, long total);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
