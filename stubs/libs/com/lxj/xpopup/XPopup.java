// Stand-in for XPopup (com.lxj.xpopup): only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Unlike XPopup's own popup view, this returns a platform AlertDialog item list.
         */
        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return new CenterListPopupView(context, title, data, selectListener);
        }
    }
}
