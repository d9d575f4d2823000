package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.util.LogUtil;

/**
 * Shows a web page under the given title. Links open inside the page.
 */
public class WebUrlActivity extends BaseDataActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_web_url;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return WebUrlActivity.class;
    }

    /**
     * The extra keys set here must match the ones read in initBaseView.
     */
    public static void start(Activity mActivity, String url, String title) {
        Intent i = new Intent(mActivity, WebUrlActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        String url = getIntent().getExtras().getString("url");
        String title = getIntent().getExtras().getString("title");
        tvTitle.setText(title);
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without a client, a link would leave the app for the system browser.
        webview.setWebViewClient(new WebViewClient());
        LogUtil.e(TAG + "加载网页", url);
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history. The screen closes only when there is no page left to
        // go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
