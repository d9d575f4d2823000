/*
 * Binds top-level task directories into item_task_list as collapsible sections, each with a title,
 * an arrow image and a nested list of child directories handed to TaskItemAdapter. The expanded
 * state lives in each bean's isShow field and not in the view, so it survives holder recycling.
 * Tapping the header flips the flag and rebinds the whole list.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;
import com.lorverel.ktjhxtlkt.util.StringUtils;

import java.util.List;

public class TaskListAdapter extends BaseDataAdapter<TaskListResBean.InfoBean, BaseViewHolder> {

    @Override
    protected Class getThisClass() {
        return TaskListAdapter.class;
    }

    public TaskListAdapter(List<TaskListResBean.InfoBean> data) {
        super(R.layout.item_task_list, data);
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    @Override
    protected void convertData(final BaseViewHolder helper, final TaskListResBean.InfoBean item) {
        helper.setText(R.id.tv_title, StringUtils.clearStr(item.getDirTitle()));
        RecyclerView rvData = helper.getView(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setNestedScrollingEnabled(false);//用于解决recyclerView与scrollerView的滑动冲突
        TaskItemAdapter adapter = new TaskItemAdapter(item.getChildDirs());
        rvData.setAdapter(adapter);
        // An isShow of 0 means collapsed: the list is gone and the arrow sits at 0 degrees. Any
        // other value means expanded, with the arrow turned 180 degrees.
        if (item.getIsShow() == 0) {
            rvData.setVisibility(View.GONE);
            helper.getView(R.id.img_select).setRotation(0);
        } else {
            rvData.setVisibility(View.VISIBLE);
            helper.getView(R.id.img_select).setRotation(180);
        }
        helper.getView(R.id.lin_data_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getIsShow() == 0) {
                    item.setIsShow(1);
                    helper.getView(R.id.img_select).setRotation(180);
                } else {
                    helper.getView(R.id.img_select).setRotation(0);
                    item.setIsShow(0);
                }
                // Rebinding every row re-reads isShow, and that rebind is what shows or hides the
                // nested list. The click handler itself only changes the flag and the arrow.
                notifyDataSetChanged();
            }
        });
    }
}
