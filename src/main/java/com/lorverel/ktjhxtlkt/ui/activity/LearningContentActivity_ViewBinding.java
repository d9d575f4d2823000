/*
 * Finds sixteen views of LearningContentActivity by id and assigns them to the activity's fields:
 * a MultiWaveHeader, a RecyclerView, two FrameLayouts, two ImageViews and ten TextViews. unbind
 * nulls the same sixteen fields. The calls come in a fixed order: construct once after the layout
 * is in place, unbind once, then discard the binding.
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
import com.scwang.wave.MultiWaveHeader;

public class LearningContentActivity_ViewBinding implements Unbinder {
  /**
   * Reference back to the activity, dropped by unbind.
   */
  private LearningContentActivity target;

  public LearningContentActivity_ViewBinding(LearningContentActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view tree that contains the sixteen ids can serve as source, since lookups only search
   * below it.
   */
  public LearningContentActivity_ViewBinding(LearningContentActivity target, View source) {
    this.target = target;

    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    // MultiWaveHeader comes from com.scwang.wave. If R.id.waveHeader is some other view class in
    // the layout, the cast check fails with IllegalStateException.
    target.waveHeader = Utils.findRequiredViewAsType(source, R.id.waveHeader, "field 'waveHeader'", MultiWaveHeader.class);
    target.tvGradesPercentage = Utils.findRequiredViewAsType(source, R.id.tv_grades_percentage, "field 'tvGradesPercentage'", TextView.class);
    // Ids tv_1, tv_2 and tv_3 fill the fields tv1, tv2 and tv3. The quoted description is what an
    // error message names.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvGradesType = Utils.findRequiredViewAsType(source, R.id.tv_grades_type, "field 'tvGradesType'", TextView.class);
    // tv_grades_percentage2 is a separate id from tv_grades_percentage, so each is looked up and
    // bound on its own.
    target.tvGradesPercentage2 = Utils.findRequiredViewAsType(source, R.id.tv_grades_percentage2, "field 'tvGradesPercentage2'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvSummaryGraph = Utils.findRequiredViewAsType(source, R.id.tv_summary_graph, "field 'tvSummaryGraph'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
  }

  @Override
  public void unbind() {
    LearningContentActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's strong references to its views, so the view tree can
    // be freed even while the activity object is still held.
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.waveHeader = null;
    target.tvGradesPercentage = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvGradesType = null;
    target.tvGradesPercentage2 = null;
    target.imgFinish = null;
    target.rvData = null;
    target.tvSummaryGraph = null;
    target.tvTask = null;
  }
}
