/*
 * Styles and labels keys from a list of strings: 删除 and 确定 get white text on bg_btn4 and bg_btn5,
 * and every other label gets app_color text on bg_btn6.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;

import java.util.List;

public class InputNumAdapter extends BaseDataAdapter<String, BaseViewHolder> {


    public InputNumAdapter(List<String> data) {
        super(R.layout.item_input_num, data);
    }

    @Override
    protected Class getThisClass() {
        return InputNumAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, String item) {
        // Colour and background are set in every branch, so a recycled row never keeps the style
        // of a key it showed before. Matching is exact, so "删除 " with a trailing space gets the
        // plain style.
        if ("删除".equals(item)) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_btn4);
        } else if ("确定".equals(item)) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_btn5);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.app_color));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.bg_btn6);
        }


        helper.setText(R.id.tv_name, item);
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
