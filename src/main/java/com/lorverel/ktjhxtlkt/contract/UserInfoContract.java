/*
 * Model wraps a UserInfoReqBean in a Retrofit Call, Presenter receives the same bean, and View is
 * handed the resulting UserInfoResBean along with its Call.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;

import retrofit2.Call;

public interface UserInfoContract {
    interface Model {
        Call<UserInfoResBean> userInfo(UserInfoReqBean userInfoReqBean);
    }

    interface View extends BaseView {
        void onUserInfoResSuccess(Call call, UserInfoResBean response);
    }

    interface Presenter {
        void userInfo(UserInfoReqBean reqBean);
    }
}
