/*
 * Binds the dialog's progress ring to its layout view and clears it again. Unbind works once,
 * because a second call throws.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lorverel.ktjhxtlkt.R;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    public LoadingDialog_ViewBinding(LoadingDialog target) {
        // Searches from the dialog window's decor view, so the window must already hold the
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a DonutProgress.
        target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    }

    @Override
    public void unbind() {
        LoadingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.donutProgress = null;
    }
}
