/*
 * Shows the detail screen for one video, whose id arrives as the "id" intent extra. During setup
 * it titles the screen, makes the left frame close the activity, and hosts a VideoInfoFragment for
 * that id in the fl container. At the same time it asks the server for the user's study state of
 * the video. Only when that state reads "false" does it send a second request to record it. Both
 * requests run asynchronously, and their failure callbacks do nothing.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.BaseBean;
import com.lorverel.ktjhxtlkt.bean.VideoStateReqBean;
import com.lorverel.ktjhxtlkt.bean.VideoStateResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.fragment.VideoInfoFragment;

import retrofit2.Call;

public class VideoInfoActivity extends BaseDataActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Callers should open the screen through this method, because initBaseView reads the "id"
     * extra from getExtras() and expects the extras bundle to exist.
     */
    public static void start(Context mContext,String id) {
        Intent i = new Intent(mContext, VideoInfoActivity.class);
        i.putExtra("id", id);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_video_info;
    }
@Override
    protected FragmentActivity setActivity() {
        return this;
    }
    @Override
    protected Class getThisClass() {
        return VideoInfoActivity.class;
    }
    @Override
    protected void initBaseView() {
        tvTitle.setText("情景详情");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Mark the video as studied if the server says it has not been yet
        RetrofitManager.getInstance().getWebApi()
                .VideoState(new VideoStateReqBean(SPUtil.getString("user_id") + "", getIntent().getExtras().getString("id") + ""))
                .enqueue(new BaseRetrofitCallback<VideoStateResBean>() {
                    @Override
                    public void onSuccess(Call<VideoStateResBean> call, VideoStateResBean response) {
                        // The state is compared as text, so a Boolean false or the string "false"
                        // both trigger the update, while true or a null state, which becomes
                        // "null", do not.
                        if ("false".equals(response.getVideoStudyState() + "")) {
                            setVideoState();
                        }
                    }
                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }
                    @Override
                    public void onFailure() {

                    }
                });
        // The fragment receives the raw id extra, while the requests above append "" to it, so a
        // missing id reaches the server as the text "null".
        getSupportFragmentManager().beginTransaction().add(R.id.fl, new VideoInfoFragment(getIntent().getExtras().getString("id"))).commit();
    }

    /**
     * Sends the same user and video ids to the set-state endpoint and ignores the result. If this
     * fails, the next opening of this screen checks the state again and sends it once more if it
     * still reads "false".
     */
    private void setVideoState() {
        RetrofitManager.getInstance().getWebApi()
                .VideoSetState(new VideoStateReqBean(SPUtil.getString("user_id") + "", getIntent().getExtras().getString("id") + ""))
                .enqueue(new BaseRetrofitCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean response) {

                    }
                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }
                    @Override
                    public void onFailure() {

                    }
                });
    }

}
