/*
 * Declares the roles for the GraphicPage request: the Presenter returns nothing, so its result
 * reaches the screen only through onGraphicPageResSuccess, which also gets the originating Call.
 */
package com.lorverel.ktjhxtlkt.contract;

import com.lorverel.ktjhxtlkt.base.BaseView;
import com.lorverel.ktjhxtlkt.bean.GraphicPageReqBean;
import com.lorverel.ktjhxtlkt.bean.GraphicPageResBean;

import retrofit2.Call;

public interface GraphicPageContract {
    interface Model {
        Call<GraphicPageResBean> GraphicPage(GraphicPageReqBean graphicPageReqBean);
    }

    interface View extends BaseView {
        void onGraphicPageResSuccess(Call call, GraphicPageResBean response);
    }

    interface Presenter {
        void GraphicPage(GraphicPageReqBean reqBean);
    }
}
