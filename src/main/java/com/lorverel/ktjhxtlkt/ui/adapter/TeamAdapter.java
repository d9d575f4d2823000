/*
 * Shows each group member in item_team as a circle-cropped avatar, loaded with Glide from the
 * member's picture, together with the member's name.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.GroupStudentResBean;

import java.util.List;

public class TeamAdapter extends BaseDataAdapter<GroupStudentResBean.GroupMemberBean, BaseViewHolder> {

    @Override
    protected Class getThisClass() {
        return TeamAdapter.class;
    }

    public TeamAdapter(List<GroupStudentResBean.GroupMemberBean> data) {
        super(R.layout.item_team, data);
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    @Override
    protected void convertData(BaseViewHolder helper, GroupStudentResBean.GroupMemberBean item) {

        // Glide loads the picture asynchronously into the recycled ImageView and replaces the
        // image it held before. circleCrop crops the result to a circle.
        Glide.with(mContext)
                .load(item.getMemberPic())
                .circleCrop()
                .into((ImageView) helper.getView(R.id.img_user2));
        helper.setText(R.id.tv_user_name,item.getMemberName());
    }
}
