/*
 * Binds each discussion topic into an item_talk_list row: a round avatar that falls back to a
 * placeholder on error, the user name, HTML-rendered content, time, like count and reply count.
 * The rows have no click handlers here.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.TalkListResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;

import java.util.List;

/**
 * <p>
 * describe  话题列表
 */
public class TalkListAdapter extends BaseDataAdapter<TalkListResBean.DiscussListBean, BaseViewHolder> {

    public TalkListAdapter(List<TalkListResBean.DiscussListBean> data) {
        super(R.layout.item_talk_list, data);
    }

    @Override
    protected Class getThisClass() {
        return TalkListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, TalkListResBean.DiscussListBean item) {
        Glide.with(mContext).load(item.getUserImg()).error(R.drawable.picture_image_placeholder).circleCrop().into((ImageView) helper.getView(R.id.img_user));


        helper.setText(R.id.tv_user_name, item.getUserName());

        //帖子阐述
        HtmlToTextTools htmlToTextTools = new HtmlToTextTools(mContext);
        // The content is HTML, so it goes through HtmlToTextTools rather than setText, and a new
        // converter is built on each bind.
        htmlToTextTools.TextSetHtml(item.getDiscussContent(), (TextView) helper.getView(R.id.tv_user_sign));

        helper.setText(R.id.tv_time, item.getDiscussTime());
        helper.setText(R.id.tv_dz_num, item.getPraiseNum() + "");
        // The reply count appears twice: as "共3条回复" in tv_talk_num0 and as a bare "3" in
        // tv_talk_num.
        helper.setText(R.id.tv_talk_num0, "共" + item.getReplyCount() + "条回复");
        helper.setText(R.id.tv_talk_num, item.getReplyCount() + "");
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
