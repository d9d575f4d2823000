/*
 * Runs an IsClassStat request and reports the answer to the attached view. IsClassStat builds the
 * Call through IsClassStatModel and enqueues it. BaseRetrofitCallback decides which of the three
 * overridden methods runs, and each forwards to mView; the two error paths carry one fixed label.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.IsClassStatReqBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatResBean;
import com.lorverel.ktjhxtlkt.contract.IsClassStatContract;
import com.lorverel.ktjhxtlkt.model.IsClassStatModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class IsClassStatPresenter extends BasePresenter<IsClassStatContract.View> implements IsClassStatContract.Presenter{
    IsClassStatContract.Model model = new IsClassStatModel();

    @Override
    public void IsClassStat(IsClassStatReqBean reqBean) {
        // With no view attached the method ends here and no request is made.
        if (!isViewAttached()){
            return;
        }
        model.IsClassStat(reqBean).enqueue(new BaseRetrofitCallback<IsClassStatResBean>() {
            @Override
            public void onSuccess(Call<IsClassStatResBean> call, IsClassStatResBean response) {
                mView.onIsClassStatResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // msg from the base callback is passed through untouched.
                mView.onDataIsNotSuccessful("该课程是否在上课", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("该课程是否在上课");
            }
        });
    }
}
