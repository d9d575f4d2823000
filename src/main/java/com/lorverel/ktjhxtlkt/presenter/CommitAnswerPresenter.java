/*
 * Submits an answer request bean through a CommitAnswerModel and forwards the outcome to the
 * attached view. The model only builds the Call. enqueue runs it asynchronously, and each
 * overridden callback maps one outcome to one view method.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerResBean;
import com.lorverel.ktjhxtlkt.contract.CommitAnswerContract;
import com.lorverel.ktjhxtlkt.model.CommitAnswerModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class CommitAnswerPresenter extends BasePresenter<CommitAnswerContract.View> implements CommitAnswerContract.Presenter{
    CommitAnswerContract.Model model = new CommitAnswerModel();

    @Override
    public void CommitAnswer(CommitAnswerReqBean reqBean) {
        // Without an attached view the answer is never sent.
        if (!isViewAttached()) {
            return;
        }
        model.CommitAnswer(reqBean).enqueue(new BaseRetrofitCallback<CommitAnswerResBean>() {
            @Override
            public void onSuccess(Call<CommitAnswerResBean> call, CommitAnswerResBean response) {
                mView.onCommitAnswerResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // The same fixed label goes to both error paths so the view can say which request
                // failed; msg is forwarded unchanged beside it.
                mView.onDataIsNotSuccessful("提交答案", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("提交答案");
            }
        });

    }
}
