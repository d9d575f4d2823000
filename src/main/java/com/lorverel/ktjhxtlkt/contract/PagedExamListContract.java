/*
 * Declares the paged exam list flow: the Presenter takes a PagedExamListReqBean, the Model wraps
 * it in a Retrofit Call, and only a success callback is declared for the View.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.PagedExamListReqBean;
import com.lorverel.ktjhxtlkt.bean.PagedExamListResBean;

import retrofit2.Call;

public interface PagedExamListContract {
    interface Model {
        Call<PagedExamListResBean> pagedExamList(PagedExamListReqBean pagedExamListReqBean);
    }

    interface View extends BaseView {
        void onPagedExamListResSuccess(Call call, PagedExamListResBean response);
    }

    interface Presenter {
        void pagedExamList(PagedExamListReqBean reqBean);
    }
}
