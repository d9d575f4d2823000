/*
 * Binds SummaryGraphActivity's eight view fields from the layout by id: the header views, a
 * nickname TextView and two AAChartView instances. unbind clears all of them. Every lookup runs in
 * the two-argument constructor, which any caller with a root view can use directly; the
 * one-argument form roots the search at the window.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AAChartCreator.AAChartView;

public class SummaryGraphActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it is the activity whose fields are written.
   */
  private SummaryGraphActivity target;

  public SummaryGraphActivity_ViewBinding(SummaryGraphActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SummaryGraphActivity_ViewBinding(SummaryGraphActivity target, View source) {
    this.target = target;

    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // AAChartView is checked like the platform widgets: the view with this id must be an
    // AAChartView, or IllegalStateException naming the field is thrown before AAChartView2 is
    // looked up.
    target.AAChartView1 = Utils.findRequiredViewAsType(source, R.id.AAChartView1, "field 'AAChartView1'", AAChartView.class);
    target.AAChartView2 = Utils.findRequiredViewAsType(source, R.id.AAChartView2, "field 'AAChartView2'", AAChartView.class);
  }

  @Override
  public void unbind() {
    SummaryGraphActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.flRight = null;
    target.imgRight = null;
    target.tvNickName = null;
    target.AAChartView1 = null;
    target.AAChartView2 = null;
  }
}
