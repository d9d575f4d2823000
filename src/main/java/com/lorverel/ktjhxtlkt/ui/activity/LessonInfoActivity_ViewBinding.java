/*
 * Binds three views of LessonInfoActivity into its fields: a ViewPager, a CommonTabLayout and a
 * FrameLayout. unbind nulls the same three fields.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lorverel.ktjhxtlkt.R;

public class LessonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructors and cleared by unbind. It keeps the activity reachable for as long as
   * the binding is.
   */
  private LessonInfoActivity target;

  public LessonInfoActivity_ViewBinding(LessonInfoActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LessonInfoActivity_ViewBinding(LessonInfoActivity target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view class throws IllegalStateException.
    // vp stays set if tabLayout then fails.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LessonInfoActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tabLayout = null;
    target.flLeft = null;
  }
}
