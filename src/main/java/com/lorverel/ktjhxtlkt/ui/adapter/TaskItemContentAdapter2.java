/*
 * Binds third-level task entries into item_task_item. Each row shows the title indented 90dp or
 * hidden, the total score, and a title color set by the study state. A click on the title opens
 * the screen that matches the entry's type code. TaskItemContentAdapter creates these rows as the
 * inner list of a second-level entry. onClickType is the only path from a row to another activity.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;
import com.lorverel.ktjhxtlkt.ui.activity.HomeWorkParActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ImgTxtParActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ProblemListActivity;
import com.lorverel.ktjhxtlkt.ui.activity.ResParActivity;
import com.lorverel.ktjhxtlkt.ui.activity.WebUrlActivity;
import com.lorverel.ktjhxtlkt.util.BaseTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.StringUtils;

import java.util.List;

public class TaskItemContentAdapter2 extends BaseDataAdapter<TaskListResBean.InfoBean.ChildDirsBeanXX.ChildDirsBeanX.ChildDirsBean, BaseViewHolder> {

    @Override
    protected Class getThisClass() {
        return TaskItemContentAdapter2.class;
    }

    public TaskItemContentAdapter2(List<TaskListResBean.InfoBean.ChildDirsBeanXX.ChildDirsBeanX.ChildDirsBean> data) {
        super(R.layout.item_task_item, data);
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    @Override
    protected void convertData(BaseViewHolder helper, final TaskListResBean.InfoBean.ChildDirsBeanXX.ChildDirsBeanX.ChildDirsBean item) {
        // An empty cleaned title hides tv_title and resets its left margin to 0, so a recycled
        // holder loses any earlier 90dp indent.
        if (TextUtils.isEmpty(StringUtils.clearStr(item.getTitle()))) {
            LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
            paramTest.leftMargin = BaseTools.dip2px(mContext, 0);
            helper.getView(R.id.tv_title).setLayoutParams(paramTest);
            helper.setGone(R.id.tv_title,false);
        }else{

            LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
            paramTest.leftMargin = BaseTools.dip2px(mContext, 90);        // 左边距90dp换算为px
            helper.getView(R.id.tv_title).setLayoutParams(paramTest);
            helper.setGone(R.id.tv_title,true);

            helper.setText(R.id.tv_title, StringUtils.clearStr(item.getTitle()));
        }

        helper.setText(R.id.tv_total_score,item.getTotalScore());
        //学习状态
        if("true".equals(item.getStudyState())){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.app_color));
        }else{
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.text_black0));
        }
        // The listener is attached to the title only, so an entry whose title is empty, and
        // therefore hidden, has nothing to tap.
        helper.setOnClickListener(R.id.tv_title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickType(item.getTypeCode(),item);
            }
        });
        LogUtil.e("跳转类型",item.getTitle()+";"+item.getTypeCode()+";"+item.getResId());
    }

    /**
     * Each type code is tested with an exact, case-sensitive match in separate if statements. A
     * code that matches none of the five, or null, does nothing. Every branch casts mContext to
     * Activity, so the adapter must be built with an activity context.
     */
    private void onClickType(String typeCode, TaskListResBean.InfoBean.ChildDirsBeanXX.ChildDirsBeanX.ChildDirsBean item) {
        if ("EXAM".equals(typeCode)) {//测试题
            // Ids are turned into strings by concatenation with "", so a null id arrives as
            // "null". The exam screen gets a fixed "0" as its last argument.
            ProblemListActivity.start((Activity) mContext,""+item.getContentId(),""+item.getResId(),"0");
        }
        if ("RES".equals(typeCode)) {//视频
            ResParActivity.start((Activity)mContext,""+item.getContentId(),""+item.getResId(),item.getTypeCode());
        }
        if("IMGTXT".equals(typeCode)){//图文
            ImgTxtParActivity.start((Activity)mContext,""+item.getContentId(),""+item.getResId(),item.getTypeCode());
        }
        if("Homework".equals(typeCode)){//作业
            HomeWorkParActivity.start((Activity)mContext,item.getResId());
        }
        if("HtmlTXT".equals(typeCode)){//网页
            // The web page opens at the entry's type URL, with the fixed "详情" string as its title.
            WebUrlActivity.start((Activity)mContext,""+item.getTypeUrl(),"详情");
        }
    }

}
