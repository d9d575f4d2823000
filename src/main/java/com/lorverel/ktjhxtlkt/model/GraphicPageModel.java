/*
 * Implements GraphicPageContract.Model as a single pass-through to the GraphicPage endpoint,
 * obtained from the RetrofitManager singleton.
 */
package com.lorverel.ktjhxtlkt.model;

import com.lorverel.ktjhxtlkt.bean.GraphicPageReqBean;
import com.lorverel.ktjhxtlkt.bean.GraphicPageResBean;
import com.lorverel.ktjhxtlkt.contract.GraphicPageContract;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

public class GraphicPageModel implements GraphicPageContract.Model {
    @Override
    public Call<GraphicPageResBean> GraphicPage(GraphicPageReqBean graphicPageReqBean) {
        // Returns an unexecuted Call, whose response body is parsed as GraphicPageResBean once it
        // runs.
        return RetrofitManager.getInstance().getWebApi().GraphicPage(graphicPageReqBean);
    }
}
