package com.lorverel.ktjhxtlkt.util;

import android.text.TextUtils;

public class StringUtils {
    /**
     * Null, empty, or the literal text "null" give ""; otherwise every &nbsp; is removed.
     */
    public static String clearStr(String Str) {
        if (TextUtils.isEmpty(Str)||"null".equals(Str)) {
            return "";
        }else{
            return Str.replaceAll("&nbsp;", "");
        }
    }
}
