/*
 * Loads one page of the exercise list for the attached view. pagedExamList guards on attachment,
 * gets a Call from PagedExamListModel and enqueues it. Results come back asynchronously through
 * the callback, which hands the parsed page to onPagedExamListResSuccess or reports an error with
 * a fixed label.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.PagedExamListReqBean;
import com.lorverel.ktjhxtlkt.bean.PagedExamListResBean;
import com.lorverel.ktjhxtlkt.contract.PagedExamListContract;
import com.lorverel.ktjhxtlkt.model.PagedExamListModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class PagedExamListPresenter extends BasePresenter<PagedExamListContract.View> implements PagedExamListContract.Presenter {
    PagedExamListContract.Model model = new PagedExamListModel();

    @Override
    public void pagedExamList(PagedExamListReqBean reqBean) {
        // The page request is dropped entirely if no view is attached.
        if (!isViewAttached()) {
            return;
        }
        model.pagedExamList(reqBean).enqueue(new BaseRetrofitCallback<PagedExamListResBean>() {
            @Override
            public void onSuccess(Call<PagedExamListResBean> call, PagedExamListResBean response) {
                // Whatever page the request bean asked for is returned here; this presenter keeps
                // no paging state.
                mView.onPagedExamListResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                mView.onDataIsNotSuccessful("获取习题列表", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("获取习题列表");
            }
        });
    }
}
