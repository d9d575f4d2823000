/*
 * Declares the SExperience flow: the Model returns a Retrofit Call for the request bean without
 * sending it, and the View receives that Call with the SExperienceResBean on success.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.SExperienceReqBean;
import com.lorverel.ktjhxtlkt.bean.SExperienceResBean;

import retrofit2.Call;

public interface SExperienceContract {
    interface Model {
        Call<SExperienceResBean> SExperience(SExperienceReqBean sExperienceReqBean);
    }

    interface View extends BaseView {
        void onSExperienceResSuccess(Call call, SExperienceResBean response);
    }

    interface Presenter {
        void SExperience(SExperienceReqBean reqBean);
    }
}
