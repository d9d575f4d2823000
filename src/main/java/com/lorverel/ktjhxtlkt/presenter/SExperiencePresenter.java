/*
 * Sends an SExperience request through SExperienceModel and forwards the response to the attached
 * view. After the attachment check the Call is enqueued. Each callback override maps one result to
 * a view method, and the error paths carry a fixed label naming this request.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.SExperienceReqBean;
import com.lorverel.ktjhxtlkt.bean.SExperienceResBean;
import com.lorverel.ktjhxtlkt.contract.SExperienceContract;
import com.lorverel.ktjhxtlkt.model.SExperienceModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class SExperiencePresenter extends BasePresenter<SExperienceContract.View> implements SExperienceContract.Presenter{
    SExperienceContract.Model model = new SExperienceModel();

    @Override
    public void SExperience(SExperienceReqBean reqBean) {
        // Nothing is requested unless a view is attached.
        if (!isViewAttached()) {
            return;
        }
        model.SExperience(reqBean).enqueue(new BaseRetrofitCallback<SExperienceResBean>() {
            @Override
            public void onSuccess(Call<SExperienceResBean> call, SExperienceResBean response) {
                // The parsed response bean and its Call go to the view unchanged; this presenter
                // does no processing.
                mView.onSExperienceResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                mView.onDataIsNotSuccessful("获取本人排名和经验值信息", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("获取本人排名和经验值信息");
            }
        });

    }
}
