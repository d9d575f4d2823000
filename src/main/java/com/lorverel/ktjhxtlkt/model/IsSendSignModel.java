/*
 * Supplies IsSendSignContract.Model by building an IsSendSign request on the shared Retrofit web
 * API.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.IsSendSignReqBean;
import com.lorverel.ktjhxtlkt.bean.IsSendSignResBean;
import com.lorverel.ktjhxtlkt.contract.IsSendSignContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class IsSendSignModel  implements IsSendSignContract.Model {
    @Override
    public Call<IsSendSignResBean> IsSendSign(IsSendSignReqBean reqBean) {
        // No network work happens here; executing or enqueuing the Call sends the request bean.
        return RetrofitManager.getInstance().getWebApi().IsSendSign(reqBean);
    }
}
