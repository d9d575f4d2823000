/*
 * Downloads a file into the /方舟 folder and shows a toast on the main thread when it finishes;
 * separately, it can clear that folder. downFile hands the URL to DownloadUtil. A success stores
 * the path in both fields and posts the shared runnable to the main looper, while download
 * failures are only logged. delectData resolves the folder under external storage and deletes the
 * files inside it recursively.
 */
package com.lorverel.ktjhxtlkt.util;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

public class DownloadTools {
    Activity mActivity;
    String db_file_newPath = "";
    String bd_file_path = "";

    public DownloadTools(Activity context) {
        this.mActivity = context;
    }

    public void downFile(String wbfile_path) {
        try {
            LogUtil.e("下载文件后查看", "start:" + wbfile_path);
            // Errors thrown while starting the download land in the catch blocks below; failures
            // reported later reach onDownloadFailed.
            DownloadUtil.get().download(wbfile_path, "/方舟", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    LogUtil.i("下载成功，" + path + "当前线程=" + Thread.currentThread().getName());
                    bd_file_path = path;
                    db_file_newPath = path;

                    //新建一个线程，把runnable投递到主线程执行
                    new Thread() {
                        public void run() {
                            // A Handler on the main looper runs runnable on the UI thread, so the
                            // toast is shown from there.
                            Handler childHanler = new Handler(Looper.getMainLooper());
                            childHanler.post(runnable);
                        }

                    }.start();
                }

                @Override
                public void onDownloading(int progress, long sum, long total) {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // No toast here; a failed download is only logged.
                    e.printStackTrace();
                    LogUtil.i("下载失败");
                }
            });
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort(mActivity, "无效的文件路径:" + wbfile_path);
            LogUtil.e("无效的文件路径:" + wbfile_path);
            e.printStackTrace();
        } catch (Exception e) {
            ToastUtils.showShort(mActivity, "下载文件错误");
            e.printStackTrace();
        }
    }

    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Log.e("bm", "runnable线程： " + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
                if (!"".equals(bd_file_path)) {
                    ToastUtils.showShort(mActivity, "下载成功");
                } else {
                    ToastUtils.showShort(mActivity, "文件下载失败");
                }
                Thread.sleep(0);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 删除下载文件夹
     */
    public static void delectData() {
        // isExistDir returns the folder's absolute path, creating the folder first if needed.
        File FileExist = new File(isExistDir("/方舟"));
        deleteFile(FileExist);
    }

    private static String isExistDir(String saveDir) {
        try {
            File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
            // mkdirs returns false when the folder already exists or cannot be made. createNewFile
            // then tries to create a plain file, which does nothing if the path already exists.
            if (!downloadFile.mkdirs()) {
                downloadFile.createNewFile();
            }
            String savePath = downloadFile.getAbsolutePath();
            return savePath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 递归刪除文件夾
    private static void deleteFile(File file) {
        // Directories are walked and their files deleted, but the directories themselves are not
        // deleted, so the empty folder tree remains.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                deleteFile(f);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }
}
