/*
 * Splits answer submission into three roles: Presenter accepts the CommitAnswerReqBean, Model only
 * builds the Retrofit Call, which sends nothing until executed or enqueued, and View gets the
 * success callback.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerResBean;

import retrofit2.Call;

public interface CommitAnswerContract {
    interface Model {
        Call<CommitAnswerResBean> CommitAnswer(CommitAnswerReqBean commitAnswerReqBean);
    }

    interface View extends BaseView {
        void onCommitAnswerResSuccess(Call call, CommitAnswerResBean response);
    }

    interface Presenter {
        void CommitAnswer(CommitAnswerReqBean reqBean);
    }
}
