/*
 * Assigns the eleven @BindView fields of AttendClassActivity by finding each view by id, and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, so the layout must already be set; the two-argument one searches any given root. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws, naming the field, if the id is
 * missing or the view has another type.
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

public class AttendClassActivity_ViewBinding implements Unbinder {
  private AttendClassActivity target;

  public AttendClassActivity_ViewBinding(AttendClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendClassActivity_ViewBinding(AttendClassActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvProfessionName = Utils.findRequiredViewAsType(source, R.id.tv_profession_name, "field 'tvProfessionName'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendClassActivity target = this.target;
    // target is set to null after the first call, so unbind works only once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.imgUserIcon = null;
    target.tvNickName = null;
    target.tvClassName = null;
    target.tvProfessionName = null;
  }
}
