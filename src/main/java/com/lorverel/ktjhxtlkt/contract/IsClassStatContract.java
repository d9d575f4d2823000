/*
 * Declares the IsClassStat request flow; the Model builds a Call typed to IsClassStatResBean,
 * while the View callback takes a raw Call, so its type argument is not checked there.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.IsClassStatReqBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatResBean;

import retrofit2.Call;

public interface IsClassStatContract {
    interface Model {
        Call<IsClassStatResBean> IsClassStat(IsClassStatReqBean isClassStatReqBean);
    }

    interface View extends BaseView {
        void onIsClassStatResSuccess(Call call, IsClassStatResBean response);
    }

    interface Presenter {
        void IsClassStat(IsClassStatReqBean reqBean);
    }
}
