/*
 * Connects twenty views of QuestionnaireInputActivity to its fields by id: three RecyclerViews, an
 * EditText, a Button, two LinearLayouts, two FrameLayouts, two ImageViews and nine TextViews. The
 * constructor assigns them in order, and unbind sets the same twenty fields back to null. A
 * binding serves one bind and one unbind.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class QuestionnaireInputActivity_ViewBinding implements Unbinder {
  /**
   * Link to the activity whose twenty fields are set. unbind drops it so the binding no longer
   * keeps the activity reachable.
   */
  private QuestionnaireInputActivity target;

  public QuestionnaireInputActivity_ViewBinding(QuestionnaireInputActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The layout must hold each of the twenty ids under source, whatever their visibility. A
   * required lookup throws IllegalStateException for a missing id even if the activity never shows
   * that view.
   */
  public QuestionnaireInputActivity_ViewBinding(QuestionnaireInputActivity target, View source) {
    this.target = target;

    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Three distinct RecyclerViews come from rv_data_1, rv_data and rv_data_file. Because all
    // three share one class, mixing up the ids would bind the wrong list to rvData1, rvData or
    // rvDataFile without any error.
    target.rvData1 = Utils.findRequiredViewAsType(source, R.id.rv_data_1, "field 'rvData1'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.rvDataFile = Utils.findRequiredViewAsType(source, R.id.rv_data_file, "field 'rvDataFile'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // lin_info1 and lin_info2 must be LinearLayouts in the layout; changing either to another
    // container class makes the cast check throw.
    target.linInfo1 = Utils.findRequiredViewAsType(source, R.id.lin_info1, "field 'linInfo1'", LinearLayout.class);
    target.linInfo2 = Utils.findRequiredViewAsType(source, R.id.lin_info2, "field 'linInfo2'", LinearLayout.class);
    target.tvPfNum = Utils.findRequiredViewAsType(source, R.id.tv_pf_num, "field 'tvPfNum'", TextView.class);
    target.tvPjContent = Utils.findRequiredViewAsType(source, R.id.tv_pj_content, "field 'tvPjContent'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvStuContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_content, "field 'tvStuContent'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireInputActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twenty fields releases the views. Afterwards, etContent, btnCommit and the lists
    // read as null in the activity.
    target.flLeft = null;
    target.tvTitle = null;
    target.flRight = null;
    target.imgRight = null;
    target.tvRight = null;
    target.rvData1 = null;
    target.rvData = null;
    target.etContent = null;
    target.btnCommit = null;
    target.rvDataFile = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.linInfo1 = null;
    target.linInfo2 = null;
    target.tvPfNum = null;
    target.tvPjContent = null;
    target.tvUserName = null;
    target.imgUser = null;
    target.tvStuContent = null;
  }
}
