/*
 * Defines the exam question info round trip: Presenter.examQuesInfo starts it, Model.examQuesInfo
 * returns an unexecuted Retrofit Call, and the View receives the Call plus the ExamQuesInfoResBean
 * on success.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoResBean;

import retrofit2.Call;

public interface ExamQuesInfoContract {
    interface Model {
        Call<ExamQuesInfoResBean> examQuesInfo(ExamQuesInfoReqBean examQuesInfoReqBean);
    }

    interface View extends BaseView {
        void onExamQuesInfoResSuccess(Call call, ExamQuesInfoResBean response);
    }

    interface Presenter {
        void examQuesInfo(ExamQuesInfoReqBean reqBean);
    }
}
