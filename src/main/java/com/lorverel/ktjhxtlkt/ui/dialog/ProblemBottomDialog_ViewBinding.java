/*
 * Connects the six view fields of the question bottom sheet to views in its layout, and later sets
 * all six back to null. Every lookup is required, so a layout that lacks an id or holds a
 * different view type throws during binding. The first unbind clears the target reference, which
 * makes a repeated unbind throw IllegalStateException.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class ProblemBottomDialog_ViewBinding implements Unbinder {
    private ProblemBottomDialog target;

    public ProblemBottomDialog_ViewBinding(ProblemBottomDialog target) {
        // Uses the dialog window's decor view as the search root for all six ids, so the layout
        // must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public ProblemBottomDialog_ViewBinding(ProblemBottomDialog target, View source) {
        this.target = target;

        target.tvProblemY = Utils.findRequiredViewAsType(source, R.id.tv_problem_y, "field 'tvProblemY'", TextView.class);
        target.tvProblemN = Utils.findRequiredViewAsType(source, R.id.tv_problem_n, "field 'tvProblemN'", TextView.class);
        target.tvProblemList = Utils.findRequiredViewAsType(source, R.id.tv_problem_list, "field 'tvProblemList'", TextView.class);
        target.linProblemBottom = Utils.findRequiredViewAsType(source, R.id.lin_problem_bottom, "field 'linProblemBottom'", LinearLayout.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    }

    @Override
    public void unbind() {
        ProblemBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second call fail at the check above instead of nulling
        // the fields twice.
        this.target = null;

        // After these resets the dialog's view fields are null, so its view code must not run
        // again without a new binding.
        target.tvProblemY = null;
        target.tvProblemN = null;
        target.tvProblemList = null;
        target.linProblemBottom = null;
        target.rvData = null;
        target.tvDismiss = null;
    }
}
