/*
 * Binds the twelve views of the login layout to LoginActivity's fields and later clears them. Each
 * lookup uses butterknife's Utils.findRequiredViewAsType, which fails when the id is not found
 * under the searched root or the view is not of the given class, so every field is set once
 * construction finishes. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root. unbind nulls the stored target before the fields, so it can
 * run successfully only once.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.lorverel.ktjhxtlkt.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Using the decor view as root means the activity's content must already be in place, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each string names the field for the error raised when its view is missing or of the wrong
    // class.
    target.tietUsername = Utils.findRequiredViewAsType(source, R.id.tiet_username, "field 'tietUsername'", TextInputEditText.class);
    target.tietUserpwd = Utils.findRequiredViewAsType(source, R.id.tiet_userpwd, "field 'tietUserpwd'", TextInputEditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    target.tvUrlType = Utils.findRequiredViewAsType(source, R.id.tv_url_type, "field 'tvUrlType'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; code in the activity that
    // touches them afterwards sees null.
    target.tietUsername = null;
    target.tietUserpwd = null;
    target.btnCommit = null;
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.imgSelect = null;
    target.linSelect = null;
    target.tvUrlType = null;
  }
}
