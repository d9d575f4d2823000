/*
 * Downloads a file after asking for storage permission, then opens it in the QbSdk file reader.
 * Once write access is granted, downFile shows a LoadingDialog, starts the download into
 * /ClassStu/File and feeds progress to the dialog. On success the path goes into bd_file_path, and
 * the shared runnable is posted to the main thread, where it opens the reader and dismisses the
 * dialog. Failures dismiss the dialog and show a toast.
 */
package com.lorverel.ktjhxtlkt.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lorverel.ktjhxtlkt.ui.dialog.LoadingDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;
import java.util.List;

public class DownloadQTools {
    /**
     * Must be a FragmentActivity, since the loading dialog is built from a cast of it.
     */
    Activity mActivity;
    /**
     * Path of the last finished download, read by runnable when it runs.
     */
    String bd_file_path = "";

    public DownloadQTools(Activity context) {
        this.mActivity = context;
    }

    public void downFile(String wbfile_path, String wbfile_name) {
        XXPermissions.with(mActivity)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // The dialog is kept in a field because the download listener and
                        // runnable, which run later, both dismiss it.
                        dialog = new LoadingDialog(((FragmentActivity) mActivity));
                        dialog.show();
                        LogUtil.e("下载文件", wbfile_path);
                        try {
                            DownloadUtil.get().download(wbfile_path, wbfile_name, "/ClassStu/File", new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String path) {
                                    LogUtil.i("下载成功，" + path);
                                    bd_file_path = path;
                                    //新建一个线程，把runnable投递到主线程执行
                                    new Thread() {
                                        public void run() {
                                            // The Handler bound to the main looper runs runnable
                                            // on the UI thread, whatever thread reported the
                                            // success.
                                            Handler childHanler = new Handler(Looper.getMainLooper());
                                            childHanler.post(runnable);
                                        }

                                    }.start();
                                }

                                @Override
                                public void onDownloading(int progress, long sum, long total) {
                                    dialog.setProgress(progress);
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    e.printStackTrace();
                                    LogUtil.i("下载失败");
                                    dialog.dismiss();
                                    ToastUtils.showShort(mActivity, "下载失败");
                                }
                            });
                        } catch (IllegalArgumentException e) {
                            // These catches cover errors thrown while starting the download;
                            // failures reported later go to onDownloadFailed. An
                            // IllegalArgumentException is reported as an invalid path.
                            dialog.dismiss();
                            ToastUtils.showShort(mActivity, "无效的文件路径");
                            e.printStackTrace();
                        } catch (Exception e) {
                            dialog.dismiss();
                            ToastUtils.showShort(mActivity, "下载文件错误");
                            LogUtil.e("下载文件错误", Log.getStackTraceString(e));
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // never means the user blocked further prompts, so the app's permission
                        // settings page is opened instead of showing a toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(mActivity, denied);
                        } else {
                            ToastUtils.showShort("获取存储权限失败");
                        }
                    }
                });

    }


    LoadingDialog dialog;
    /**
     * Shared by every download of this instance. It reads bd_file_path at run time, so it opens
     * the most recently stored path.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!"".equals(bd_file_path)) {
                    HashMap<String, String> params = new HashMap<>();
                    // Options passed to QbSdk.openFileReader; the callback only logs the value it
                    // receives.
                    params.put("style", "2");
                    params.put("local", "false");
                    QbSdk.openFileReader(mActivity, bd_file_path, params, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtil.e("S:" + s);
                        }
                    });
                    // On success the dialog is dismissed only after the reader has been launched.
                    dialog.dismiss();

                } else {
                    ToastUtils.showShort(mActivity, "文件下载失败");
                }
                Thread.sleep(0);
            } catch (InterruptedException e) {
                dialog.dismiss();
                e.printStackTrace();
            }

        }
    };


}
