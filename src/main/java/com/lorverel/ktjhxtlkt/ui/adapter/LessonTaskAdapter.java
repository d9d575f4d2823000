/*
 * Shows a lesson's tasks as rows with title, time, an icon, an activity score and a state badge,
 * and opens LessonInfoActivity for the task when its row is tapped. Icons cycle through four
 * images by adapter position, and each row's SwipeMenuLayout is configured but kept from swiping.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.LessonTaskResBean;
import com.lorverel.ktjhxtlkt.ui.activity.LessonInfoActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class LessonTaskAdapter extends
        BaseDataAdapter<LessonTaskResBean.TaskListBean, BaseViewHolder> {

    public LessonTaskAdapter(List<LessonTaskResBean.TaskListBean> data) {
        super(R.layout.item_lesson_task, data);
    }

    @Override
    protected Class getThisClass() {
        return LessonTaskAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, LessonTaskResBean.TaskListBean item) {
        helper.setText(R.id.tv_name, item.getTaskTitle());
        helper.setText(R.id.tv_time, item.getTaskTime());

        // The icon repeats every four rows: position 0 uses icon_task_1, position 5 gives 5 % 4 =
        // 1 and uses icon_task_2, and position 7 gives 3 and uses icon_task_4.
        if (helper.getAdapterPosition() % 4 == 0) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_task_1).into((ImageView) helper.getView(R.id.img));
        }

        if (helper.getAdapterPosition() % 4 == 1) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_task_2).into((ImageView) helper.getView(R.id.img));
        }

        if (helper.getAdapterPosition() % 4 == 2) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_task_3).into((ImageView) helper.getView(R.id.img));
        }

        if (helper.getAdapterPosition() % 4 == 3) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_task_4).into((ImageView) helper.getView(R.id.img));
        }


        SwipeMenuLayout sml = helper.getView(R.id.sml);
        // setLeftSwipe is true on even positions and false on odd ones, but setSwipeEnable(false)
        // keeps every row from swiping.
        sml.setIos(false)
                .setLeftSwipe(helper.getAdapterPosition() % 2 == 0)
                .setSwipeEnable(false);

        helper.setText(R.id.tv_hy_num, "活跃度:" + item.getExperienceValue());

        // State codes are compared as text: 1 gives a grey 未开始 badge, 2 a green 已开始 badge and 3 an
        // orange 已结束 badge. Any other code sets nothing on tv_state during this bind.
        if ("1".equals("" + item.getTaskState())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state1);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
            helper.setText(R.id.tv_state, "未开始");
        }
        if ("2".equals("" + item.getTaskState())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state2);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#73AD05"));
            helper.setText(R.id.tv_state, "已开始");
        }
        if ("3".equals("" + item.getTaskState())) {
            helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state3);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#EC6941"));
            helper.setText(R.id.tv_state, "已结束");
        }

        helper.setOnClickListener(R.id.lin_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The task id is passed as text, so a null id reaches LessonInfoActivity as
                // "null".
                LessonInfoActivity.start(mContext, item.getTaskID() + "");
            }
        });

    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
