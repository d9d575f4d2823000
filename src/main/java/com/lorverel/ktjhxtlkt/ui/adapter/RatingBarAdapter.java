/*
 * Lists evaluation criteria, each with a RatingBar, and reports every rating change on the default
 * EventBus. Each report is a "评分" MessageEvent carrying the criterion ID and the new rating. The
 * adapter stores no ratings itself; it only posts them.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.EvaluateTermResBean;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * describe 作答的评分
 */
public class RatingBarAdapter extends BaseDataAdapter<EvaluateTermResBean.EvaluationListBean, BaseViewHolder> {
    public RatingBarAdapter(List<EvaluateTermResBean.EvaluationListBean> data) {
        super(R.layout.item_ratingbar, data);
    }

    @Override
    protected Class getThisClass() {
        return RatingBarAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, final EvaluateTermResBean.EvaluationListBean item) {
        helper.setText(R.id.tv_name, "" + item.getEvaluationName());

        RatingBar ratingbar = helper.getView(R.id.ratingbar);
        // A new listener replaces the previous one on every bind, so a recycled RatingBar reports
        // against the item that is bound now.
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(final float RatingCount) {
                MessageEvent<HashMap<String, String>> messageEvent = new MessageEvent<>("评分");
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", item.getEvaluationID() + "");
                // The rating is truncated to int, so 3.5 stars posts "3".
                hashMap.put("CommitNum", (int) RatingCount + "");
                messageEvent.setData(hashMap);
                EventBus.getDefault().post(messageEvent);
            }
        });

    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }
}
