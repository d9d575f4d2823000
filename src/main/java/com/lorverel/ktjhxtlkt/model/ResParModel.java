/*
 * Model for ResParContract, which hands the request bean to the web API's ResPar method unchanged.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.ResParReqBean;
import com.lorverel.ktjhxtlkt.bean.ResParResBean;
import com.lorverel.ktjhxtlkt.contract.ResParContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class ResParModel implements ResParContract.Model{
    @Override
    public Call<ResParResBean> ResPar(ResParReqBean resParReqBean) {
        // Returns the Call unsent, leaving execution and cancellation to the caller.
        return RetrofitManager.getInstance().getWebApi().ResPar(resParReqBean);
    }
}
