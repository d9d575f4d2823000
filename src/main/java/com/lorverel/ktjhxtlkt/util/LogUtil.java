package com.lorverel.ktjhxtlkt.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ktjhxtlkt";

    /**
     * The message is written as "" + msg, so a null message logs the text "null" instead of
     * making android.util.Log throw.
     */
    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e("" + tag, "" + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }
}
