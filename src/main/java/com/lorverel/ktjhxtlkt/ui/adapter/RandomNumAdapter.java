/*
 * Shows each string in the list as the text of one item_random_num row, with no click handling and
 * no per-row state.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;

import java.util.List;

/**
 * <p>
 * describe 抽人显示随机数
 */
public class RandomNumAdapter extends BaseDataAdapter<String, BaseViewHolder> {
    public RandomNumAdapter(List<String> data) {
        super(R.layout.item_random_num, data);
    }

    @Override
    protected Class getThisClass() {
        return RandomNumAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, final String item) {
        // The string is shown unchanged, so any number formatting has to happen before it enters
        // the list.
        helper.setText(R.id.tv_num, item);
    }




    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
