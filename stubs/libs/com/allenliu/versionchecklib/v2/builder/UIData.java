// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

/**
 * What the version dialog shows: the app's dialog reads the content. Title and download address
 * are accepted and unused (nothing is downloaded).
 */
public class UIData {
    private String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        return this;
    }
}
