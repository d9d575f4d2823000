/*
 * Assigns StuTestListHActivity's six view fields from the layout by id and resets them to null on
 * unbind. Only the two-argument constructor searches; it takes any root view, so the same binding
 * works for a view tree other than the window's.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class StuTestListHActivity_ViewBinding implements Unbinder {
  private StuTestListHActivity target;

  public StuTestListHActivity_ViewBinding(StuTestListHActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StuTestListHActivity_ViewBinding(StuTestListHActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException if R.id.fl_left is not found under
    // source or is not a FrameLayout; the quoted text names the field in that message.
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    StuTestListHActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this object holds no activity reference.
    this.target = null;

    // The fields go back to the null they held before binding.
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvData = null;
    target.flRight = null;
    target.imgRight = null;
  }
}
