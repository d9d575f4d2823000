/*
 * Butter Knife view binding for ClassShowActivity. The constructor finds each annotated view by id
 * under the source view, casts it to the declared type and writes it into the activity's field. A
 * required view that is missing makes the lookup throw, naming the field. unbind nulls every field
 * and the stored target, so it works once only.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class ClassShowActivity_ViewBinding implements Unbinder {
  private ClassShowActivity target;

  public ClassShowActivity_ViewBinding(ClassShowActivity target) {
    // Searches from the window's decor view, so the layout must already be set for the ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ClassShowActivity_ViewBinding(ClassShowActivity target, View source) {
    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgJushou = Utils.findRequiredViewAsType(source, R.id.img_jushou, "field 'imgJushou'", ImageView.class);
    target.imgQiangda = Utils.findRequiredViewAsType(source, R.id.img_qiangda, "field 'imgQiangda'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassShowActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.imgJushou = null;
    target.imgQiangda = null;
  }
}
