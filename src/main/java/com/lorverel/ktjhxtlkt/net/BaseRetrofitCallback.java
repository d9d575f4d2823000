/*
 * Sorts each Retrofit reply into one of three abstract callbacks that subclasses implement:
 * onSuccess, onDataIsNotSuccessful with the body's msg, or the no-argument onFailure for non-200
 * replies and transport errors; onSuccessX is an empty hook that nothing here calls.
 */
package com.lorverel.ktjhxtlkt.net;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lorverel.ktjhxtlkt.bean.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseRetrofitCallback<T> implements Callback<T> {

    private final static int HTTP_RESPONSE_CODE = 200;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.code()== HTTP_RESPONSE_CODE) {
            // The body is written out with fastjson and read back with Gson as a BaseBean, so only
            // status and msg are checked, whatever T is.
            BaseBean baseBean = new Gson().fromJson(JSON.toJSONString(response.body()),BaseBean.class);
            String bodyCode = baseBean.getStatus() + "";
            // Only the last two characters count: status 1001 gives "1001", then "01", so
            // onSuccess runs.
            bodyCode = bodyCode.substring(bodyCode.length() - 2, bodyCode.length());
            if ("01".equals(bodyCode)) {
                onSuccess(call, response.body());
            } else {
                onDataIsNotSuccessful(baseBean.getMsg());
            }
        } else {
            onFailure();
        }
    }

    public void onSuccessX(Call<T> call, T response) {
    }

    public abstract void onSuccess(Call<T> call, T response);

    public abstract void onDataIsNotSuccessful(String msg);

    public abstract void onFailure();

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure();
    }
}
