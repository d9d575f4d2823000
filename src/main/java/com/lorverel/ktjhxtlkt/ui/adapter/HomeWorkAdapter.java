/*
 * Lists a homework's attachments by name. Tapping a name hands that attachment's file path and
 * name to DownloadQTools to fetch the file.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoResBean;
import com.lorverel.ktjhxtlkt.util.DownloadQTools;

import java.util.List;

public class HomeWorkAdapter extends
        BaseDataAdapter<HomeworkInfoResBean.InfoBean.HomeworkAttachBean, BaseViewHolder> {

    public HomeWorkAdapter(List<HomeworkInfoResBean.InfoBean.HomeworkAttachBean> data) {
        super(R.layout.item_home_work, data);
    }

    @Override
    protected Class getThisClass() {
        return HomeWorkAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, HomeworkInfoResBean.InfoBean.HomeworkAttachBean item) {
        helper.setText(R.id.tv_annex_name, item.getAttachName());
        helper.setOnClickListener(R.id.tv_annex_name, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set again on every bind, so it always uses the item currently
                // shown in that row. The tap works only when mContext is an Activity, because any
                // other context makes the cast throw ClassCastException.
                new DownloadQTools((Activity) mContext).downFile(item.getFilePath(), item.getAttachName());
            }
        });
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
