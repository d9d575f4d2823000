/*
 * Fills item_online_test rows from the InfoBean entries of a paged exam list response, showing
 * each test's title and its time window; OnResultData is empty.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.PagedExamListResBean;

import java.util.List;

public class OnlineTestAdapter  extends BaseDataAdapter<PagedExamListResBean.InfoBean,BaseViewHolder> {
    public OnlineTestAdapter(List<PagedExamListResBean.InfoBean> data) {
        super(R.layout.item_online_test,data);
    }
    @Override
    protected  Class getThisClass() {
        return OnlineTestAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, PagedExamListResBean.InfoBean item) {
        helper.setText(R.id.tv_name,item.getTestTitle());
        // Start and end are joined by a bare hyphen, so start "08:00" and end "09:30" display as
        // "08:00-09:30". A null from either getter shows as the text null through string
        // concatenation.
        helper.setText(R.id.tv_time,item.getStartTime()+"-"+item.getEndTime());
    }
    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }

}
