/*
 * Binds UpDataPwdActivity's fifteen view fields from its layout by id: the header views, a finish
 * image, a name label, a user image, three CardView containers, three EditText fields and a commit
 * Button. unbind sets each of them back to null. All lookups happen in the two-argument
 * constructor; the one-argument form only chooses the window's decor view as the root to search.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class UpDataPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind reads it and then clears it.
   */
  private UpDataPwdActivity target;

  public UpDataPwdActivity_ViewBinding(UpDataPwdActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpDataPwdActivity_ViewBinding(UpDataPwdActivity target, View source) {
    this.target = target;

    // The lookups run top to bottom. Each throws IllegalStateException if its id is missing under
    // source or its view is not of the given class, and the quoted name identifies the field.
    // After a failure the fields below stay unassigned, which leaves the activity partly bound.
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.cd1 = Utils.findRequiredViewAsType(source, R.id.cd_1, "field 'cd1'", CardView.class);
    target.cd2 = Utils.findRequiredViewAsType(source, R.id.cd_2, "field 'cd2'", CardView.class);
    target.cd3 = Utils.findRequiredViewAsType(source, R.id.cd_3, "field 'cd3'", CardView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    UpDataPwdActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fifteen fields releases the activity's references to its views, including the
    // three text inputs.
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.imgFinish = null;
    target.tvName = null;
    target.imgUser = null;
    target.cd1 = null;
    target.cd2 = null;
    target.cd3 = null;
    target.etOldPwd = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.btnCommit = null;
  }
}
