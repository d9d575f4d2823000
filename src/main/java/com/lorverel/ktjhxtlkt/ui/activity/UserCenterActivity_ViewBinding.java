/*
 * Connects UserCenterActivity's fourteen view fields to their views and releases them again. Each
 * field is found by resource id under a root view and checked against the expected class. unbind
 * nulls all of them so the activity no longer points at its views, and it refuses to run twice.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Without an explicit root, the search starts at the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserCenterActivity_ViewBinding(UserCenterActivity target, View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw, naming the
    // field given in the quoted text.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The layout must declare cd_1 to cd_4 as CardView or a subclass of it, or the type check
    // fails here.
    target.cd1 = Utils.findRequiredViewAsType(source, R.id.cd_1, "field 'cd1'", CardView.class);
    target.cd2 = Utils.findRequiredViewAsType(source, R.id.cd_2, "field 'cd2'", CardView.class);
    target.cd3 = Utils.findRequiredViewAsType(source, R.id.cd_3, "field 'cd3'", CardView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.cd4 = Utils.findRequiredViewAsType(source, R.id.cd_4, "field 'cd4'", CardView.class);
  }

  @Override
  public void unbind() {
    UserCenterActivity target = this.target;
    // A second call finds the target already null and throws, because the first call cleared it
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.imgUser = null;
    target.tvName = null;
    target.cd1 = null;
    target.cd2 = null;
    target.cd3 = null;
    target.btnFinish = null;
    target.tvCode = null;
    target.cd4 = null;
  }
}
