/*
 * Base list adapter over BaseQuickAdapter. convert casts each raw item to T and passes it to
 * convertData, refreshing TAG from getThisClass() on every bind. Rows can send POSTs through
 * OKGOToolPost, whose callbacks carry the row's BaseViewHolder (and optionally its item), so a
 * non-empty response body reaches OnResultData together with the row it came from. onDataNoChanger
 * swaps in a whole new list.
 */
package com.lorverel.ktjhxtlkt.base;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter{
    protected abstract Class getThisClass();

    protected abstract void convertData(BaseViewHolder helper, T item);

    public Gson gson = new Gson();
    public String TAG = "";

    /**
     * Replaces the whole list; null is turned into an empty list, so setNewData always receives a
     * list.
     */
    public void onDataNoChanger(List<T> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        setNewData(data);
        notifyDataSetChanged();
    }

    public BaseDataAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Set on every bind, so TAG stays "" until the first row is drawn, and requests made
        // before that log without a prefix.
        TAG = "TAG " + getThisClass().getSimpleName() + " ";
        // Unchecked cast: because of erasure it never fails here, so an item of the wrong type
        // only surfaces inside convertData.
        convertData(helper, (T) item);
    }

    public void OKGOToolPost(String InterfaceName, String Url, HttpParams params, BaseViewHolder helper) {
        LogUtil.e(TAG + InterfaceName + "请求", params.toString());
        OkGo.<String>post(Url)
                .tag(this)
                .params(params)
                .execute(initStringCallback(InterfaceName, helper));
    }

    /**
     * Also carries item, so the result handler knows which data object the row was showing.
     */
    public void OKGOToolPost(String InterfaceName, String Url, HttpParams params, BaseViewHolder helper, T item) {
        LogUtil.e(TAG + InterfaceName + "请求", params.toString());
        OkGo.<String>post(Url)
                .tag(this)
                .params(params)
                .execute(initStringCallback(InterfaceName, helper, item));
    }

    public StringCallback initStringCallback(final String InterfaceName, final BaseViewHolder helper) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String res = response.body();
                    // An empty body only produces a toast and a log entry; OnResultData is not
                    // called.
                    if (!TextUtils.isEmpty(res)) {
                        LogUtil.e(TAG + InterfaceName + "返回", res);
                        OnResultData(InterfaceName, helper, res);
                    } else {
                        ToastUtils.showShort(mContext, "服务器数据为空");
                        LogUtil.e(TAG + InterfaceName + "服务器数据为空");
                    }
                } catch (Exception e) {
                    // Any exception from OnResultData ends here: the user sees an IO-error toast
                    // and the stack trace is logged.
                    ToastUtils.showShort(mContext, "数据IO异常");
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));
                }
            }
        };
        return callback;
    }

    /**
     * Abstract, so every subclass must handle results from the holder-only request.
     */
    public abstract void OnResultData(String InterfaceName, BaseViewHolder helper, String res);

    public StringCallback initStringCallback(final String InterfaceName, final BaseViewHolder helper, final T item) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String res = response.body();
                    if (!TextUtils.isEmpty(res)) {
                        LogUtil.e(TAG + InterfaceName + "返回", res);
                        OnResultData(InterfaceName, helper, res, item);
                    } else {
                        ToastUtils.showShort(mContext, "服务器数据为空");
                        LogUtil.e(TAG + InterfaceName + "服务器数据为空");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(mContext, "数据IO异常");
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));
                }
            }
        };
        return callback;
    }

    /**
     * Optional handler for the request that carries item; it is empty by default, so those results
     * are dropped unless a subclass overrides it.
     */
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res, T item) {
    }

    public void OnResultError(String InterfaceName) {
    }

    public void OnResultError(String InterfaceName, T item) {
    }

    public interface AdapterResData {
        abstract void adapterResData(String res);
    }

}
