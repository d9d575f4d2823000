/*
 * Renders one option row inside a QnaireInfoAdapter question: an HTML label through
 * HtmlToTextTools and a selection icon chosen from selectType. A null or empty optionInfo or
 * optionText becomes "" before use, so the label never contains the text null.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.QnaireInfoResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;

import java.util.ArrayList;
import java.util.List;

public class QnaireListItemAdapter  extends BaseDataAdapter<QnaireInfoResBean.TestContentBean.OptionsBean,BaseViewHolder> {

    /**
     * Question type code from the parent row; only "PDQ" changes the label format.
     */
    String type;
    public QnaireListItemAdapter(List data,String type) {
        super(R.layout.item_qnaire_item,data);
        this.type=type;
    }

    @Override
    protected  Class getThisClass() {
        return QnaireListItemAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper,   QnaireInfoResBean.TestContentBean.OptionsBean item) {
        // Holders are not reused across positions, so each row is bound only to its own option.
        helper.setIsRecyclable(false);
        String optionInfoStr="";
        String optionTextStr="";

        if(!TextUtils.isEmpty(item.getOptionInfo())){
         optionInfoStr=   item.getOptionInfo();
        }
        if(!TextUtils.isEmpty(item.getOptionText())){
            optionTextStr=   item.getOptionText();
        }

        // setGone(id, true) shows the view, so both branches keep the icon and label visible. PDQ
        // renders only optionInfo.
        if("PDQ".equals(type)){
            helper.setGone(R.id.img_select,true);
            helper.setGone(R.id.tv_name,true);
            new HtmlToTextTools(mContext).TextSetHtml(optionInfoStr,(TextView)helper.getView(R.id.tv_name));
        }
        else{
            helper.setGone(R.id.img_select,true);
            helper.setGone(R.id.tv_name,true);
            // Other types render info, three spaces, a tab, then text; info "A" and text "Red"
            // give "A   \tRed".
            new HtmlToTextTools(mContext).TextSetHtml(optionInfoStr+"   \t"+optionTextStr,(TextView)helper.getView(R.id.tv_name));
        }

        // Only selectType 0 and 1 load an icon. Any other value, such as -1, loads nothing here.
        if(item.getSelectType()==0){
            Glide.with(mContext).load(R.mipmap.icon_select_null).into((ImageView) helper.getView(R.id.img_select));
        }
        else if(item.getSelectType()==1){
            Glide.with(mContext).load(R.mipmap.icon_select_y).into((ImageView) helper.getView(R.id.img_select));
        }
    }

    /**
     * Sets the type, swaps in the list with null turned into an empty list, and rebinds every row.
     */
    public void onDataNoChanger(List<QnaireInfoResBean.TestContentBean.OptionsBean> data,String type) {
        this.type=type;
        setNewData(data == null ? new ArrayList<>() : data);
        notifyDataSetChanged();
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }
}
