// Stand-in for the Tencent TBS X5 SDK (com.tencent.smtt.sdk): only the members this app calls.
package com.tencent.smtt.sdk;

/**
 * The settings of a WebView, passed on to the system WebView's settings.
 */
public class WebSettings {
    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        this.mSettings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        mSettings.setJavaScriptEnabled(flag);
    }
}
