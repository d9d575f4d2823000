/*
 * Plays one video and shows its details. The one-argument constructor puts the video id into the
 * fragment arguments. When the base class calls initBaseView, the id is read back and a video
 * request is enqueued with the saved user name. The success callback loads the URL into the bound
 * VideoView, attaches a StandardVideoController titled with the video name, starts playback and
 * fills the three text views. onPause, onResume and onDestroy forward to the player, so playback
 * follows the fragment's lifecycle.
 */
package com.lorverel.ktjhxtlkt.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.example.dkuilibrary.component.StandardVideoController;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataFragment;
import com.lorverel.ktjhxtlkt.bean.GetVideoReqBean;
import com.lorverel.ktjhxtlkt.bean.GetVideoResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;

import retrofit2.Call;

/*
 * 视频播放界面
 * */

public class VideoInfoFragment extends BaseDataFragment {

    /**
     * Video id sent with the request; set by the constructor and reloaded from the arguments in
     * initBaseView.
     */
    String id;
    @BindView(R.id.video_player)
    VideoView videoPlayer;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_video_content)
    TextView tvVideoContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Used when Android recreates the fragment; the id then comes back from the arguments.
     */
    public VideoInfoFragment() {
        super();
    }

    /**
     * The id is stored here and in the arguments, and sent with the video request once the view
     * is set up.
     */
    public VideoInfoFragment(String id) {
        super();
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected Class getThisClass() {
        return VideoInfoFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_video_info;
    }

    @Override
    protected void initBaseView(View view) {
        // Arguments must be present here; the one-argument constructor sets them.
        id = getArguments().getString("id");
        getVideoInfo();
    }

    private void getVideoInfo() {
        // Appending "" turns a null user name or id into the text "null" instead of passing null
        // to the request bean.
        RetrofitManager.getInstance().getWebApi().GetVideo(new GetVideoReqBean(SPUtil.getString("user_name") + "", id + "")).enqueue(new BaseRetrofitCallback<GetVideoResBean>() {
            @Override
            public void onSuccess(Call<GetVideoResBean> call, GetVideoResBean response) {
                //设置视频地址
                videoPlayer.setUrl(response.getVideoDetail().getVideoUrl());
                //不循环播放
                videoPlayer.setLooping(false);
                // The controller's default components show the video title, and it is attached
                // before start() is called.
                StandardVideoController controller = new StandardVideoController(mActivity);
                controller.addDefaultControlComponent(response.getVideoDetail().getVideoTitle(), false);
                videoPlayer.setVideoController(controller);
                videoPlayer.start();

                tvVideoName.setText(response.getVideoDetail().getVideoTitle());
                tvVideoContent.setText(response.getVideoDetail().getVideoIntroduction());
                tvTime.setText(response.getVideoDetail().getVideoTime());
            }

            // Non-success replies and network failures are ignored, leaving the player and text
            // views unchanged.
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player together with the fragment.
        videoPlayer.release();
    }
}
