/*
 * Model turns a HomeworkInfoReqBean into a Retrofit Call for a HomeworkInfoResBean, Presenter
 * accepts the request bean, and View receives the response together with its Call.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoResBean;

import retrofit2.Call;

public interface WorkParContract {
    interface Model {
        Call<HomeworkInfoResBean> HomeworkInfo(HomeworkInfoReqBean homeworkInfoReqBean);
    }

    interface View extends BaseView {
        void onHomeworkInfoResSuccess(Call call, HomeworkInfoResBean response);
    }

    interface Presenter {
        void HomeworkInfo(HomeworkInfoReqBean reqBean);
    }
}
