/*
 * Lists the options of one exam question in a layout chosen by the type code. "TKQ" shows an
 * editable field bound to the option text. "PDQ" and every other code show a selection icon and a
 * label. Each option's selectType then sets the label colour and icon. onDataNoChanger swaps the
 * list and the type together and rebinds every row.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoResBean;
import com.lorverel.ktjhxtlkt.util.EditTextTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ProblemListAdapter  extends BaseDataAdapter<ExamQuesInfoResBean.InfoBean.OptionBean,BaseViewHolder> {

    /**
     * Question type code compared in convertData; any value other than "PDQ" or "TKQ", including
     * null, takes the final choice-style branch.
     */
    String type;

    public ProblemListAdapter(List data,String type) {
        super(R.layout.item_problem_list,data);
        this.type=type;
    }

    @Override
    protected  Class getThisClass() {
        return ProblemListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper,   ExamQuesInfoResBean.InfoBean.OptionBean item) {
        // Holders are never reused for another position, so the TextWatcher added to a row's
        // EditText stays tied to the option it was created for.
        helper.setIsRecyclable(false);
        if("PDQ".equals(type)){
            // In this library setGone(id, true) makes the view visible and false hides it, so PDQ
            // shows the icon and label and hides the edit field.
            helper.setGone(R.id.img_select,true);
            helper.setGone(R.id.tv_name,true);
            helper.setGone(R.id.et_data,false);
            // PDQ labels carry only the option text after three spaces, with no option value
            // prefix.
            helper.setText(R.id.tv_name,"   "+item.getOptionText());
        }else if("TKQ".equals(type)){
            helper.setGone(R.id.img_select,false);
            helper.setGone(R.id.tv_name,false);
            helper.setGone(R.id.et_data,true);
            EditText etData= helper.getView(R.id.et_data);
            // Only an option whose selectType is 0 gets an editable field with a watcher; any
            // other selectType goes to the blocked branch.
            if(item.getSelectType()==0){
                etData.setText(item.getOptionText());
                // The typed text is kept in the option, where the answer is read from.
                etData.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setOptionText(s.toString());
                    }
                });
            }else{
                // The field is blocked by EditTextTools.block before its text is set, so it only
                // displays the stored option text.
                EditTextTools.block(etData);
                etData.setText(item.getOptionText());
            }
            LogUtil.e("adapter内容",item.getOptionText());
        }
        else{
            helper.setGone(R.id.img_select,true);
            helper.setGone(R.id.tv_name,true);
            helper.setGone(R.id.et_data,false);
            // Default label is value, three spaces, a tab, then text; for example value "A" and
            // text "Paris" give "A   \tParis".
            helper.setText(R.id.tv_name,item.getOptionValue()+"   \t"+item.getOptionText());
        }

        // Applied to every type, including TKQ where the icon and label are hidden. A selectType
        // other than 0, 1 or -1 leaves the colour and icon unchanged.
        if(item.getSelectType()==0){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.text_black2));
            Glide.with(mContext).load(R.mipmap.icon_select_null).into((ImageView) helper.getView(R.id.img_select));
        }
        else if(item.getSelectType()==1){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.app_color));
            Glide.with(mContext).load(R.mipmap.icon_select_y).into((ImageView) helper.getView(R.id.img_select));
        }
        else if(item.getSelectType()==-1){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.red));
            Glide.with(mContext).load(R.mipmap.icon_select_n).into((ImageView) helper.getView(R.id.img_select));
        }
    }

    /**
     * A null list is replaced by an empty ArrayList before setNewData. notifyDataSetChanged then
     * rebinds every row under the new type.
     */
    public void onDataNoChanger(List<ExamQuesInfoResBean.InfoBean.OptionBean> data,String type) {
        this.type=type;
        setNewData(data == null ? new ArrayList<>() : data);
        notifyDataSetChanged();
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }
}
