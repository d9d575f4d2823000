/*
 * Fills each item_commit_list row with a class entry's course name, course time and teacher name;
 * OnResultData is left empty.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.CommitListResBean;

import java.util.List;

public class CommitListAdapter
        extends BaseDataAdapter<CommitListResBean.ClassListBean, BaseViewHolder> {


    public CommitListAdapter(List<CommitListResBean.ClassListBean> data) {
        super(R.layout.item_commit_list, data);

    }


    @Override
    protected Class getThisClass() {
        return CommitListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, CommitListResBean.ClassListBean item) {
        // Appending "" turns a null field into the text "null" instead of passing null to setText,
        // and it also converts non-string field types to text.
        helper.setText(R.id.tv_name, item.getCourseName() + "");
        helper.setText(R.id.tv_time, item.getCourseTime() + "");
        helper.setText(R.id.tv_teach_name, item.getTeacherName() + "");
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
