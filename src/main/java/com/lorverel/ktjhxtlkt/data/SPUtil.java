package com.lorverel.ktjhxtlkt.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorverel.ktjhxtlkt.App;

/**
 * Static wrapper over the app's default SharedPreferences, taken from App's context. Every value
 * is stored as a String.
 */
public class SPUtil {

    private static SharedPreferences getSp() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /**
     * A key that was never stored, or was removed, gives "".
     */
    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    /**
     * The value is stored as String.valueOf(value), so a null value is stored as "null".
     */
    public static void put(String key, Object value) {
        getSp().edit().putString(key, String.valueOf(value)).apply();
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }

    public static void clear() {
        getSp().edit().clear().apply();
    }
}
