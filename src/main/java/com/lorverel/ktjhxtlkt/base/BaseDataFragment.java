/*
 * Base fragment whose onCreateView inflates the subclass layout, binds ButterKnife, registers with
 * EventBus, builds a LoadingDialog, runs initSavedInstanceStateBundle and then initBaseView, in
 * that order. showLoading and dismissLoading share the single mLoadingDialog, so repeated calls
 * don't stack dialogs. Requests made through the OKGOTool helpers send non-empty bodies to
 * OnResultData keyed by InterfaceName, and the EventBus registration ends in onDestroyView.
 */
package com.lorverel.ktjhxtlkt.base;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.ui.dialog.LoadingDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataFragment extends Fragment{
    protected abstract int setLayoutView();

    protected abstract void initBaseView(View mView);

    protected abstract Class getThisClass();

    public String TAG="";
    public FragmentActivity mActivity;
    public Gson gson = new Gson();
    /**
     * Root view inflated in onCreateView, which also hands it to initBaseView and returns it.
     */
    public View layoutView;
    /**
     * Created in onCreateView; showLoading builds one through getLoadingDialog only if it is still
     * null at that point.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = inflater.inflate( setLayoutView(), null);

        ButterKnife.bind(this,layoutView);// ButterKnife绑定
        // onCreateView can run again when the view is recreated; the check avoids the exception
        // EventBus throws on a double register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册通知
        }
        // The fragment is attached while its view is created, so this is the host activity used by
        // the dialog and startActivity helpers.
        mActivity = getActivity();
        mLoadingDialog =new LoadingDialog(mActivity);
        // For example, a class named HomeFragment gives "TAG HomeFragment ".
        TAG = "TAG " + getThisClass().getSimpleName() + " ";
        // Runs before initBaseView, so state restored here is ready when the views are set up; the
        // bundle is null on a fresh creation.
        initSavedInstanceStateBundle(savedInstanceState);//判断是Activity否重启
        initBaseView(layoutView);
        return layoutView;
    }

    /**
     * 展示加载弹框
     */
    protected void showLoading() {
        // Only the first call creates a dialog, and the isShowing check stops a second show while
        // one is already up.
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载弹框
     */
    protected void dismissLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 初始化加载弹窗
     *
     * @return 加载弹框
     */
    private LoadingDialog getLoadingDialog() {
        LoadingDialog alertDialog=new LoadingDialog(mActivity);
        // A ColorDrawable with no colour set is transparent, which replaces the default dialog
        // background.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }


    //处理保存的状态，子类按需覆盖
    public void initSavedInstanceStateBundle(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration made in onCreateView, so events stop arriving once the
        // view is gone.
        EventBus.getDefault().unregister(this); // 注销通知
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    /**
     * Multipart POST: the files are added through addFileParams next to the form params.
     */
    public void OKGOToolPostFile(String InterfaceName, String Url, HttpParams params, List<File> files) {
        LogUtil.e(TAG + InterfaceName + "接口", Url);
        LogUtil.e(TAG + InterfaceName + "请求", com.alibaba.fastjson.JSON.toJSONString(params));
        OkGo.<String>post(Url)
                .tag(this)
                .addFileParams("", files)
                .params(params)
                .execute(initStringCallback(InterfaceName));
    }

    public void ReslData() {

    }

    public void OKGOToolPost(String InterfaceName, String mUrl, HttpParams parameter) {
        LogUtil.e(TAG + InterfaceName + "接口", mUrl);
        LogUtil.e(TAG + InterfaceName + "请求", com.alibaba.fastjson.JSON.toJSONString(parameter));
        OkGo.<String>post(mUrl)
                .tag(this)
                .params(parameter)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * A GET has no body, so the URL is logged in both places.
     */
    public void OKGOToolGet(String InterfaceName, String url) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * mActivity is the Context here; it is set in onCreateView, so call this only after the view
     * exists.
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


    /**
     * Unlike the activity and dialog versions, this callback has no try/catch, so an exception
     * thrown by OnResultData is not caught here.
     */
    public StringCallback initStringCallback(final String InterfaceName) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();
                if (!TextUtils.isEmpty(res)) {
                    LogUtil.e(TAG + InterfaceName + "返回", res);
                    OnResultData(InterfaceName, res);
                } else {
                    ToastUtils.showShort(mActivity, InterfaceName + "服务器数据为空");
                    LogUtil.e(TAG + InterfaceName + "服务器数据为空");

                }
            }

        };
        return callback;
    }

    /**
     * Empty by default; subclasses override it and switch on InterfaceName to tell which request
     * the body answers.
     */
    public void OnResultData(String InterfaceName, String res) {

    }


}
