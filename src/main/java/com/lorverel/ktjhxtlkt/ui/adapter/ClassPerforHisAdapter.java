/*
 * Renders one class-activity history record per row: a label built from the activity type and
 * message, the score followed by 活跃度, and the activity date.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.EffectHisResBean;

import java.util.List;

public class ClassPerforHisAdapter extends
        BaseDataAdapter<EffectHisResBean.HistoryBean, BaseViewHolder> {

    public ClassPerforHisAdapter(List<EffectHisResBean.HistoryBean> data) {
        super(R.layout.item_class_perfor_his, data);
    }

    @Override
    protected Class getThisClass() {
        return ClassPerforHisAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, EffectHisResBean.HistoryBean item) {
        String type = "";
        // Type codes are compared as text: 1 becomes 举手, 2 becomes 抢答 and 3 becomes 选人. Any other
        // code leaves the label empty, so a row with type 4 and message "x" shows just "  x".
        if ("1".equals("" + item.getActivityType())) {
            type = "举手";
        }
        if ("2".equals("" + item.getActivityType())) {
            type = "抢答";
        }
        if ("3".equals("" + item.getActivityType())) {
            type = "选人";
        }

        helper.setText(R.id.tv_group_name, type + "  " + item.getActivityMsg());
        helper.setText(R.id.tv_score, item.getScore() + "活跃度");
        helper.setText(R.id.tv_time, item.getActivityDate());
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
