/*
 * Full-screen viewer for either one video or a swipeable list of images, both given as URL strings
 * in the launch intent. start packs the list, the start index and the mode into extras, and
 * initBaseView reads them back. It then either plays the first URL in the VideoView or fills a
 * ViewPager and keeps a "current/total" counter in the text view. The activity's pause, resume,
 * destroy and back events are passed on to the player.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.example.dkuilibrary.component.StandardVideoController;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoImgActivity extends BaseDataActivity {
    /**
     * Intent extra keys shared by start and initBaseView, so both sides must use the same strings.
     */
    public static final String URLS = "urls";
    public static final String IS_VIDEO = "is_Video";
    public static final String URLS_POSITION = "urls_position";

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.video_player)
    VideoView videoPlayer;
    private List<String> mUrls;
    /**
     * Index of the page to show first; it is -1 when the extra is missing.
     */
    private int mPosition;
    private boolean mIsVideo;


    public static void start(Context context, ArrayList<String> list, int mPosition, boolean isVideo) {
        Intent intent = new Intent(context, VideoImgActivity.class);
        intent.putStringArrayListExtra(URLS, list);
        intent.putExtra(URLS_POSITION, mPosition);
        intent.putExtra(IS_VIDEO, isVideo);
        context.startActivity(intent);
    }

    /**
     * Works like the four-argument start, but also stores isStart under the "isStart" key.
     */
    public static void start(Context context, ArrayList<String> list, int mPosition, boolean isVideo, boolean isStart) {
        Intent intent = new Intent(context, VideoImgActivity.class);
        intent.putStringArrayListExtra(URLS, list);
        intent.putExtra(URLS_POSITION, mPosition);
        intent.putExtra(IS_VIDEO, isVideo);
        intent.putExtra("isStart", isStart);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the video from playing while the screen is
        // hidden; in image mode the hidden player gets these calls too.
        videoPlayer.pause();
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_video_img;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return VideoImgActivity.class;
    }

    @Override
    protected void initBaseView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mUrls = getIntent().getStringArrayListExtra(URLS);
        LogUtil.e("视频列表", JSON.toJSONString(mUrls));
        mPosition = getIntent().getIntExtra(URLS_POSITION, -1);
        mIsVideo = getIntent().getBooleanExtra(IS_VIDEO, false);
        tvTitle.setText("");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (mIsVideo) {
            viewPager.setVisibility(View.GONE);
            // In video mode only the first URL is used. A path whose first four characters are
            // "http", https URLs included, takes the network route, and anything else is treated
            // as a local file and played at once with looping on.
            LogUtil.e("XXX", mUrls.get(0).substring(0, 4));
            if (mUrls.get(0).substring(0, 4).equals("http")) {
                LogUtil.e("网络视频" + ">>>>>>>>>>>>>>>>>>>");
                // The network video starts from a Handler message, so startPlay runs on a later
                // pass of this thread's message loop rather than inside initBaseView.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 1) {
                            startPlay(videoPlayer, mUrls.get(0));
                        }
                    }
                }.sendEmptyMessage(1);
            } else {
                LogUtil.e("本地视频" + ">>>>>>>>>>>>>>>>>>>.." + mUrls.get(0));

                // Local playback turns looping on, so a local file repeats, while the network
                // route through startPlay does not loop.
                videoPlayer.setUrl(mUrls.get(0));
                StandardVideoController controller = new StandardVideoController(mActivity);
                controller.addDefaultControlComponent("标题", false);
                videoPlayer.setLooping(true);
                videoPlayer.setVideoController(controller);
                videoPlayer.start();
            }
        } else {
            videoPlayer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            // Each page is a freshly inflated item_video_img view, and that view itself is the
            // page key, which is why isViewFromObject compares by identity and destroyItem removes
            // the same object.
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mUrls.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    String s = mUrls.get(position);
                    LogUtil.e("图片显示", s);
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_video_img, null);
                    ImageView image = inflate.findViewById(R.id.image);
                    Glide.with(mActivity).load(s).into(image);
                    container.addView(inflate);
                    return inflate;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            // The jump to the start index happens before the listener is added, so onPageSelected
            // does not fire for it, and the first counter text comes from the setText after this
            // block.
            viewPager.setCurrentItem(mPosition);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so page 0 of 5 URLs shows "1/5".
                    text.setText(position + 1 + "/" + mUrls.size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Runs in both modes; a start index of 2 with 5 URLs shows "3/5".
        text.setText(mPosition + 1 + "/" + mUrls.size());

    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources once the screen is being destroyed.
        videoPlayer.release();
    }


    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave its own full-screen mode, and
        // the activity handles back only when the player returns false.
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 播放
     *
     * @param url
     */
    private void startPlay(VideoView videoPlayer, String url) {
        // Releases whatever the player held, then attaches a new controller with an empty title,
        // sets the URL and starts playback.
        L.i("startPlay:   url: " + url);
        videoPlayer.release();
        StandardVideoController controller = new StandardVideoController(mActivity);
        controller.addDefaultControlComponent("", false);
        videoPlayer.setVideoController(controller);
        videoPlayer.setUrl(url);
        videoPlayer.start();
    }

    //src为视频文件的路径
    public static Bitmap getLocalVideoThumbnail(String src) {
        // Reads one frame from the video at src through MediaMetadataRetriever. An
        // IllegalArgumentException from setDataSource is printed and yields null, and the
        // retriever is released in every case. The outer catch lets any other exception, checked
        // ones included, leave the method without a throws clause.
        try {
            Bitmap bitmap = null;
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            try {
                retr.setDataSource(src);
                //取一帧并转化为Bitmap对象
                bitmap = retr.getFrameAtTime();
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } finally {
                retr.release();
            }
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler demands no
        // declaration. Erasure means the cast is never checked, so the original exception is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(x), but the method never actually returns.
        throw (T) thrown;
    }
}
