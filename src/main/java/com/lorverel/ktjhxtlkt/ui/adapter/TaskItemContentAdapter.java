/*
 * Binds each second-level directory entry of a task list into item_task_item, showing its title
 * and nesting a list of that entry's child entries rendered by TaskItemContentAdapter2.
 * convertData first sets the title's visibility and indent from the cleaned title. It then builds
 * the child list, so each row carries its own inner adapter.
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

public class TaskItemContentAdapter extends BaseDataAdapter<TaskListResBean.InfoBean.ChildDirsBeanXX.ChildDirsBeanX, BaseViewHolder> {

    @Override
    protected Class getThisClass() {
        return TaskItemContentAdapter.class;
    }

    public TaskItemContentAdapter(List<TaskListResBean.InfoBean.ChildDirsBeanXX.ChildDirsBeanX> data) {
        super(R.layout.item_task_item, data);
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    @Override
    protected void convertData(BaseViewHolder helper, TaskListResBean.InfoBean.ChildDirsBeanXX.ChildDirsBeanX item) {
        // A title that is empty after StringUtils.clearStr hides the title view. The margin is
        // still reset to 0 because a recycled holder may keep the 60dp indent from an earlier
        // titled entry.
        if (TextUtils.isEmpty(StringUtils.clearStr(item.getDirTitle()))) {
            // The cast needs tv_title's parent in item_task_item to be a LinearLayout, or a
            // ClassCastException is thrown.
            LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
            paramTest.leftMargin = BaseTools.dip2px(mContext, 0);
            helper.getView(R.id.tv_title).setLayoutParams(paramTest);
            helper.setGone(R.id.tv_title,false);
        }else{

            LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
            paramTest.leftMargin = BaseTools.dip2px(mContext, 60);        // 左边距60dp换算为px
            helper.getView(R.id.tv_title).setLayoutParams(paramTest);
            helper.setGone(R.id.tv_title,true);

            helper.setText(R.id.tv_title, StringUtils.clearStr(item.getDirTitle()));
        }
        RecyclerView rvData = helper.getView(R.id.rv_data);
        // A new layout manager and adapter are set on every bind, so a recycled row shows the
        // current entry's children and not those of the entry it last displayed.
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        rvData.setNestedScrollingEnabled(false);//用于解决recyclerView与scrollerView的滑动冲突
        TaskItemContentAdapter2 adapter = new TaskItemContentAdapter2(item.getChildDirs());
        rvData.setAdapter(adapter);
    }
}
