package com.lorverel.ktjhxtlkt.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog with the given theme and layout; the layout is set at once, so findViewById
 * works right after construction.
 */
public class DialogBase extends Dialog {

    public DialogBase(Context context, int theme, int layout) {
        super(context, theme);
        setContentView(layout);
    }
}
