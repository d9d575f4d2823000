// Stand-in for the Tencent TBS X5 SDK (com.tencent.smtt.sdk): only the members this app calls.
package com.tencent.smtt.sdk;

/**
 * Page navigation callbacks of WebView; with one set, links open inside the WebView.
 */
public class WebViewClient {
}
