/*
 * Defines the login flow's three roles: the Presenter receives a LoginReqBean, the Model builds
 * the Retrofit Call, and the View handles the LoginResBean.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.LoginReqBean;
import com.lorverel.ktjhxtlkt.bean.LoginResBean;

import retrofit2.Call;

public interface LoginContract {
    interface Model {
        Call<LoginResBean> login(LoginReqBean loginReqBean);
    }

    interface View extends BaseView {
        void onLoginResSuccess(Call call, LoginResBean response);
    }

    interface Presenter {
        void login(LoginReqBean reqBean);
    }
}
