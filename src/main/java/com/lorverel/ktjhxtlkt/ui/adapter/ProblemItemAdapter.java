/*
 * Draws question-number cells from string maps: the "data" key gives the label, "state" picks
 * unanswered ("0") or answered ("1") styling, and "isselect" marks the current cell. The three
 * checks run one after another, so a later match overrides an earlier one.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;

import java.util.HashMap;
import java.util.List;

public class ProblemItemAdapter  extends BaseDataAdapter<HashMap<String,String>,BaseViewHolder> {
    public ProblemItemAdapter(List<HashMap<String,String>> data) {
        super(R.layout.item_problem_item,data);
    }

    @Override
    protected  Class getThisClass() {
        return ProblemItemAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, HashMap<String,String> item) {
        // The "" prefix makes a missing "data" key show as the text null instead of passing null
        // to setText.
        helper.setText(R.id.tv_num,""+item.get("data"));
        if("0".equals(item.get("state"))){
            helper.setTextColor(R.id.tv_num,mContext.getResources().getColor(R.color.color_hui));
            helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_problem_n);
        }
        if("1".equals(item.get("state"))){
            helper.setTextColor(R.id.tv_num,mContext.getResources().getColor(R.color.app_color));
            helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_problem_y);
        }
        // Runs last so selection wins over answer state; for example state "0" with isselect "1"
        // ends with app_color text on bg_problem_select.
        if("1".equals(item.get("isselect"))){
            helper.setTextColor(R.id.tv_num,mContext.getResources().getColor(R.color.app_color));
            helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_problem_select);
        }
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }
}
