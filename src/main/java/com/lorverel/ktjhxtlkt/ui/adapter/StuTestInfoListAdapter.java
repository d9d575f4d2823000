/*
 * Renders the answer options of one test question. Each option's selectType picks its text colour,
 * marker icon and background: 0 is default, 1 is selected and -1 is red. Its HTML text, including
 * images, is drawn into tv_name by HtmlToTextTools. The type string from the constructor or from
 * onDataNoChanger decides whether the option ID is shown as a label.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.GetTestResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * describe 学生评测的题目
 */
public class StuTestInfoListAdapter extends BaseDataAdapter<GetTestResBean.TestContentBean.OptionsBean, BaseViewHolder> {

    /**
     * Question type: "PDQ" leaves tv_type untouched, and any other value writes the option ID
     * there.
     */
    String type;

    public StuTestInfoListAdapter(List data, String type) {
        super(R.layout.item_problem_list2, data);

        this.type = type;
    }

    @Override
    protected Class getThisClass() {
        return StuTestInfoListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, GetTestResBean.TestContentBean.OptionsBean item) {
        // Rows are not recycled, so styling set for one option cannot carry over to another row.
        helper.setIsRecyclable(false);

        // Both branches make the marker and name visible, because BRVAH setGone with true shows
        // the view; only non-PDQ rows also get white text and the option ID in tv_type.
        if ("PDQ".equals(type)) {
            helper.setGone(R.id.img_select, true);
            helper.setGone(R.id.tv_name, true);
        } else {
            helper.setGone(R.id.img_select, true);
            helper.setGone(R.id.tv_name, true);
            // For selectType 0, 1 and -1, the colour set by the block below replaces this white.
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.setText(R.id.tv_type, item.getOptionID() + "");
        }

        // A selectType outside 0, 1 and -1 leaves colour, icon and background as earlier code or
        // the layout set them.
        if (item.getSelectType() == 0) {// 默认
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_black2));
            Glide.with(mContext).load(R.mipmap.icon_select_null).into((ImageView) helper.getView(R.id.img_select));
            helper.setBackgroundRes(R.id.lin_item, R.drawable.bg_jb_btn5);
        } else if (item.getSelectType() == 1) {// 选中
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.app_color));
            Glide.with(mContext).load(R.mipmap.icon_select_y1).into((ImageView) helper.getView(R.id.img_select));
            helper.setBackgroundRes(R.id.lin_item, R.drawable.bg_jb_btn4);
        }else  if (item.getSelectType() == -1) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.red));
            Glide.with(mContext).load(R.mipmap.icon_select_n1).into((ImageView) helper.getView(R.id.img_select));
            helper.setBackgroundRes(R.id.lin_item, R.drawable.bg_jb_btn5);
        }

        // HTML conversion runs last, after all styling, and passes white as its colour argument.
        HtmlToTextTools htmlToTextTools = new HtmlToTextTools(mContext);
        htmlToTextTools.TextSetHtmlImgMake(item.getOptionInfo(), (TextView) helper.getView(R.id.tv_name), R.color.white);

    }

    /**
     * <p>
     * describe 在没有提示框的情况下刷新
     */
    public void onDataNoChanger(List<GetTestResBean.TestContentBean.OptionsBean> result, String type) {
        this.type = type;
        // A null result becomes an empty list before the data is replaced and the rows are
        // redrawn.
        setNewData(result == null ? new ArrayList<GetTestResBean.TestContentBean.OptionsBean>() : result);
        notifyDataSetChanged();
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
