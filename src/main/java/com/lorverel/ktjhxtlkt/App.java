package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.xuexiang.xui.XUI;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: keeps itself for SPUtil and getInstance, the activities registered by
 * BaseDataActivity, and initialises the libraries the app's code uses.
 */
public class App extends Application {
    private static App instance;
    /**
     * The most recently resumed activity, set by BaseDataActivity.onResume.
     */
    public static Activity mActivity;
    private List<Activity> activityList = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: SPUtil reads its storage through this instance, also from field initialisers.
        instance = this;
        OkGo.getInstance().init(this);
        com.hjq.toast.ToastUtils.init(this);
        XUI.init(this);
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // false means the system WebView is used instead of the X5 core.
            }
        });
    }

    /**
     * Activities are only added, never removed.
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Finishes every registered activity that is still alive.
     */
    public void finishAllActivity() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
