/*
 * Model for ExamQuesInfoContract, which forwards the request bean unchanged to the web API's
 * ExamQuesInfo method and returns the resulting Call.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoResBean;
import com.lorverel.ktjhxtlkt.contract.ExamQuesInfoContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class ExamQuesInfoModel implements ExamQuesInfoContract.Model {
    @Override
    public Call<ExamQuesInfoResBean> examQuesInfo(ExamQuesInfoReqBean examQuesInfoReqBean) {
        // A Retrofit Call runs only once, so a retry needs a clone or a fresh call to this method.
        return RetrofitManager.getInstance().getWebApi().ExamQuesInfo(examQuesInfoReqBean);
    }
}
