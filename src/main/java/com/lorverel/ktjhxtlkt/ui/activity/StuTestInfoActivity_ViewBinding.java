/*
 * Binds the activity's annotated view fields by looking each resource ID up in a source view and
 * assigning the result directly to the target's fields, then clears them again on unbind. The
 * direct assignment needs those fields to stay non-private and in this package.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class StuTestInfoActivity_ViewBinding implements Unbinder {
    private StuTestInfoActivity target;

    public StuTestInfoActivity_ViewBinding(StuTestInfoActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public StuTestInfoActivity_ViewBinding(StuTestInfoActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing ID or a view of a different class throws, and the
        // quoted field name goes into that error message.
        target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
        target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
        target.linItem1 = Utils.findRequiredViewAsType(source, R.id.lin_item1, "field 'linItem1'", LinearLayout.class);
        target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
        target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
        target.tvSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_select_answer, "field 'tvSelectAnswer'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.linAnswer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'linAnswer'", LinearLayout.class);
        target.linItem2 = Utils.findRequiredViewAsType(source, R.id.lin_item2, "field 'linItem2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StuTestInfoActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binding keeps no reference
        // to the activity afterwards.
        this.target = null;

        // Nulling every bound view lets the views be released while the activity object lives on;
        // the fields must not be used after this.
        target.imgFinish = null;
        target.flLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.imgRight = null;
        target.flRight = null;
        target.tvTestName = null;
        target.linItem1 = null;
        target.btnStart = null;
        target.btnCommit = null;
        target.tvExerciseNum = null;
        target.tvName = null;
        target.rvData = null;
        target.tvRightAnswer = null;
        target.tvSelectAnswer = null;
        target.tvExplain = null;
        target.linAnswer = null;
        target.linItem2 = null;
    }
}
