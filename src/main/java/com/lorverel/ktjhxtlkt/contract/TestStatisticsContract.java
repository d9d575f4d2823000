/*
 * Declares the three roles of one request. Model turns a TestStatisticsReqBean into a Retrofit
 * Call, Presenter accepts the same bean, and View receives the parsed TestStatisticsResBean
 * together with the Call that produced it.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsReqBean;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsResBean;

import retrofit2.Call;

public interface TestStatisticsContract {
    interface Model {
        Call<TestStatisticsResBean> TestStatistics(TestStatisticsReqBean testStatisticsReqBean);
    }

    interface View extends BaseView {
        void onTestStatisticsResSuccess(Call call, TestStatisticsResBean response);
    }

    interface Presenter {
        void TestStatistics(TestStatisticsReqBean reqBean);
    }
}
