/*
 * Renders one answer option of a test question: its text as HTML and a selection icon chosen from
 * the option's selectType. TaskTestAdapter sets that selectType before it builds this adapter.
 * True/false (PDQ) options show only their text, while other types put the option ID in front.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.TaskInfoResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;

import java.util.ArrayList;
import java.util.List;

public class TaskTestItemAdapter extends BaseDataAdapter<TaskInfoResBean.TestContentBean.OptionsBean, BaseViewHolder> {

    @Override
    protected Class getThisClass() {
        return TaskTestItemAdapter.class;
    }

    String answer;
    String type;

    public TaskTestItemAdapter(List<TaskInfoResBean.TestContentBean.OptionsBean> data, String answer, String type) {
        super(R.layout.item_task_test_item, data);
        this.answer = answer;
        this.type = type;
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    @Override
    protected void convertData(BaseViewHolder helper, TaskInfoResBean.TestContentBean.OptionsBean item) {
        // Both branches make the icon and the text visible; they differ only in the text.
        if ("PDQ".equals(type)) {//判断题
            helper.setGone(R.id.img_select, true);
            helper.setGone(R.id.tv_name, true);
            new HtmlToTextTools(mContext).TextSetHtml(item.getOptionInfo(),(TextView)helper.getView(R.id.tv_name));
        } else {
            helper.setGone(R.id.img_select, true);
            helper.setGone(R.id.tv_name, true);
            // Example: ID "A" and info "3.14" are rendered as "A 3.14".
            new HtmlToTextTools(mContext).TextSetHtml(item.getOptionID()+" "+item.getOptionInfo(),(TextView)helper.getView(R.id.tv_name));

        }

        // 0 shows the empty icon and resets the text color. 1 shows the selected icon and -1 the
        // wrong icon, and both leave the text color unchanged. Any other value loads no icon.
        if (item.getSelectType() == 0) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_black2));
            Glide.with(mContext).load(R.mipmap.icon_select_null).into((ImageView) helper.getView(R.id.img_select));
        } else if (item.getSelectType() == 1) {
            Glide.with(mContext).load(R.mipmap.icon_select_y).into((ImageView) helper.getView(R.id.img_select));
        } else if (item.getSelectType() == -1) {
            Glide.with(mContext).load(R.mipmap.icon_select_n).into((ImageView) helper.getView(R.id.img_select));
        }
    }

    /**
     * Swaps in new options and a new question type, turning null into an empty list, then rebinds
     * all rows.
     */
    public void onDataNoChanger(List<TaskInfoResBean.TestContentBean.OptionsBean> data, String type) {
        this.type = type;
        setNewData(data == null ? new ArrayList<TaskInfoResBean.TestContentBean.OptionsBean>() : data);
        notifyDataSetChanged();
    }

}
