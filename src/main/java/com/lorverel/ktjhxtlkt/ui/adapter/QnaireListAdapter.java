/*
 * Lists questionnaires with title, time, an icon chosen by row position and a state badge built
 * from testState. Tapping a row opens QnaireInfoActivity with the test ID as a string. Each row's
 * SwipeMenuLayout is set up with its swipe direction alternating by position, but swiping is
 * disabled.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.QnaireListResBean;
import com.lorverel.ktjhxtlkt.ui.activity.QnaireInfoActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class QnaireListAdapter  extends BaseDataAdapter<QnaireListResBean.TestListBean,BaseViewHolder> {
    public QnaireListAdapter(List<QnaireListResBean.TestListBean> data) {
        super(R.layout.item_lesson_task,data);
    }

    @Override
    protected  Class getThisClass() {
        return QnaireListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, QnaireListResBean.TestListBean item) {
        helper.setText(R.id.tv_name,item.getTestTitle());
        helper.setText(R.id.tv_time,item.getTestTime());
        // Icons repeat every four rows: positions 0, 4 and 8 get icon_task_1, and position 5 gets
        // icon_task_2. If getAdapterPosition returns RecyclerView.NO_POSITION (-1), then -1 % 4 is
        // -1 and none of the four branches loads an icon.
        if(helper.getAdapterPosition()%4==0){
            Glide.with(mContext).load(R.mipmap.icon_task_1).into((ImageView) helper.getView(R.id.img));
        }
        if(helper.getAdapterPosition()%4==1){
            Glide.with(mContext).load(R.mipmap.icon_task_2).into((ImageView) helper.getView(R.id.img));
        }
        if(helper.getAdapterPosition()%4==2){
            Glide.with(mContext).load(R.mipmap.icon_task_3).into((ImageView) helper.getView(R.id.img));
        }
        if(helper.getAdapterPosition()%4==3){
            Glide.with(mContext).load(R.mipmap.icon_task_4).into((ImageView) helper.getView(R.id.img));
        }

        ((SwipeMenuLayout)helper.getView(R.id.sml)).setIos(false).setLeftSwipe(helper.getAdapterPosition()%2!=0?false:true).setSwipeEnable(false);

        // testState is compared as text, so a number or a string works. "1" shows not started in
        // grey, "2" started in green and "3" ended in orange. Any other value sets no badge.
        if("1".equals(""+item.getTestState())){
            helper.setBackgroundRes(R.id.tv_state,R.drawable.bg_task_state1);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
            helper.setText(R.id.tv_state,"未开始");
        }if("2".equals(""+item.getTestState())){
            helper.setBackgroundRes(R.id.tv_state,R.drawable.bg_task_state2);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#73AD05"));
            helper.setText(R.id.tv_state,"已开始");
        }if("3".equals(""+item.getTestState())){
            helper.setBackgroundRes(R.id.tv_state,R.drawable.bg_task_state3);
            helper.setTextColor(R.id.tv_state, Color.parseColor("#EC6941"));
            helper.setText(R.id.tv_state,"已结束");
        }
        // The listener is set again on each bind and captures the current item, so a tap always
        // opens the test ID of the row as it was last bound.
        helper.setOnClickListener(R.id.lin_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QnaireInfoActivity.start(mContext,""+item.getTestID());
            }
        });
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }
}
