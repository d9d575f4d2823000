/*
 * Sends a ResPar request and returns the result to the attached view. The field holds a concrete
 * ResParModel rather than the contract type. ResPar checks attachment, builds the Call through
 * that model and enqueues it. The callback forwards success or failure to mView.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.ResParReqBean;
import com.lorverel.ktjhxtlkt.bean.ResParResBean;
import com.lorverel.ktjhxtlkt.contract.ResParContract;
import com.lorverel.ktjhxtlkt.model.ResParModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class ResParPresenter extends BasePresenter<ResParContract.View>
        implements ResParContract.Presenter{
    ResParModel model = new ResParModel();

    @Override
    public void ResPar(ResParReqBean reqBean) {
        // Returns early, sending nothing, when the view is not attached.
        if (!isViewAttached()) {
            return;
        }
        model.ResPar(reqBean).enqueue(new BaseRetrofitCallback<ResParResBean>() {
            @Override
            public void onSuccess(Call<ResParResBean> call, ResParResBean response) {
                mView.onResParResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // Both error paths share this label so the view can identify the failed request.
                mView.onDataIsNotSuccessful("任务资源详情", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("任务资源详情");
            }
        });

    }
}
