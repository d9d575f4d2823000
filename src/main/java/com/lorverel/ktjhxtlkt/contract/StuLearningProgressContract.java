/*
 * Declares the stuLearningProgress request in three roles: the Presenter starts it from a
 * StuLearningProgressReqBean, the Model returns a Retrofit Call, and the View is given that Call
 * plus the parsed response.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressReqBean;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressResBean;

import retrofit2.Call;

public interface StuLearningProgressContract {
    interface Model {
        Call<StuLearningProgressResBean> stuLearningProgress(StuLearningProgressReqBean stuLearningProgressReqBean);
    }

    interface View extends BaseView {
        void onStuLearningProgressResSuccess(Call call, StuLearningProgressResBean response);
    }

    interface Presenter {
        void stuLearningProgress(StuLearningProgressReqBean reqBean);
    }
}
