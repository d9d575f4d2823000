/*
 * Shows a student's test results as rows with title, time, ranking and activity value. It uses the
 * same four-icon rotation by position as the homework list. The class ID is held alongside the
 * data and is replaced whenever onDataNoChanger loads a new list.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.StuTestListResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * describe 学生评测列表
 */
public class StuTestListAdapter extends BaseDataAdapter<StuTestListResBean.TestListBean, BaseViewHolder> {

    /**
     * Class ID stored with the list; set on construction and on each refresh.
     */
    String classId;

    public StuTestListAdapter(List<StuTestListResBean.TestListBean> data, String classId) {
        super(R.layout.item_lesson_task2, data);

        this.classId = classId;
    }

    @Override
    protected Class getThisClass() {
        return StuTestListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, StuTestListResBean.TestListBean item) {
        helper.setText(R.id.tv_name, item.getTestTitle());
        helper.setText(R.id.tv_time, item.getTestTime());
        // Position modulo 4 picks the icon: row 6 gives 6 % 4 == 2, so it shows icon_task_3.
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


        // The state badge always shows the ranking in orange on bg_task_state3; a ranking of 3
        // reads "本次排名:第3名".
        helper.setBackgroundRes(R.id.tv_state, R.drawable.bg_task_state3);
        helper.setTextColor(R.id.tv_state, Color.parseColor("#EC6941"));
        helper.setText(R.id.tv_state, "本次排名:第" + item.getRanking() + "名");

        helper.setText(R.id.tv_hy_num, "活跃度：" + item.getExperienceValue());
    }


    /**
     * <p>
     * describe 在没有提示框的情况下刷新
     */
    public void onDataNoChanger(List<StuTestListResBean.TestListBean> result, String classId) {
        // The base refresh runs first. The list is then set again here, with null replaced by an
        // empty list, followed by a full redraw.
        super.onDataNoChanger(result);
        this.classId = classId;
        setNewData(result == null ? new ArrayList<StuTestListResBean.TestListBean>() : result);
        notifyDataSetChanged();
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
