/*
 * Shows a list of image addresses as thumbnails: Glide loads each string into the img view, falls
 * back to picture_image_placeholder when loading fails, and a tap opens the image in the
 * ResLookTools preview.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.util.ResLookTools;

import java.util.List;

public class ImgAdapter extends BaseDataAdapter<String, BaseViewHolder> {


    /**
     * Takes a raw List, so the compiler does not check that the elements are strings, while
     * convertData expects each one to be a String.
     */
    public ImgAdapter(List data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected Class getThisClass() {
        return ImgAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, String item) {
        Glide.with(mContext)
                .load(item)
                .error(R.drawable.picture_image_placeholder)
                .into((ImageView) helper.getView(R.id.img));
        // The cast in the listener requires mContext to be a FragmentActivity at the moment the
        // image is tapped.
        helper.setOnClickListener(R.id.img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //预览
                new ResLookTools((FragmentActivity) mContext).toIntent(item);
            }
        });
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

}
