/*
 * Implements SExperienceContract.Model as a single delegation to the SExperience endpoint on the
 * shared web API instance.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.SExperienceReqBean;
import com.lorverel.ktjhxtlkt.bean.SExperienceResBean;
import com.lorverel.ktjhxtlkt.contract.SExperienceContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class SExperienceModel implements SExperienceContract.Model {
    @Override
    public Call<SExperienceResBean> SExperience(SExperienceReqBean sExperienceReqBean) {
        // The request bean is passed as is, and the caller must run the returned Call to get an
        // SExperienceResBean.
        return RetrofitManager.getInstance().getWebApi().SExperience(sExperienceReqBean);
    }
}
