// Stand-in for XXPermissions 9.x (com.hjq.permissions): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** granted: the permissions held; all: true when every requested permission is held. */
    void hasPermission(List<String> granted, boolean all);

    /** denied: the permissions refused; quick: true when one was refused for good (ask no more). */
    void noPermission(List<String> denied, boolean quick);
}
