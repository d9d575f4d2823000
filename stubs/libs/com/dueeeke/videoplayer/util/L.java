// Stand-in for DKPlayer 3.x (com.dueeeke.videoplayer): only the members this app calls.
package com.dueeeke.videoplayer.util;

import android.util.Log;

/**
 * The player's log.
 */
public class L {
    private static final String TAG = "DKPlayer";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
