/*
 * Renders one directory level of a task list. Each row shows the directory title when it has one
 * and nests a RecyclerView whose TaskItemContentAdapter lists that directory's child entries. A
 * fresh layout manager and child adapter are created on every bind.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;
import com.lorverel.ktjhxtlkt.util.BaseTools;
import com.lorverel.ktjhxtlkt.util.StringUtils;

import java.util.List;

/**
 * <p>
 * describe 文件
 */
public class TaskItemAdapter extends BaseDataAdapter<TaskListResBean.InfoBean.ChildDirsBeanXX, BaseViewHolder> {
    public TaskItemAdapter(List<TaskListResBean.InfoBean.ChildDirsBeanXX> data) {
        super(R.layout.item_task_item, data);
    }

    @Override
    protected Class getThisClass() {
        return TaskItemAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, TaskListResBean.InfoBean.ChildDirsBeanXX item) {


        // The title is cleaned through StringUtils.clearStr first. A non-empty result is shown
        // indented by 30dp; otherwise the title is hidden and its margin reset to 0, so a recycled
        // row does not keep the indent.
        if (!TextUtils.isEmpty(StringUtils.clearStr(item.getDirTitle()))) {
            LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
            paramTest.leftMargin = BaseTools.dip2px(mContext,30);//设置距离左部
            // The params object is changed in place and set back on the view so the new margin
            // takes effect.
            helper.getView(R.id.tv_title).setLayoutParams(paramTest);
            helper.setGone(R.id.tv_title,true);
            helper.setText(R.id.tv_title, StringUtils.clearStr(item.getDirTitle()));
        } else {
            LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
            paramTest.leftMargin = BaseTools.dip2px(mContext,0);//设置距离左部
            helper.getView(R.id.tv_title).setLayoutParams(paramTest);
            helper.setGone(R.id.tv_title,false);
        }


        RecyclerView rv_data = helper.getView(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_data.setLayoutManager(layoutManager);
        // Nested scrolling is off so the inner list moves with the outer one instead of scrolling
        // on its own.
        rv_data.setNestedScrollingEnabled(false);
        // The child adapter is rebuilt on every bind from item.getChildDirs(), so the inner list
        // always matches the directory currently bound.
        TaskItemContentAdapter taskItemContentAdapter = new TaskItemContentAdapter(item.getChildDirs());
        rv_data.setAdapter(taskItemContentAdapter);

    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }




}
