// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.utils;

import com.xuexiang.xui.XUI;

/**
 * Resources of the application context given to XUI.init.
 */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int resId) {
        return XUI.getContext().getString(resId);
    }
}
