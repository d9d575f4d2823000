/*
 * Fetches exercise detail data for a request bean and hands the result to the attached view.
 * examQuesInfo checks for a view, asks the ExamQuesInfoModel for a Call and enqueues it. The
 * callback later calls onExamQuesInfoResSuccess or one of the two error methods, each with a fixed
 * label.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoResBean;
import com.lorverel.ktjhxtlkt.contract.ExamQuesInfoContract;
import com.lorverel.ktjhxtlkt.model.ExamQuesInfoModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class ExamQuesInfoPresenter extends BasePresenter<ExamQuesInfoContract.View> implements ExamQuesInfoContract.Presenter {
    ExamQuesInfoContract.Model model = new ExamQuesInfoModel();

    @Override
    public void examQuesInfo(ExamQuesInfoReqBean reqBean) {
        if (!isViewAttached()) {
            return;
        }
        // enqueue returns at once; the view hears back only through the callback methods below.
        model.examQuesInfo(reqBean).enqueue(new BaseRetrofitCallback<ExamQuesInfoResBean>() {
            @Override
            public void onSuccess(Call<ExamQuesInfoResBean> call, ExamQuesInfoResBean response) {
                mView.onExamQuesInfoResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                mView.onDataIsNotSuccessful("获取习题详情", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("获取习题详情");
            }
        });
    }
}
