/*
 * Binds each MainItemBean to an item_attend_class_item row: Glide loads the value from getImgId()
 * into the img view, the title goes into tv_name, and OnResultData is left empty.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.MainItemBean;

import java.util.List;

public class AttendClassItemAdapter extends
        BaseDataAdapter<MainItemBean, BaseViewHolder> {

    public AttendClassItemAdapter(List<MainItemBean> data) {
        super(R.layout.item_attend_class_item, data);
    }

    @Override
    protected Class getThisClass() {
        return AttendClassItemAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, MainItemBean item) {
        // The Glide load overload is picked by the compile-time type that getImgId returns, so it
        // decides how the image source is read.
        Glide.with(mContext).load(item.getImgId()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_name, item.getTitle());

    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
