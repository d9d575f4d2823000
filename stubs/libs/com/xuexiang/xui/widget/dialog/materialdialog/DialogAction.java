// Stand-in for XUI (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

/** Which button of a MaterialDialog was pressed. */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
