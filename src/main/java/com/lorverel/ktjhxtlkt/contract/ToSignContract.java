/*
 * Model builds a Retrofit Call from a ToSignReqBean, Presenter takes that same bean, and View gets
 * the ToSignResBean back along with the Call that returned it.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.ToSignReqBean;
import com.lorverel.ktjhxtlkt.bean.ToSignResBean;

import retrofit2.Call;

public interface ToSignContract {
    interface Model {
        Call<ToSignResBean> ToSign(ToSignReqBean toSignReqBean);
    }

    interface View extends BaseView {
        void onToSignResSuccess(Call call, ToSignResBean response);
    }

    interface Presenter {
        void ToSign(ToSignReqBean reqBean);
    }
}
