/*
 * Implements TestStatisticsContract.Model by forwarding the request bean to the TestStatistics
 * endpoint of the shared Retrofit web API.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.TestStatisticsReqBean;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsResBean;
import com.lorverel.ktjhxtlkt.contract.TestStatisticsContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class TestStatisticsModel implements TestStatisticsContract.Model {
    @Override
    public Call<TestStatisticsResBean> TestStatistics(TestStatisticsReqBean testStatisticsReqBean) {
        // The Call comes back unexecuted, so the caller chooses between execute and enqueue and
        // owns cancellation.
        return RetrofitManager.getInstance().getWebApi().TestStatistics(testStatisticsReqBean);
    }
}
