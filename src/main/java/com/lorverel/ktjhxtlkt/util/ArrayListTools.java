/*
 * Splits a delimited string into a new ArrayList of its parts, through a shared singleton
 * instance.
 */
package com.lorverel.ktjhxtlkt.util;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * String 转集合
 */
public class ArrayListTools {
    private static ArrayListTools instance = new ArrayListTools();

    public static ArrayListTools getInstance() {
        return instance;
    }

    ArrayList<String> strList;

    /**
     * 将字符串转为集合
     *
     * @param arrayStr 转集合的字符串
     * @param spitStr  转集合的分隔符
     * @return 对应的集合
     */
    public ArrayList<String> string2ArrayList(String arrayStr, String spitStr) {
        // Each call builds a fresh list, so later calls do not change lists returned earlier.
        // Empty or null input yields an empty list.
        strList = new ArrayList<>();
        if (TextUtils.isEmpty(arrayStr)) {
            return strList;
        }
        try {
            // split treats spitStr as a regular expression and drops trailing empty parts, so
            // "a,b,," with "," gives [a, b]. An invalid pattern is caught, and the still-empty
            // list is returned.
            String[] arrayStrs = arrayStr.split(spitStr);
            for (int i = 0; i < arrayStrs.length; i++) {
                strList.add(arrayStrs[i]);
            }
            return strList;
        } catch (Exception e) {
            return strList;
        }
    }
}
