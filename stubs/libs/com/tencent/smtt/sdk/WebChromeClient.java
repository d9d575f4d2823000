// Stand-in for the Tencent TBS X5 SDK (com.tencent.smtt.sdk): only the members this app calls.
package com.tencent.smtt.sdk;

/**
 * Browser-UI callbacks of WebView (progress, title, dialogs).
 */
public class WebChromeClient {
}
