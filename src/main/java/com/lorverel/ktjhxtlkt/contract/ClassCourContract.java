/*
 * Ties one request cycle together: the Presenter takes a ClassCourReqBean, the Model turns it into
 * a Retrofit Call, and the View receives that Call with the parsed ClassCourResBean.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.ClassCourReqBean;
import com.lorverel.ktjhxtlkt.bean.ClassCourResBean;

import retrofit2.Call;

public interface ClassCourContract {
    interface Model {
        Call<ClassCourResBean> ClassCour(ClassCourReqBean classCourReqBean);
    }

    interface View extends BaseView {
        void onClassCourResSuccess(Call call, ClassCourResBean response);
    }

    interface Presenter {
        void ClassCour(ClassCourReqBean reqBean);
    }
}
