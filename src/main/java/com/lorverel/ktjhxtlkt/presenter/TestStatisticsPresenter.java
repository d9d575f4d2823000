/*
 * Requests test statistics on behalf of the attached view. TestStatistics hands the request bean
 * to a TestStatisticsModel, enqueues the Retrofit call it returns, and forwards the outcome to
 * mView through one of three view callbacks: the parsed response, a data-level error message, or a
 * failure.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsReqBean;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsResBean;
import com.lorverel.ktjhxtlkt.contract.TestStatisticsContract;
import com.lorverel.ktjhxtlkt.model.TestStatisticsModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class TestStatisticsPresenter extends BasePresenter<TestStatisticsContract.View> implements TestStatisticsContract.Presenter {

    /**
     * Created together with the presenter, so each presenter instance owns its own model.
     */
    TestStatisticsContract.Model model=new TestStatisticsModel();

    @Override
    public void TestStatistics(TestStatisticsReqBean testStatisticsReqBean) {
        // With no attached view nothing is requested, because every result of this call is
        // delivered through mView.
        if (!isViewAttached()) {
            return;
        }
        model.TestStatistics(testStatisticsReqBean).enqueue(new BaseRetrofitCallback<TestStatisticsResBean>() {

            @Override
            public void onSuccess(Call<TestStatisticsResBean> call, TestStatisticsResBean testStatisticsResBean) {
                mView.onTestStatisticsResSuccess(call,testStatisticsResBean);
            }

            @Override
            public void onDataIsNotSuccessful(String errorMsg) {
                mView.onDataIsNotSuccessful("随堂测验",errorMsg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("随堂测验");
            }
        });
    }
}
