/*
 * Sends a student sign-in request. ToSign passes the request bean to a ToSignModel, enqueues the
 * returned Retrofit call, and reports the response, a data-level error or a failure back to the
 * attached view.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.ToSignReqBean;
import com.lorverel.ktjhxtlkt.bean.ToSignResBean;
import com.lorverel.ktjhxtlkt.contract.ToSignContract;
import com.lorverel.ktjhxtlkt.model.ToSignModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class ToSignPresenter extends BasePresenter<ToSignContract.View> implements ToSignContract.Presenter{

    ToSignContract.Model model=new ToSignModel();

    @Override
    public void ToSign(ToSignReqBean toSignReqBean) {
        if (!isViewAttached()) {
            return;
        }
        // enqueue runs the call asynchronously, so ToSign returns before any of these callbacks
        // runs.
        model.ToSign(toSignReqBean).enqueue(new BaseRetrofitCallback<ToSignResBean>() {

            @Override
            public void onSuccess(Call<ToSignResBean> call, ToSignResBean toSignResBean) {
                mView.onToSignResSuccess(call,toSignResBean);
            }

            @Override
            public void onDataIsNotSuccessful(String errorMsg) {
                // Both error callbacks pass the same fixed label, so the view can name the feature
                // that failed.
                mView.onDataIsNotSuccessful("学生签到",errorMsg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("学生签到");
            }
        });
    }
}
