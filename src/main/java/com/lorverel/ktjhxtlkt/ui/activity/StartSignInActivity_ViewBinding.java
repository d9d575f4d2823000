/*
 * Binds the activity's annotated view fields. Each constructor call looks up every id in a root
 * view, checks its type and assigns it to the matching field. unbind() later nulls all of those
 * fields and drops the target, which makes a binding usable for exactly one unbind.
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
import com.lorverel.ktjhxtlkt.weigt.lockpattern.widget.LockPatternView;

public class StartSignInActivity_ViewBinding implements Unbinder {
  private StartSignInActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity
   * before this runs.
   */
  public StartSignInActivity_ViewBinding(StartSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartSignInActivity_ViewBinding(StartSignInActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type. The quoted field name identifies the field in that error.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.rvRandomNum = Utils.findRequiredViewAsType(source, R.id.rv_random_num, "field 'rvRandomNum'", RecyclerView.class);
    target.rvInputNum = Utils.findRequiredViewAsType(source, R.id.rv_input_num, "field 'rvInputNum'", RecyclerView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
    target.btnResultSgin = Utils.findRequiredViewAsType(source, R.id.btn_result_sgin, "field 'btnResultSgin'", Button.class);
    target.btnStartSgin = Utils.findRequiredViewAsType(source, R.id.btn_start_sgin, "field 'btnStartSgin'", Button.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check detect a second call: the first call
    // clears this.target, so a repeat throws IllegalStateException.
    StartSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping references to views after unbinding.
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.rvRandomNum = null;
    target.rvInputNum = null;
    target.lin1 = null;
    target.lin2 = null;
    target.lockPatternView = null;
    target.lin3 = null;
    target.btnResultSgin = null;
    target.btnStartSgin = null;
  }
}
