/*
 * Login model, which passes the request bean to the web API's Login method and returns the
 * prepared Call.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.LoginReqBean;
import com.lorverel.ktjhxtlkt.bean.LoginResBean;
import com.lorverel.ktjhxtlkt.contract.LoginContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class LoginModel implements LoginContract.Model {
    @Override
    public Call<LoginResBean> login(LoginReqBean reqBean) {
        // Callers must enqueue or execute this Call to send it, because building it performs no
        // network work.
        return RetrofitManager.getInstance().getWebApi().Login(reqBean);
    }
}
