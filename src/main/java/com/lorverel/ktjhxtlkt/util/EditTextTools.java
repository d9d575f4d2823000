package com.lorverel.ktjhxtlkt.util;

import android.widget.EditText;

public class EditTextTools {

    /**
     * Makes the field read-only: it can no longer take focus or show a cursor, so it cannot be
     * typed into. Text set afterwards with setText is still shown.
     */
    public static void block(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.clearFocus();
    }
}
