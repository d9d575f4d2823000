/*
 * Binds each homework or questionnaire entry into an item_lesson_task row showing title, time,
 * score, activity value and submission status, with an icon that rotates by row position. Tapping
 * a row opens QuestionnaireInputActivity for that homework ID. The whole list is replaced through
 * onDataNoChanger, which also stores the type string passed with the new data.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.HomeWorkListResBean;
import com.lorverel.ktjhxtlkt.ui.activity.QuestionnaireInputActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * describe 问卷列表
 */
public class QuestionnaireAdapter extends BaseDataAdapter<HomeWorkListResBean.HomeworkListBean, BaseViewHolder> {
    /**
     * Type tag supplied with the data; set in the constructor and replaced on each onDataNoChanger
     * call.
     */
    String testType;

    public QuestionnaireAdapter(List<HomeWorkListResBean.HomeworkListBean> data, String testType) {
        super(R.layout.item_lesson_task, data);
        this.testType = testType;
    }

    @Override
    protected Class getThisClass() {
        return QuestionnaireAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, final HomeWorkListResBean.HomeworkListBean item) {
        helper.setText(R.id.tv_name, item.getHomeworkTitle());
        helper.setText(R.id.tv_time, item.getHomeworkTime());

        // Cycles four icons by adapter position: row 0 gets icon_task_1, row 5 gets icon_task_2 (5
        // % 4 == 1), and row 7 gets icon_task_4.
        if (helper.getAdapterPosition() % 4 == 0) {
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

        // Swipe direction alternates by row parity, with even rows set to swipe left, but
        // setSwipeEnable(false) keeps the menu from opening by swipe.
        SwipeMenuLayout swipe_menu_layout = (SwipeMenuLayout) helper.getView(R.id.sml);
        swipe_menu_layout.setIos(false)
                .setLeftSwipe(helper.getAdapterPosition() % 2 == 0 ? true : false)
                .setSwipeEnable(false);

        // The score is cast to int, so the fraction is dropped: 87.9 is shown as "87分".
        helper.setText(R.id.tv_state, (int) item.getScore()+ "分");
        helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state2);
        helper.setTextColor(R.id.tv_state, Color.parseColor("#73AD05"));

        helper.setText(R.id.tv_hy_num, "活跃度:" + item.getExperienceValue());

        // A count of zero marks the entry as not submitted; any other count shows it as submitted.
        if (item.getCount() == 0) {
            helper.setText(R.id.tv_state2, "未提交");
        } else {
            helper.setText(R.id.tv_state2, "已提交");
        }


        //进入作答
        helper.setOnClickListener(R.id.lin_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric ID is turned into a String by concatenation before it is handed to
                // the activity launcher.
                QuestionnaireInputActivity.start(mContext, item.getHomeworkID() + "");
            }
        });
    }


    /**
     * <p>
     * describe 在没有提示框的情况下刷新
     */
    public void onDataNoChanger(List<HomeWorkListResBean.HomeworkListBean> result, String testType) {
        this.testType = testType;
        // A null result becomes an empty list, so the rows clear instead of setNewData receiving
        // null.
        setNewData(result == null ? new ArrayList<HomeWorkListResBean.HomeworkListBean>() : result);
        notifyDataSetChanged();
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
