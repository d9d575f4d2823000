/*
 * Sends a StuTasksFraction request and hands the result to the attached view. The field holds a
 * concrete StuTasksFractionModel. stuTasksFraction checks attachment, has the model build the Call
 * and enqueues it. The callback reports success with the response bean, or an error with a fixed
 * label.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionResBean;
import com.lorverel.ktjhxtlkt.contract.StuTasksFractionContract;
import com.lorverel.ktjhxtlkt.model.StuTasksFractionModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class StuTasksFractionPresenter extends BasePresenter<StuTasksFractionContract.View>
        implements StuTasksFractionContract.Presenter{
    StuTasksFractionModel model = new StuTasksFractionModel();

    @Override
    public void stuTasksFraction(StuTasksFractionReqBean reqBean) {
        // Returning here means no call is made and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        model.stuTasksFraction(reqBean).enqueue(new BaseRetrofitCallback<StuTasksFractionResBean>() {
            @Override
            public void onSuccess(Call<StuTasksFractionResBean> call, StuTasksFractionResBean response) {
                mView.onStuTasksFractionResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // The same label appears in onFailure, tying both error reports to this request.
                mView.onDataIsNotSuccessful("获取学习占比", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("获取学习占比");
            }
        });

    }
}
