/*
 * Links the prompt dialog's title, close icon, message and confirm-button fields to their layout
 * views and releases them again. A lookup throws at once when an id is missing or has the wrong
 * type. Unbind works once, because the second call finds the target reference already cleared and
 * throws.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class PromptDialog_ViewBinding implements Unbinder {
    private PromptDialog target;

    public PromptDialog_ViewBinding(PromptDialog target) {
        // Searches from the dialog window's decor view, so the layout must already be set on the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PromptDialog_ViewBinding(PromptDialog target, View source) {
        this.target = target;

        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.imgMessageFinish = Utils.findRequiredViewAsType(source, R.id.img_message_finish, "field 'imgMessageFinish'", ImageView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
        target.btnY = Utils.findRequiredViewAsType(source, R.id.btn_y, "field 'btnY'", Button.class);
    }

    @Override
    public void unbind() {
        PromptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before resetting the fields means unbind can succeed at most once
        // per binding.
        this.target = null;

        // From here on, any dialog code that touches these four fields will find null.
        target.tvMessageTitle = null;
        target.imgMessageFinish = null;
        target.tvMessageContent = null;
        target.btnY = null;
    }
}
