/*
 * Binds each MainItemBean to one item_main_item row: an image, a title and a body text. The base
 * adapter calls convertData once per bound row, and OnResultData has no work to do here.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.MainItemBean;

import java.util.List;

public class MainItemAdapter  extends BaseDataAdapter<MainItemBean,BaseViewHolder> {
    public MainItemAdapter(List<MainItemBean> data) {
        super(R.layout.item_main_item,data);
    }

    @Override
    protected  Class getThisClass() {
        return MainItemAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, MainItemBean item) {

        // Whatever getImgId returns is passed straight to Glide, which loads it asynchronously
        // into the img view using mContext.
        Glide.with(mContext).load(item.getImgId()).into((ImageView)helper.getView(R.id.img));
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }
}
