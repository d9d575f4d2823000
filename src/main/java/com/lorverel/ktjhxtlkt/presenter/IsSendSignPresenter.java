/*
 * Sends an IsSendSign request through its model and relays the asynchronous result to the attached
 * view. The call is only enqueued after the attachment check. The success path hands over both the
 * Call and the parsed bean. The other two paths pass a fixed label, plus the message when there is
 * one.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.IsSendSignReqBean;
import com.lorverel.ktjhxtlkt.bean.IsSendSignResBean;
import com.lorverel.ktjhxtlkt.contract.IsSendSignContract;
import com.lorverel.ktjhxtlkt.model.IsSendSignModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class IsSendSignPresenter extends BasePresenter<IsSendSignContract.View> implements IsSendSignContract.Presenter{
    IsSendSignContract.Model model = new IsSendSignModel();

    @Override
    public void IsSendSign(IsSendSignReqBean reqBean) {
        // Skipping the request here means no callback can later reach a missing view.
        if (!isViewAttached()) {
            return;
        }
        model.IsSendSign(reqBean).enqueue(new BaseRetrofitCallback<IsSendSignResBean>() {
            @Override
            public void onSuccess(Call<IsSendSignResBean> call, IsSendSignResBean response) {
                // Passing the Call lets the view inspect the original request alongside the
                // response.
                mView.onIsSendSignResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                mView.onDataIsNotSuccessful("判断老师是否发起签到", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("判断老师是否发起签到");
            }
        });
    }
}
