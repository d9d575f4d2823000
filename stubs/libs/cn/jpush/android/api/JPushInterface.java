// Stand-in for JPush (cn.jpush.android): only the members this app calls. There is no push
// service: nothing is registered or received; setAlias reports success.
package cn.jpush.android.api;

import android.content.Context;

/**
 * The push client's entry point.
 */
public class JPushInterface {
    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    /** No push service: answers callback with code 0 (success), the alias and no tags. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
