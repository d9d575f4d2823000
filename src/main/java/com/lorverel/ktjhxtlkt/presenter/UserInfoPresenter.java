/*
 * Fetches the user's profile. userInfo gives the request bean to a UserInfoModel, enqueues the
 * Retrofit call, and relays the parsed response, or a labelled error or failure, to the attached
 * view.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.contract.UserInfoContract;
import com.lorverel.ktjhxtlkt.model.UserInfoModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    private UserInfoContract.Model model=new UserInfoModel();

    @Override
    public void userInfo(UserInfoReqBean userInfoReqBean) {
        // Returns early when no view is attached, so nothing is requested and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        model.userInfo(userInfoReqBean).enqueue(new BaseRetrofitCallback<UserInfoResBean>() {

            @Override
            public void onSuccess(Call<UserInfoResBean> call, UserInfoResBean userInfoResBean) {
                mView.onUserInfoResSuccess(call,userInfoResBean);
            }

            @Override
            public void onDataIsNotSuccessful(String errorMsg) {
                // The error message from the callback is passed through unchanged, after the same
                // fixed label that onFailure uses.
                mView.onDataIsNotSuccessful("个人信息",errorMsg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("个人信息");
            }
        });
    }
}
