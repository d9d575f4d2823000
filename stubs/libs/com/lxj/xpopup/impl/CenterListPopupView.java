// Stand-in for XPopup (com.lxj.xpopup): only the members this app calls.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A centred list dialog; tapping an item closes it and reports the item's position and text.
 */
public class CenterListPopupView {
    private final AlertDialog dialog;

    public CenterListPopupView(Context context, CharSequence title, final String[] data,
                               final OnSelectListener selectListener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (selectListener != null) {
                            selectListener.onSelect(which, data[which]);
                        }
                    }
                })
                .create();
    }

    public CenterListPopupView show() {
        dialog.show();
        return this;
    }
}
