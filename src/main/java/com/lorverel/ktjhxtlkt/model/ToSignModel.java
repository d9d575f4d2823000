/*
 * Model for ToSignContract, which turns the request bean into a ToSign call on the shared web API.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.ToSignReqBean;
import com.lorverel.ktjhxtlkt.bean.ToSignResBean;
import com.lorverel.ktjhxtlkt.contract.ToSignContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class ToSignModel implements ToSignContract.Model {
    @Override
    public Call<ToSignResBean> ToSign(ToSignReqBean toSignReqBean) {
        // Building the Call sends nothing; the request goes out when the caller runs it.
        return RetrofitManager.getInstance().getWebApi().ToSign(toSignReqBean);
    }
}
