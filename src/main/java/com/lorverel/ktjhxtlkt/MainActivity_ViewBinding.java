/*
 * Connects fifteen view fields of MainActivity to the views found by id, and later clears them. A
 * binding is made either from the activity alone or from the activity and a root view. Every view
 * is looked up once, in the constructor. unbind then sets the same fields to null, drops the
 * activity and can run only once. The fields in the constructor and in unbind must stay in step,
 * so a field added to one belongs in the other too.
 */
package com.lorverel.ktjhxtlkt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind, and null afterwards; unbind uses that null to detect
   * a repeat call.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and casts the view to the given class. With Butter
   * Knife's required lookup, a missing id or a view of another type throws, and the quoted field
   * text names the field in that message. So every one of these ids must exist in the layout under
   * source.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", ImageView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvUpdataJf = Utils.findRequiredViewAsType(source, R.id.tv_updata_jf, "field 'tvUpdataJf'", TextView.class);
    target.tvJfNum = Utils.findRequiredViewAsType(source, R.id.tv_jf_num, "field 'tvJfNum'", TextView.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.tvJfDetails = Utils.findRequiredViewAsType(source, R.id.tv_jf_details, "field 'tvJfDetails'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity keeps no view references after unbind, so code that
    // runs later sees null for any of these views.
    target.flLeft = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.flRight = null;
    target.rvData = null;
    target.imgUserIcon = null;
    target.tvUserType = null;
    target.tvUpdataJf = null;
    target.tvJfNum = null;
    target.tvPm = null;
    target.tvJfDetails = null;
    target.tvNickName = null;
    target.tvCourseName = null;
    target.tvTime = null;
    target.imgFinish = null;
  }
}
