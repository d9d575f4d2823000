/*
 * Shows plain attachment names as text in the same item_home_work layout that HomeWorkAdapter
 * uses, but sets no click listener, so tapping a name starts no download.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;

import java.util.List;

public class HomeWorkInputAdapter extends
        BaseDataAdapter<String, BaseViewHolder> {

    public HomeWorkInputAdapter(List<String> data) {
        super(R.layout.item_home_work, data);
    }

    @Override
    protected Class getThisClass() {
        return HomeWorkInputAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_annex_name, item);
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

}
