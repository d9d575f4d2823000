/*
 * Binds the eighteen @BindView fields of ProblemListActivity to views in its layout, and releases
 * them again. The header views, the answer panel (right answer, selected answer, explanation), the
 * commit button, the bottom bar texts and the input box are each looked up by id under one root
 * view. Each is checked for type and stored on the activity. unbind clears them all.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class ProblemListActivity_ViewBinding implements Unbinder {
  private ProblemListActivity target;

  /**
   * Binding from the decor view requires the activity's layout to be inflated already; otherwise
   * every required lookup fails.
   */
  public ProblemListActivity_ViewBinding(ProblemListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the listed order, and the first missing or mistyped id throws with its quoted
   * field name. The layout must therefore contain all eighteen ids with these view classes.
   */
  public ProblemListActivity_ViewBinding(ProblemListActivity target, View source) {
    this.target = target;

    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.tvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'tvExerciseNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.linAnswer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'linAnswer'", LinearLayout.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_select_answer, "field 'tvSelectAnswer'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // btnCommit is bound as a Button and etInput as an EditText, so changing either view's class
    // in the layout breaks the type check here.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvProblemY = Utils.findRequiredViewAsType(source, R.id.tv_problem_y, "field 'tvProblemY'", TextView.class);
    target.tvProblemN = Utils.findRequiredViewAsType(source, R.id.tv_problem_n, "field 'tvProblemN'", TextView.class);
    target.tvProblemList = Utils.findRequiredViewAsType(source, R.id.tv_problem_list, "field 'tvProblemList'", TextView.class);
    target.linProblemBottom = Utils.findRequiredViewAsType(source, R.id.lin_problem_bottom, "field 'linProblemBottom'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    ProblemListActivity target = this.target;
    // Throwing on a second call keeps unbind from running twice against the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other, or its view stays referenced after unbinding.
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.tvExerciseNum = null;
    target.tvName = null;
    target.rvData = null;
    target.linAnswer = null;
    target.tvRightAnswer = null;
    target.tvSelectAnswer = null;
    target.tvExplain = null;
    target.btnCommit = null;
    target.tvProblemY = null;
    target.tvProblemN = null;
    target.tvProblemList = null;
    target.linProblemBottom = null;
    target.etInput = null;
  }
}
