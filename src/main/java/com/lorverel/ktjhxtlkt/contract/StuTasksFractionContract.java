/*
 * Declares the stuTasksFraction request in three roles: the Presenter starts it from the request
 * bean, the Model returns an unsent Retrofit Call, and the View receives the Call with the
 * StuTasksFractionResBean.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionResBean;

import retrofit2.Call;

public interface StuTasksFractionContract {
    interface Model {
        Call<StuTasksFractionResBean> stuTasksFraction(StuTasksFractionReqBean stuTasksFractionReqBean);
    }

    interface View extends BaseView {
        void onStuTasksFractionResSuccess(Call call, StuTasksFractionResBean response);
    }

    interface Presenter {
        void stuTasksFraction(StuTasksFractionReqBean reqBean);
    }
}
