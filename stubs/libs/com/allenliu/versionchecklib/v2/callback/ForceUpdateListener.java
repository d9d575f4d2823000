// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

/**
 * Called when the user declines a forced update.
 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
