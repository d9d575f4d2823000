// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

/**
 * What the version dialog shows: title, content and the new version's download address.
 */
public class UIData {
    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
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
        this.downloadUrl = downloadUrl;
        return this;
    }
}
