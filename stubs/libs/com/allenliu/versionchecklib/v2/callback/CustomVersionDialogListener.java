// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Builds the app's own version dialog; its layout holds the buttons
 * versionchecklib_version_dialog_commit and (optionally) versionchecklib_version_dialog_cancel.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
