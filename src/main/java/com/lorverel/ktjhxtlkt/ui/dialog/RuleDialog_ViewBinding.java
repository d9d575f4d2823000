/*
 * Binds the rule dialog's title, close icon and content fields to their layout views and clears
 * them on unbind. A missing view, or one of the wrong type, makes binding throw, and a second
 * unbind throws IllegalStateException.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class RuleDialog_ViewBinding implements Unbinder {
    private RuleDialog target;

    public RuleDialog_ViewBinding(RuleDialog target) {
        // Finds all three views beneath the dialog window's decor view, so the layout must already
        // be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public RuleDialog_ViewBinding(RuleDialog target, View source) {
        this.target = target;

        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.imgMessageFinish = Utils.findRequiredViewAsType(source, R.id.img_message_finish, "field 'imgMessageFinish'", ImageView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RuleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields makes this binding single-use.
        this.target = null;

        target.tvMessageTitle = null;
        target.imgMessageFinish = null;
        target.tvMessageContent = null;
    }
}
