/*
 * Performs login for the attached view. login builds a Call from the request bean via the private
 * LoginModel, enqueues it, and lets the BaseRetrofitCallback subclass choose between
 * onLoginResSuccess, onDataIsNotSuccessful and onFailure.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.LoginReqBean;
import com.lorverel.ktjhxtlkt.bean.LoginResBean;
import com.lorverel.ktjhxtlkt.contract.LoginContract;
import com.lorverel.ktjhxtlkt.model.LoginModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter{

    private LoginContract.Model model = new LoginModel();

    @Override
    public void login(LoginReqBean reqBean) {
        // No attached view, no login request.
        if (!isViewAttached()) {
            return;
        }
        model.login(reqBean).enqueue(new BaseRetrofitCallback<LoginResBean>() {
            @Override
            public void onSuccess(Call<LoginResBean> call, LoginResBean response) {
                mView.onLoginResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // The fixed label tells the view this failure came from login; msg comes from the
                // base callback.
                mView.onDataIsNotSuccessful("登录",msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("登录");
            }
        });

    }
}
