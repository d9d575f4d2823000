/*
 * Model for PagedExamListContract, which forwards its request bean to the PagedExamList endpoint
 * of the RetrofitManager singleton's web API.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.PagedExamListReqBean;
import com.lorverel.ktjhxtlkt.bean.PagedExamListResBean;
import com.lorverel.ktjhxtlkt.contract.PagedExamListContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class PagedExamListModel implements PagedExamListContract.Model {
    @Override
    public Call<PagedExamListResBean> pagedExamList(PagedExamListReqBean pagedExamListReqBean) {
        // Each invocation builds a new Call, so calling this method again is the way to repeat the
        // request.
        return RetrofitManager.getInstance().getWebApi().PagedExamList(pagedExamListReqBean);
    }
}
