/*
 * Loads homework details for the view. HomeworkInfo passes the request bean to a WorkParModel,
 * enqueues the Retrofit call, and forwards either the response or a labelled error or failure to
 * the attached view.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoResBean;
import com.lorverel.ktjhxtlkt.contract.WorkParContract;
import com.lorverel.ktjhxtlkt.model.WorkParModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class WorkParPresenter extends BasePresenter<WorkParContract.View> implements WorkParContract.Presenter {

    /**
     * Package-private and built when the presenter is constructed, so each presenter uses its own
     * model instance.
     */
    WorkParContract.Model model=new WorkParModel();
    @Override
    public void HomeworkInfo(HomeworkInfoReqBean homeworkInfoReqBean) {
        if (!isViewAttached()) {
            return;
        }
        model.HomeworkInfo(homeworkInfoReqBean).enqueue(new BaseRetrofitCallback<HomeworkInfoResBean>() {

            @Override
            public void onSuccess(Call<HomeworkInfoResBean> call, HomeworkInfoResBean homeworkInfoResBean) {
                // The view receives the call object together with the parsed response body.
                mView.onHomeworkInfoResSuccess(call,homeworkInfoResBean);
            }

            @Override
            public void onDataIsNotSuccessful(String errorMsg) {
                mView.onDataIsNotSuccessful("作业详情",errorMsg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("作业详情");
            }
        });
    }
}
