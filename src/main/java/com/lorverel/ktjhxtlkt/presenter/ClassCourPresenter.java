/*
 * Sends a ClassCour request for the attached view and routes the asynchronous result back to it.
 * The presenter owns one ClassCourModel, which builds the Retrofit Call from the request bean.
 * ClassCour enqueues that call, and the anonymous BaseRetrofitCallback reports a success, a
 * rejected reply or a transport failure to mView.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.ClassCourReqBean;
import com.lorverel.ktjhxtlkt.bean.ClassCourResBean;
import com.lorverel.ktjhxtlkt.contract.ClassCourContract;
import com.lorverel.ktjhxtlkt.model.ClassCourModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class ClassCourPresenter extends BasePresenter<ClassCourContract.View> implements ClassCourContract.Presenter {
    ClassCourContract.Model model = new ClassCourModel();

    @Override
    public void ClassCour(ClassCourReqBean reqBean) {
        // Returns before any call is built when no view is attached, so nothing is sent in that
        // case.
        if (!isViewAttached()) {
            return;
        }
        model.ClassCour(reqBean).enqueue(new BaseRetrofitCallback<ClassCourResBean>() {
            @Override
            public void onSuccess(Call<ClassCourResBean> call, ClassCourResBean response) {
                mView.onClassCourResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                mView.onDataIsNotSuccessful("获取正在上课信息", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("获取正在上课信息");
            }
        });
    }
}
