package com.lorverel.ktjhxtlkt.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class TaskInfoFragment_ViewBinding implements Unbinder {
  private TaskInfoFragment target;

  /**
   * BaseDataFragment binds with the inflated layout as the source view.
   */
  public TaskInfoFragment_ViewBinding(TaskInfoFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvEnclosure = Utils.findRequiredViewAsType(source, R.id.rv_enclosure, "field 'rvEnclosure'", RecyclerView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.rvDataFile = Utils.findRequiredViewAsType(source, R.id.rv_data_file, "field 'rvDataFile'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.linInfo1 = Utils.findRequiredViewAsType(source, R.id.lin_info1, "field 'linInfo1'", LinearLayout.class);
    target.linInfo2 = Utils.findRequiredViewAsType(source, R.id.lin_info2, "field 'linInfo2'", LinearLayout.class);
    target.tvStuContent = Utils.findRequiredViewAsType(source, R.id.tv_stu_content, "field 'tvStuContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskInfoFragment target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rvEnclosure = null;
    target.imgUser = null;
    target.tvUserName = null;
    target.rvData = null;
    target.btnCommit = null;
    target.rvDataFile = null;
    target.etContent = null;
    target.linInfo1 = null;
    target.linInfo2 = null;
    target.tvStuContent = null;
  }
}
