/*
 * Binds each video task row: title, time, activity value, an icon that cycles with position, and a
 * coloured state label. The isLeftOpen flag, set at construction or by onDataNoChanger, decides on
 * each bind whether the swipe menu is enabled and whether tapping the row opens VideoInfoActivity;
 * the info view opens it in both modes.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.VideoListResBean;
import com.lorverel.ktjhxtlkt.ui.activity.VideoInfoActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseDataAdapter<VideoListResBean.VideoListBean, BaseViewHolder> {

    /**
     * Read on every bind, so a change only affects rows once they are rebound.
     */
    boolean isLeftOpen;

    public VideoListAdapter(List<VideoListResBean.VideoListBean> data, boolean isLeftOpen) {
        super(R.layout.item_lesson_task, data);
        this.isLeftOpen = isLeftOpen;
    }

    @Override
    protected Class getThisClass() {
        return VideoListAdapter.class;
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }

    @Override
    protected void convertData(BaseViewHolder helper, VideoListResBean.VideoListBean item) {

        helper.setText(R.id.tv_name, item.getVideoTitle());
        helper.setText(R.id.tv_time, item.getVideoTime());
        helper.setText(R.id.tv_hy_num, "活跃度:" + item.getExperienceValue());

//        图标展示设置
        if (helper.getAdapterPosition() % 4 == 0) {
            // The icon repeats every four rows by position modulo 4, so position 5 gives 5 % 4 = 1
            // and loads icon_task_2.
            Glide.with(mContext).load(R.mipmap.icon_task_1).into((ImageView) helper.getView(R.id.img));
        }
        if (helper.getAdapterPosition() % 4 == 1) {
            Glide.with(mContext).load(R.mipmap.icon_task_2).into((ImageView) helper.getView(R.id.img));
        }
        if (helper.getAdapterPosition() % 4 == 2) {
            Glide.with(mContext).load(R.mipmap.icon_task_3).into((ImageView) helper.getView(R.id.img));
        }
        if (helper.getAdapterPosition() % 4 == 3) {
            Glide.with(mContext).load(R.mipmap.icon_task_4).into((ImageView) helper.getView(R.id.img));
        }
        // The state label is made visible on every bind; a state value other than 1, 2 or 3 leaves
        // its text and style as set earlier.
        helper.setGone(R.id.tv_state, true);

//        状态: 1 未开始, 2 已开始, 3 已结束
        if ("1".equals("" + item.getVideoState())) {
            // The state is compared as text, so a numeric 1 and a string "1" both match.
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state1);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
            helper.setText(R.id.tv_state, "未开始");
        }
        if ("2".equals("" + item.getVideoState())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state2);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#73AD05"));
            helper.setText(R.id.tv_state, "已开始");
        }
        if ("3".equals("" + item.getVideoState())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state3);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#EC6941"));
            helper.setText(R.id.tv_state, "已结束");
        }

        // When isLeftOpen is false, swiping is turned off and a tap anywhere on the row opens the
        // details. When it is true, a reused row gets swiping back and loses that tap.
        if (!isLeftOpen) {
            SwipeMenuLayout sml = helper.getView(R.id.sml);
            // With swiping turned off, even positions are set to left swipe and odd ones to right
            // swipe.
            sml.setIos(false).setLeftSwipe(helper.getAdapterPosition() % 2 == 0 ? true : false).setSwipeEnable(false);
            helper.setOnClickListener(R.id.lin_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the item, so a tap opens the video bound to this row
                    // at that moment.
                    VideoInfoActivity.start(mContext, "" + item.getVideoID());
                }
            });
        } else {
            ((SwipeMenuLayout) helper.getView(R.id.sml)).setSwipeEnable(true);
            // Clears the row tap set in the other branch, since row views are reused.
            helper.setOnClickListener(R.id.lin_item, null);
        }

        // Set in both modes, so the info view always opens the details.
        helper.setOnClickListener(R.id.tv_info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoInfoActivity.start(mContext, "" + item.getVideoID());
            }
        });
    }

    /**
     * Replaces the mode and the list together; a null list becomes an empty one, and
     * notifyDataSetChanged rebinds shown rows so they pick up the new mode.
     */
    public void onDataNoChanger(List<VideoListResBean.VideoListBean> data, boolean isLeftOpen){
        this.isLeftOpen = isLeftOpen;
        setNewData(data == null ? new ArrayList<>() : data);
        notifyDataSetChanged();
    }
}
