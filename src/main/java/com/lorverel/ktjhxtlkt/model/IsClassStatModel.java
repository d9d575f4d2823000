/*
 * Model for IsClassStatContract, which delegates to the web API's IsClassStat method and passes
 * the request bean straight through.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.IsClassStatReqBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatResBean;
import com.lorverel.ktjhxtlkt.contract.IsClassStatContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class IsClassStatModel implements IsClassStatContract.Model {
    @Override
    public Call<IsClassStatResBean> IsClassStat(IsClassStatReqBean reqBean) {
        // The caller owns the returned Call and decides whether to run it synchronously or
        // asynchronously.
        return RetrofitManager.getInstance().getWebApi().IsClassStat(reqBean);
    }
}
