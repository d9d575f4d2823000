/*
 * Binds the nine views of the lesson-effect layout to LessonEffectActivity's fields and later
 * clears them. Each lookup goes through butterknife's Utils.findRequiredViewAsType, which fails
 * when the id is not found under the searched root or the view is not of the given class, so every
 * field is set once the constructor returns. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root it is given. unbind nulls the stored
 * target before the fields, so it can succeed only once.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class LessonEffectActivity_ViewBinding implements Unbinder {
  private LessonEffectActivity target;

  public LessonEffectActivity_ViewBinding(LessonEffectActivity target) {
    // Searching from the decor view means the activity's content must already be in place when
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LessonEffectActivity_ViewBinding(LessonEffectActivity target, View source) {
    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.linLj = Utils.findRequiredViewAsType(source, R.id.lin_lj, "field 'linLj'", LinearLayout.class);
    target.linBlj = Utils.findRequiredViewAsType(source, R.id.lin_blj, "field 'linBlj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonEffectActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference leaves the activity's fields null, so any later access to them
    // in the activity sees null.
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.tvRule = null;
    target.linLj = null;
    target.linBlj = null;
  }
}
