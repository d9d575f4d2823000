/*
 * Fills nine view fields of CommitTeachActivity from its layout, among them an EditText, a Button
 * and a RecyclerView, and unbind sets the same nine fields back to null. Each id is searched for
 * only under the source view given to the two-argument constructor, so any view tree that holds
 * the nine ids can serve.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class CommitTeachActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind knows which activity's fields to clear; after unbind it stays null for
   * good.
   */
  private CommitTeachActivity target;

  public CommitTeachActivity_ViewBinding(CommitTeachActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommitTeachActivity_ViewBinding(CommitTeachActivity target, View source) {
    this.target = target;

    // If any of the nine lookups fails, findRequiredViewAsType throws IllegalStateException naming
    // the field. Fields assigned before the failure, such as tvName when flLeft is missing, stay
    // set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    CommitTeachActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads etInput or btnCommit gets null.
    target.tvName = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.rvData = null;
    target.etInput = null;
    target.btnCommit = null;
  }
}
