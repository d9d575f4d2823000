/*
 * Compares a server-supplied NewUpDataApkBean with the installed version and, when the bean is
 * newer, starts an APK download through AllenVersionChecker with a custom dialog. UpDataApk stores
 * the bean and posts message 1 to a Handler. The handler compares version codes and picks the
 * update text. On Android 8.0 and later, when install permission is missing, it opens the
 * unknown-sources settings screen instead of downloading. toUpdataApk builds the download with
 * force and silent flags taken from the bean. The dataBean field is shared and is read only when
 * the message is handled, so a second UpDataApk call before then replaces the first bean.
 */
package com.lorverel.ktjhxtlkt.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.bean.NewUpDataApkBean;
import com.lorverel.ktjhxtlkt.ui.dialog.DialogBase;

//更新apk封装
public class NewUpdataApkTools {
    /**
     * Used for version lookups, the permission screen and the download start; it is finished when
     * a forced update is signalled.
     */
    private Activity mActivity;
    /**
     * Null until UpDataApk runs; the handler and toUpdataApk dereference it without checks.
     */
    NewUpDataApkBean dataBean;
    public NewUpdataApkTools(Activity mActivity){
        this.mActivity = mActivity;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * construction needs a Looper thread and handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what ==1){
                LogUtil.e("更新》》》》》》》》》》》》》》》》" + JSON.toJSONString(dataBean));
                // The comparison is strictly greater: a server code of 12 against installed 11
                // updates, but 12 against 12 does not. If getVersionCode falls back to 0, any
                // positive server code triggers an update.
                if(dataBean.getData().getVersionCode()>getVersionCode(mActivity)){//高于旧版本
                    LogUtil.e("更新apk");

                    String content;
                    // Null or empty update text falls back to a default message.
                    if(TextUtils.isEmpty(dataBean.getData().getUpdataApkContent())){
                        content = "修复已遇到的部分问题";
                    }else{
                        content  = dataBean.getData().getUpdataApkContent();
                    }

                    LogUtil.e("更新apk地址:"+dataBean.getData().getUpdataApkUrl());

                    //android高版本判断是否开启了应用安装APK权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        boolean haveInstallPermission = mActivity.getPackageManager().canRequestPackageInstalls();

                        //没有权限
                        if (!haveInstallPermission) {
                            LogUtil.e("开始更新权限没有打开:"+dataBean.getData().getUpdataApkUrl());
                            Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            // No download starts on this branch; the activity only receives
                            // request code 111 in onActivityResult, and nothing here resumes the
                            // update.
                            mActivity.startActivityForResult(intent,111);
                        }else {
                            //安装APK
                            toUpdataApk(content);
                        }
                    }else {
                        toUpdataApk(content);
                    }

                }else{
                    LogUtil.e("不更新apk");
                }
            }
        }
    };


    private  void toUpdataApk(String content){
        LogUtil.e("开始更新权限打开:"+dataBean.getData().getUpdataApkUrl());
        UIData uiData = UIData.create()
                .setDownloadUrl(dataBean.getData().getUpdataApkUrl())
                .setTitle("版本更新")
                .setContent(content);
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(uiData);
        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                DialogBase baseDialog = new DialogBase(context, R.style.baseDialog, R.layout.custom_dialog_one_layout);

                Window window = baseDialog.getWindow();
                // The 50 px side padding and transparent decor leave only the layout's own
                // background visible; with MATCH_PARENT width, the dialog spans the screen minus
                // that padding.
                window.getDecorView().setPadding(50, 0, 50, 0);
                window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
                //设置窗口宽度为充满全屏
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                //将属性设置给窗体
                lp.gravity= Gravity.CENTER;
                window.setAttributes(lp);

                // The layout must contain tv_msg or setText throws NullPointerException; it shows
                // the content from UIData, which is the text chosen in the handler.
                TextView textView = (TextView)baseDialog .findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());

                return baseDialog;
            }
        });

        // Only the value 1 enables forced update, and when the library signals it, mActivity is
        // finished.
        if (dataBean.getData().getIsForceUpdate()==1){
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    mActivity.finish();
                }
            });
        }

        builder.setNewestVersionCode(dataBean.getData().getVersionCode());

        // Only 1 selects silent download; any other value, including 0, gives a normal download.
        if (dataBean.getData().getIsSilentUpdate()==1){
            builder.setSilentDownload(true);//静默下载
        }else {
            builder.setSilentDownload(false);//非静默下载
        }

        builder.executeMission(mActivity);
    }

    public void UpDataApk (NewUpDataApkBean dataBean){
        this.dataBean = dataBean;
        handler.sendEmptyMessage(1);
    }


    //获取当前版本号
    public static int getVersionCode(Activity mActivity) {
        // Stays 0 if the package lookup fails, which makes any positive server version look newer.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = mActivity.getPackageManager().
                    getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    //获取当前版本名
    public static String getVersionName(Activity mActivity) {
        // Stays "" if the package lookup fails.
        String versionName = "";
        try {
            //获取软件版本名，对应AndroidManifest.xml下android:versionName
            versionName = mActivity.getPackageManager().
                    getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
