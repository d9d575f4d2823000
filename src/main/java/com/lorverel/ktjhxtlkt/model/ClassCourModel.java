/*
 * Model side of ClassCourContract, which wraps a call to GetOnClassCour on the shared Retrofit web
 * API.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.ClassCourReqBean;
import com.lorverel.ktjhxtlkt.bean.ClassCourResBean;
import com.lorverel.ktjhxtlkt.contract.ClassCourContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class ClassCourModel implements ClassCourContract.Model {
    @Override
    public Call<ClassCourResBean> ClassCour(ClassCourReqBean classCourReqBean) {
        // The Call is returned unexecuted, and the caller must enqueue or execute it.
        return RetrofitManager.getInstance().getWebApi().GetOnClassCour(classCourReqBean);
    }
}
