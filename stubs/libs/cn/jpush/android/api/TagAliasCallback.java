// Stand-in for JPush (cn.jpush.android): only the members this app calls.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Answer to JPushInterface.setAlias: responseCode 0 is success.
 */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
