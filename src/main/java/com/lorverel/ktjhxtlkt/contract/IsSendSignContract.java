/*
 * Declares the IsSendSign request flow: a presenter method that takes the request bean, a model
 * method returning a Retrofit Call, and a view callback for the successful response.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.IsSendSignReqBean;
import com.lorverel.ktjhxtlkt.bean.IsSendSignResBean;

import retrofit2.Call;

public interface IsSendSignContract {
    interface Model {
        Call<IsSendSignResBean> IsSendSign(IsSendSignReqBean isSendSignReqBean);
    }

    interface View extends BaseView {
        void onIsSendSignResSuccess(Call call, IsSendSignResBean response);
    }

    interface Presenter {
        void IsSendSign(IsSendSignReqBean reqBean);
    }
}
