/*
 * Model for StuTasksFractionContract, which delegates to the StuTasksFraction method of the
 * RetrofitManager singleton's web API.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.StuTasksFractionReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionResBean;
import com.lorverel.ktjhxtlkt.contract.StuTasksFractionContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class StuTasksFractionModel implements StuTasksFractionContract.Model {
    @Override
    public Call<StuTasksFractionResBean> stuTasksFraction(StuTasksFractionReqBean stuTasksFractionReqBean) {
        // The returned Call does nothing until it is executed or enqueued, and its body is typed
        // as StuTasksFractionResBean.
        return RetrofitManager.getInstance().getWebApi().StuTasksFraction(stuTasksFractionReqBean);
    }
}
