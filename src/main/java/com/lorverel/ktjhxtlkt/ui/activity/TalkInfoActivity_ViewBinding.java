/*
 * Connects each @BindView field of TalkInfoActivity to the view with the matching id, and sets
 * them all back to null on unbind. The one-argument constructor searches the window's decor view,
 * so the layout must already be set when binding runs. The ids and field types here must match
 * both the layout and the fields in TalkInfoActivity.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorverel.ktjhxtlkt.R;

public class TalkInfoActivity_ViewBinding implements Unbinder {
  private TalkInfoActivity target;

  public TalkInfoActivity_ViewBinding(TalkInfoActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TalkInfoActivity_ViewBinding(TalkInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type; the "field '...'" text names the field in that error.
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDzNum = Utils.findRequiredViewAsType(source, R.id.tv_dz_num, "field 'tvDzNum'", TextView.class);
    target.tvTalkNum = Utils.findRequiredViewAsType(source, R.id.tv_talk_num, "field 'tvTalkNum'", TextView.class);
    target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'tvUserSign'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.imgDz = Utils.findRequiredViewAsType(source, R.id.img_dz, "field 'imgDz'", ImageView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.imgDz2 = Utils.findRequiredViewAsType(source, R.id.img_dz2, "field 'imgDz2'", ImageView.class);
  }

  @Override
  public void unbind() {
    TalkInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding itself no longer holds the activity.
    this.target = null;

    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.imgUser = null;
    target.tvUserName = null;
    target.tvDzNum = null;
    target.tvTalkNum = null;
    target.tvUserSign = null;
    target.etInput = null;
    target.btnCommit = null;
    target.imgDz = null;
    target.rvData = null;
    target.imgDz2 = null;
  }
}
