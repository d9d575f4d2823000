/*
 * Model for WorkParContract, whose HomeworkInfo method delegates to the web API's HomeworkInfo
 * endpoint, so the contract name and the endpoint name differ.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.HomeworkInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoResBean;
import com.lorverel.ktjhxtlkt.contract.WorkParContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class WorkParModel implements WorkParContract.Model {
    @Override
    public Call<HomeworkInfoResBean> HomeworkInfo(HomeworkInfoReqBean homeworkInfoReqBean) {
        // The returned Call stays unsent until the caller executes or enqueues it.
        return RetrofitManager.getInstance().getWebApi().HomeworkInfo(homeworkInfoReqBean);
    }
}
