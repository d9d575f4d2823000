/*
 * Supplies the CommitAnswer contract's model by handing the request bean to the CommitAnswer
 * endpoint of the singleton web API.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.CommitAnswerReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerResBean;
import com.lorverel.ktjhxtlkt.contract.CommitAnswerContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class CommitAnswerModel implements CommitAnswerContract.Model {
    @Override
    public Call<CommitAnswerResBean> CommitAnswer(CommitAnswerReqBean commitAnswerReqBean) {
        // Nothing is sent yet; the request goes out only when the returned Call is executed or
        // enqueued.
        return RetrofitManager.getInstance().getWebApi().CommitAnswer(commitAnswerReqBean);
    }
}
