/*
 * Model for StuLearningProgressContract, which builds, but does not send, a StuLearningProgress
 * request on the web API held by RetrofitManager.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.StuLearningProgressReqBean;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressResBean;
import com.lorverel.ktjhxtlkt.contract.StuLearningProgressContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class StuLearningProgressModel implements StuLearningProgressContract.Model {
    @Override
    public Call<StuLearningProgressResBean> stuLearningProgress(StuLearningProgressReqBean stuLearningProgressReqBean) {
        // A Retrofit Call runs only once, so a presenter retrying the request must clone it or
        // call this method again.
        return RetrofitManager.getInstance().getWebApi().StuLearningProgress(stuLearningProgressReqBean);
    }
}
