/*
 * Lists resources held as string maps. Each row shows the map's "name" entry, and a tap passes its
 * "pic" entry to ResLookTools to open the resource.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.util.ResLookTools;

import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * describe 资源的显示适配器
 */
public class ResAdapter extends BaseDataAdapter<HashMap<String, String>, BaseViewHolder> {
    public ResAdapter(List<HashMap<String, String>> data) {
        super(R.layout.item_res_name, data);
    }

    @Override
    protected Class getThisClass() {
        return ResAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, final HashMap<String, String> item) {
        // Prefixing "" turns a missing "name" into the text "null" instead of passing null to the
        // view.
        helper.setText(R.id.tv_res_name, "" + item.get("name"));

        helper.setOnClickListener(R.id.lin_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires mContext to be a FragmentActivity and every item to hold a "pic" entry,
                // since toString is called on that entry directly.
                new ResLookTools((FragmentActivity) mContext).toIntent(item.get("pic").toString());
            }
        });
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
