package com.lorverel.ktjhxtlkt.util;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.ui.activity.VideoImgActivity;
import com.lorverel.ktjhxtlkt.ui.activity.WebUrlActivity;

import java.util.ArrayList;

/**
 * Opens a resource by the extension of its address: images and videos in the preview screen,
 * documents through DownloadQTools (download, then the file reader), anything else as a web page.
 */
public class ResLookTools {
    FragmentActivity mActivity;

    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    private static final String[] VIDEO = {"mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv", "rmvb", "m4v"};
    private static final String[] DOC = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"};

    public ResLookTools(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public void toIntent(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(mActivity, "无效的文件路径");
            return;
        }
        String fullUrl = toFullUrl(url.trim());
        String name = fullUrl;
        int query = name.indexOf("?");
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf("/") + 1);
        String type = name.contains(".") ? name.substring(name.lastIndexOf(".") + 1).toLowerCase() : "";
        LogUtil.e("查看资源", fullUrl);

        if (isIn(type, IMAGE)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(fullUrl);
            VideoImgActivity.start(mActivity, list, 0, false);
        } else if (isIn(type, VIDEO)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(fullUrl);
            VideoImgActivity.start(mActivity, list, 0, true);
        } else if (isIn(type, DOC)) {
            new DownloadQTools(mActivity).downFile(fullUrl, name);
        } else {
            WebUrlActivity.start(mActivity, fullUrl, "详情");
        }
    }

    /**
     * A stored path without a scheme (e.g. "group1\M00\...") is taken as relative to the server
     * address in SPUtil "Url".
     */
    private String toFullUrl(String url) {
        if (url.contains("://") || url.startsWith("data:")) {
            return url;
        }
        String path = url.replace("\\", "/");
        String base = SPUtil.getString("Url");
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return path.startsWith("/") ? base + path : base + "/" + path;
    }

    private static boolean isIn(String type, String[] types) {
        for (String t : types) {
            if (t.equals(type)) {
                return true;
            }
        }
        return false;
    }
}
