/*
 * Model for UserInfoContract, which passes its request bean to the web API's UserInfo method on
 * the RetrofitManager singleton.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.contract.UserInfoContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class UserInfoModel implements UserInfoContract.Model {
    @Override
    public Call<UserInfoResBean> userInfo(UserInfoReqBean userInfoReqBean) {
        // Returns a fresh, unexecuted Call each time this method is invoked.
        return RetrofitManager.getInstance().getWebApi().UserInfo(userInfoReqBean);
    }
}
