/*
 * Fetches a student's learning progress for the attached view. stuLearningProgress verifies a view
 * is attached, asks StuLearningProgressModel for a Call and enqueues it. The callback then picks
 * one of three view methods: the success handler, onDataIsNotSuccessful with the message, or
 * onFailure with only the label.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressReqBean;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressResBean;
import com.lorverel.ktjhxtlkt.contract.StuLearningProgressContract;
import com.lorverel.ktjhxtlkt.model.StuLearningProgressModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class StuLearningProgressPresenter extends BasePresenter<StuLearningProgressContract.View> implements StuLearningProgressContract.Presenter {
    StuLearningProgressContract.Model model = new StuLearningProgressModel();

    @Override
    public void stuLearningProgress(StuLearningProgressReqBean reqBean) {
        // Without an attached view the method returns and no Call is created.
        if (!isViewAttached()) {
            return;
        }
        model.stuLearningProgress(reqBean).enqueue(new BaseRetrofitCallback<StuLearningProgressResBean>() {
            @Override
            public void onSuccess(Call<StuLearningProgressResBean> call, StuLearningProgressResBean response) {
                mView.onStuLearningProgressResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // The label identifies this request in the view's error handling; msg is forwarded
                // as received.
                mView.onDataIsNotSuccessful("获取学习进度", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("获取学习进度");
            }
        });

    }
}
