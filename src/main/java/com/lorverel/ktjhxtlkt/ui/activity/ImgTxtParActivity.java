/*
 * Shows an image-and-text resource as HTML in a Tencent X5 WebView. start packs contentId, resId
 * and typeCode as extras, and initBaseView reads them back. Only when typeCode is "IMGTXT" does it
 * ask GraphicPagePresenter for the page, using the stored user name and course id. The presenter
 * returns through onGraphicPageResSuccess, which loads the HTML into the web view. The back key
 * steps back through web history before leaving, and onDestroy takes the web view apart.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.GraphicPageReqBean;
import com.lorverel.ktjhxtlkt.bean.GraphicPageResBean;
import com.lorverel.ktjhxtlkt.contract.GraphicPageContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.GraphicPagePresenter;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.tencent.smtt.sdk.WebView;

import retrofit2.Call;

public class ImgTxtParActivity extends BaseDataActivity implements GraphicPageContract.View {
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * The three ids below come from the intent extras that start sets, and together they key the
     * page request.
     */
    String resId;
    String typeCode;
    String contentId;
    GraphicPagePresenter graphicPagePresenter;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_img_txt_par;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return ImgTxtParActivity.class;
    }

    /**
     * Each argument goes in under its own extra key, and initBaseView reads the values back under
     * the same keys.
     */
    public static void start(Activity mActivity, String contentId, String resId, String typeCode) {
        Intent i = new Intent(mActivity, ImgTxtParActivity.class);
        i.putExtra("contentId", contentId);
        i.putExtra("resId", resId);
        i.putExtra("typeCode", typeCode);
        App.mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("图文详情");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        resId = getIntent().getExtras().getString("resId");
        contentId = getIntent().getExtras().getString("contentId");
        typeCode = getIntent().getExtras().getString("typeCode");
        // Calling equals on the literal also covers a null typeCode; any other type only sets the
        // title "详情", sends no request and leaves the web view empty.
        if ("IMGTXT".equals(typeCode)) {
            tvTitle.setText("图文详情");
            graphicPagePresenter = new GraphicPagePresenter();
            graphicPagePresenter.attachView(this);
            graphicPagePresenter.GraphicPage(new GraphicPageReqBean(SPUtil.getString("user_name"), SPUtil.getString("user_courseId"), resId, typeCode, contentId));
        } else {
            tvTitle.setText("详情");
        }


        // JavaScript is enabled so that scripts inside the loaded HTML can run.
        webview.getSettings().setJavaScriptEnabled(true);//加载javascrip


    }


    @Override
    public void onGraphicPageResSuccess(Call call, GraphicPageResBean response) {
        // The page body comes as an HTML string in the response's resource detail.
        String detailHtml = response.getResourceDetail().getContent();
        LogUtil.e("加载Html代码", detailHtml);
        // With a null base URL, relative links in the content have no base to resolve against, and
        // the content is read as UTF-8 HTML.
        webview.loadDataWithBaseURL(null, detailHtml, "text/html", "utf-8", null);
    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops a page from the web view's own history, and falls through to the default
        // handling once there is none left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check makes this a no-op once webview has been cleared. The steps below detach
        // the view from its parent, blank and stop it, drop its clients and only then destroy it.
        if (webview != null) {
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.loadUrl("about:blank");
            webview.stopLoading();
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.destroy();
            webview = null;
        }
    }
}
