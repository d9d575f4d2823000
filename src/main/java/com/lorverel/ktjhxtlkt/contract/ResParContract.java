/*
 * Declares the ResPar round trip: Presenter.ResPar takes the request bean, Model.ResPar returns
 * its Retrofit Call, and the View is called back with the response.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.ResParReqBean;
import com.lorverel.ktjhxtlkt.bean.ResParResBean;

import retrofit2.Call;

public interface ResParContract {
    interface Model {
        Call<ResParResBean> ResPar(ResParReqBean resParReqBean);
    }

    interface View extends BaseView {
        void onResParResSuccess(Call call, ResParResBean response);
    }

    interface Presenter {
        void ResPar(ResParReqBean reqBean);
    }
}
