/*
 * Binds VideoImgActivity's ten view fields from its layout by id, among them a ViewPager, a plain
 * TextView and ImageView, and a VideoView, and nulls them all on unbind. Each binding object
 * serves one activity, and after unbind it can do nothing more.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorverel.ktjhxtlkt.R;

public class VideoImgActivity_ViewBinding implements Unbinder {
  private VideoImgActivity target;

  public VideoImgActivity_ViewBinding(VideoImgActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoImgActivity_ViewBinding(VideoImgActivity target, View source) {
    this.target = target;

    // If this or any later lookup finds no view for its id, or finds one of another class, it
    // throws IllegalStateException with the quoted field name and leaves the remaining fields
    // unset.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The VideoView is cast like the platform widgets, so the view with R.id.video_player must be
    // a VideoView or a subclass of it.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoImgActivity target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references does not stop or release the player itself.
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.text = null;
    target.viewPager = null;
    target.img = null;
    target.videoPlayer = null;
  }
}
