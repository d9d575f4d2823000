/*
 * Fills each item_commit_list2 row from a history entry: course name, evaluation time, teacher
 * name, and the empirical value in tv_num.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.CommitHisListResBean;

import java.util.List;

public class CommitListAdapter2
        extends BaseDataAdapter<CommitHisListResBean.EmpiricalListBean, BaseViewHolder> {


    public CommitListAdapter2(List<CommitHisListResBean.EmpiricalListBean> data) {
        super(R.layout.item_commit_list2, data);

    }


    @Override
    protected Class getThisClass() {
        return CommitListAdapter2.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, CommitHisListResBean.EmpiricalListBean item) {
        helper.setText(R.id.tv_name, item.getCourseName() + "");
        helper.setText(R.id.tv_time, item.getEvaluationTime() + "");
        helper.setText(R.id.tv_teach_name, item.getTeacherName() + "");
        // The value is converted with + "", so a number like 5 shows as "5" and a null value shows
        // as "null".
        helper.setText(R.id.tv_num, item.getEmpiricalValue() + "");
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
