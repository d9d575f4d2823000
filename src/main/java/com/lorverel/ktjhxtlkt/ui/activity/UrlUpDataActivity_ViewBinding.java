/*
 * Connects UrlUpDataActivity's view fields to the views of its layout and later disconnects them.
 * Each field is looked up by resource id under a root view and checked against its class, and
 * unbind clears the fields and can run only once per instance.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class UrlUpDataActivity_ViewBinding implements Unbinder {
  private UrlUpDataActivity target;

  public UrlUpDataActivity_ViewBinding(UrlUpDataActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public UrlUpDataActivity_ViewBinding(UrlUpDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted field name goes into that error message.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    UrlUpDataActivity target = this.target;
    // The target is nulled before any field is cleared, so a second unbind call fails here instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.btnCommit = null;
    target.etInput = null;
  }
}
