/*
 * Requests GraphicPage data through a GraphicPageModel and passes the result to mView. GraphicPage
 * has no attachment check and enqueues at once. Every callback below calls mView, so the view
 * should be attached before calling it.
 */
package com.lorverel.ktjhxtlkt.presenter;

import com.lorverel.ktjhxtlkt.base.BasePresenter;
import com.lorverel.ktjhxtlkt.bean.GraphicPageReqBean;
import com.lorverel.ktjhxtlkt.bean.GraphicPageResBean;
import com.lorverel.ktjhxtlkt.contract.GraphicPageContract;
import com.lorverel.ktjhxtlkt.model.GraphicPageModel;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;

import retrofit2.Call;

public class GraphicPagePresenter extends BasePresenter<GraphicPageContract.View>
        implements GraphicPageContract.Presenter{
    GraphicPageContract.Model model = new GraphicPageModel();

    @Override
    public void GraphicPage(GraphicPageReqBean reqBean) {
        // The call is sent asynchronously, so this method returns before any result exists.
        model.GraphicPage(reqBean).enqueue(new BaseRetrofitCallback<GraphicPageResBean>() {
            @Override
            public void onSuccess(Call<GraphicPageResBean> call, GraphicPageResBean response) {
                mView.onGraphicPageResSuccess(call, response);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // The label is the same on both error paths, keeping failures of this request
                // identifiable in the view.
                mView.onDataIsNotSuccessful("图文详情", msg);
            }

            @Override
            public void onFailure() {
                mView.onFailure("图文详情");
            }
        });

    }
}
