/*
 * Base dialog that fills the screen with a transparent, padding-free window set up in the
 * constructor. In onCreate it inflates the subclass layout, binds ButterKnife views and calls
 * initBaseView. Its EventBus registration follows the window: it is made in onCreate, dropped in
 * onDetachedFromWindow and restored in onAttachedToWindow when the dialog is shown again. The HTTP
 * helpers send non-empty response bodies to the abstract OnResultData, keyed by InterfaceName.
 */
package com.lorverel.ktjhxtlkt.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataDialog extends Dialog{
    protected abstract int setLayoutView();

    protected abstract FragmentActivity setActivity();

    protected abstract void initBaseView();

    protected abstract Class getThisClass();

    public String TAG = "";

    public FragmentActivity mActivity;
    public Gson gson = new Gson();

    /**
     * The window is configured here, before onCreate, so the layout settings are in place for the
     * first show.
     */
    public BaseDataDialog(FragmentActivity mActivity) {
        super(mActivity);
        // Holds the constructor argument until onCreate replaces it with the result of
        // setActivity().
        this.mActivity = mActivity;
        Window window = getWindow();
        // 去掉边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 设置Dialog背景为透明
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // TYPE_APPLICATION_PANEL shows the dialog as a panel attached to the activity's window.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);// 作为应用面板窗口显示
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏显示dialog
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager m = mActivity.getWindowManager();
        Display d = m.getDefaultDisplay();
        // Overrides the MATCH_PARENT height set by setLayout above with the display's full height
        // in pixels.
        lp.height = d.getHeight();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //点击外边框不能关闭
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind below can find its views.
        setContentView(setLayoutView());
        // From here on, mActivity is whatever the subclass returns, which may differ from the
        // activity passed to the constructor.
        mActivity = setActivity();
        TAG = "TAG " + getThisClass().getSimpleName() + " ";
        // Paired with unregister in onDetachedFromWindow; onAttachedToWindow registers again when the
        // dialog is shown again. onMessageEvent gives EventBus the required @Subscribe method.
        EventBus.getDefault().register(this);//通知配置
        ButterKnife.bind(this);// ButterKnife绑定
        initBaseView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first show, onCreate runs before the window is attached and has already
        // registered. EventBus throws on a second register of the same object, so the check is
        // needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//通知配置
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this); // 注销通知
    }

    public void OKGOToolPost(String InterfaceName, String mUrl, HttpParams parameter) {
        LogUtil.e(TAG + InterfaceName + "接口", mUrl);
        LogUtil.e(TAG + InterfaceName + "请求", com.alibaba.fastjson.JSON.toJSONString(parameter));
        OkGo.<String>post(mUrl)
                .tag(this)
                .params(parameter)
                .execute(initStringCallback(InterfaceName));
    }

    public void OKGOToolGet(String InterfaceName, String url) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * Only onSuccess is handled. An empty body produces a toast and a log entry, and an exception
     * in OnResultData produces a processing-error toast and a logged stack trace instead of
     * escaping.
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
                    ToastUtils.showShort(mActivity, InterfaceName + "前端数据处理异常");
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));
                }
            }
        };
        return callback;
    }

    /**
     * Abstract, so each dialog must handle its own responses, usually by switching on
     * InterfaceName.
     */
    public abstract void OnResultData(String InterfaceName, String res);


}
