/*
 * Shared base for the app's portrait activities. onCreate sets the window and status-bar styling,
 * registers the activity with App and EventBus, inflates the subclass layout, binds ButterKnife
 * views and then hands off to initBaseView. Subclasses start HTTP calls through the OKGOTool
 * helpers; each one logs the request and sends a non-empty response body through
 * initStringCallback into OnResultData, keyed by the InterfaceName string the caller passed. The
 * EventBus registration made in onCreate is released in onDestroy, and finishType (reset in
 * onCreate) decides whether the back key finishes at once or asks for a second press.
 */
package com.lorverel.ktjhxtlkt.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataActivity extends FragmentActivity{

    /**
     * Set in onCreate from setActivity() and used as the Context for toasts and Intents in this
     * class, so none of those helpers work before onCreate has run.
     */
    public BaseDataActivity mActivity;
    protected abstract Class getThisClass();
    /**
     * Empty until onCreate builds it from getThisClass(); for example, a class named LoginActivity
     * gives "TAG LoginActivity ", which then prefixes every log line here.
     */
    public String TAG = "";
    protected abstract int setLayoutView();//设置布局layoutView

    protected abstract FragmentActivity setActivity();//设置Activity

    protected abstract void initBaseView();// 业务逻辑代码所有都要写在里面

    /**
     * Keeps the onCreate bundle for subclasses; Android passes null on a fresh launch, so readers
     * must check for null.
     */
    protected Bundle mSavedInstanceState;
    public Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //状态栏浅色模式
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mSavedInstanceState = savedInstanceState;
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置成竖屏
        super.onCreate(null);
        // setActivity() must return an instance of BaseDataActivity (normally this), or this cast
        // throws ClassCastException; the App registration and every later use of mActivity depend
        // on it.
        mActivity = (BaseDataActivity) setActivity();
        App.getInstance().addActivity(mActivity);
        setStatusBar();
        // The layout has to be set before ButterKnife.bind below, which looks its views up in the
        // content view.
        setContentView(setLayoutView());
        TAG = "TAG " + getThisClass().getSimpleName() + " ";
        // Unregistered in onDestroy. EventBus refuses to register a class without a @Subscribe
        // method, and onMessageEvent below supplies one for subclasses that declare none.
        EventBus.getDefault().register(this);//通知配置
        ButterKnife.bind(this);// ButterKnife绑定
        // Reset before initBaseView, so a subclass that wants the press-twice exit must set
        // finishType to 1 inside initBaseView or later.
        finishType = 0;
        // Runs last, once views are bound and EventBus is registered, so subclass setup can use
        // both.
        initBaseView();
    }

    /**
     * Delivered on the main thread and empty here; subclasses override it to react to posted
     * MessageEvent objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    /**
     * Multipart POST: the files are attached through addFileParams next to the form params, and
     * the response goes to OnResultData like the other helpers.
     */
    public void OKGOToolPostFile(String InterfaceName, String Url, HttpParams params, List<File> files) {
        LogUtil.e(TAG + InterfaceName + "接口", Url);
        LogUtil.e(TAG + InterfaceName + "请求", com.alibaba.fastjson.JSON.toJSONString(params));
        // tag(this) files the request under this activity, so OkGo can cancel it by that tag.
        OkGo.<String>post(Url)
                .tag(this)
                .addFileParams("", files)
                .params(params)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * 所有的屏幕：隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        // SYSTEM_UI_FLAG_IMMERSIVE needs API 19, so older devices skip this and keep their bars.
        if (Build.VERSION.SDK_INT >= 19) {
            View v = this.getWindow().getDecorView();
            // IMMERSIVE keeps the bars hidden after the user touches the screen. The LAYOUT_*
            // flags lay out content as if the bars were absent, so it doesn't jump when they
            // reappear.
            int options = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            v.setSystemUiVisibility(options);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//透明导航栏
        }
    }

    /**
     * 所有的屏幕：隐藏虚拟按键
     */
    protected void hideBottomUIMenu2() {
        // On API 12 to 18 only the navigation bar can be hidden, and the first touch brings it
        // back.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // On 19 and up, only IMMERSIVE is written into the window attributes, which replaces
            // any systemUiVisibility value stored there before.
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE;
            window.setAttributes(params);
        }
    }

    /**
     * 状态栏
     */
    protected void setStatusBar() {
        // Both calls use alpha 0, which leaves the status bar fully transparent over the layout.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setTranslucent(this, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records the most recently resumed activity in the static App.mActivity.
        App.mActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); // 注销通知
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Hides the keyboard using the focused view's window token; when no view has focus it does
     * nothing.
     */
    public static void hideSoftKeyboard(Activity context) {
        // Check if no view has focus:
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftKeyboard(Context context, List<View> etViews) {
        // A null list returns at once; an empty list loops zero times.
        if (etViews == null) {
            return;
        }

        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View element : etViews) {
            inputManager.hideSoftInputFromWindow(element.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * POST with parameter sent as form fields; success goes through
     * initStringCallback(InterfaceName).
     */
    public void OKGOToolPost(String InterfaceName, String mUrl, HttpParams parameter) {
        LogUtil.e(TAG + InterfaceName + "接口", mUrl);
        LogUtil.e(TAG + InterfaceName + "请求", com.alibaba.fastjson.JSON.toJSONString(parameter));
        OkGo.<String>post(mUrl)
                .tag(this)
                .params(parameter)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * Sends json as the raw request body via upJson instead of as form fields.
     */
    public void OKGOToolPost(String InterfaceName, String mUrl, String json) {
        LogUtil.e(TAG + InterfaceName + "接口", mUrl);
        LogUtil.e(TAG + InterfaceName + "请求", com.alibaba.fastjson.JSON.toJSONString(json));
        OkGo.<String>post(mUrl)
                .tag(this)
                .upJson(json)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * A GET has no body, so the URL itself is logged as the request.
     */
    public void OKGOToolGet(String InterfaceName, String url) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * Only onSuccess is overridden. The empty-body check means OnResultData is never called with a
     * null or empty body, and an exception thrown inside OnResultData is caught and logged with
     * its stack trace.
     */
    public StringCallback initStringCallback(final String InterfaceName) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String res = response.body();
                    if (!TextUtils.isEmpty(res)) {
                        LogUtil.e(TAG + InterfaceName + "返回", res);
                        OnResultData(InterfaceName, res);
                    } else {
                        ToastUtils.showShort(mActivity, InterfaceName + "服务器数据为空");
                        LogUtil.e(TAG + InterfaceName + "服务器数据为空");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));
                }
            }
        };
        return callback;
    }

    /**
     * Empty by default; subclasses override it and switch on InterfaceName to tell which request
     * the body belongs to.
     */
    public void OnResultData(String InterfaceName, String res) {
    }

    /**
     * Builds the Intent with mActivity as the Context, so it needs onCreate to have run.
     */
    public void startActivity(Class className) {
        Intent i = new Intent(mActivity, className);
        startActivity(i);
    }

    public void startActivity(Class className, Bundle bundle) {
        Intent i = new Intent(mActivity, className);
        i.putExtras(bundle);
        startActivity(i);
    }


    //连续点击退出逻辑
    private long firstTime = 0;
    /**
     * A value of 1 turns on the press-twice exit at the task root; any other value lets back
     * finish immediately.
     */
    public int finishType = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Read before the key check, so each back press is compared against the time of the
        // previous one.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (finishType == 1) {
                // Only the task's root activity asks for confirmation; an activity stacked above
                // others finishes straight away and returns to the one below.
                if (mActivity.isTaskRoot()) {
                    // The first press compares against firstTime 0, so the gap is huge: it only
                    // shows a toast and stores the time. A second press within 2000 ms, for
                    // example 1500 ms later, finishes the activity.
                    if ((secondTime - firstTime) < 2000) {
                        finish();
                    } else {
                        ToastUtils.showShort(mActivity, "再按一次退出方舟");
                        firstTime = System.currentTimeMillis();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Back is consumed on every path, so super never runs its own back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 所有activity：关闭键盘事件
     */
    public void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, and then there is no token
        // to hide the keyboard against.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
