/*
 * Fills an item_sign_history row for each sign-in record with its time, experience value and sign
 * state, all as plain text; the rows have no interaction.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.SignHistoryResBean;

import java.util.List;

/**
 * <p>
 * describe 签到排行
 */
public class SignHistoryAdapter extends BaseDataAdapter<SignHistoryResBean.SignHistoryBean, BaseViewHolder> {
    public SignHistoryAdapter(List<SignHistoryResBean.SignHistoryBean> data) {
        super(R.layout.item_sign_history, data);
    }

    @Override
    protected Class getThisClass() {
        return SignHistoryAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, final SignHistoryResBean.SignHistoryBean item) {
        // Each value is joined to "" so non-string fields show as text and a null field shows as
        // "null".
        helper.setText(R.id.tv_time, "" + item.getSignTime());
        helper.setText(R.id.tv_activity_num, "" + item.getExperienceValue());
        helper.setText(R.id.tv_sign_type, "" + item.getSignState());

    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
