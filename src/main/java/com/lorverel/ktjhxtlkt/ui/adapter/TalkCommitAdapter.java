/*
 * Lists the replies to one discussion topic with reviewer name, avatar, comment, time and like
 * count. Tapping the like icon sends a TalkPraise request carrying the stored user name, the
 * adapter's discussion ID and the comment ID. On success the item's like flag and count are
 * flipped locally, the whole list is redrawn and the server's message appears as a toast. The
 * discussion ID comes from the constructor and is replaced by onDataNoChanger.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.TalkByIdResBean;
import com.lorverel.ktjhxtlkt.bean.TalkPraiseReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkPraiseResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * <p>
 * describe 话题的回复列表
 */
public class TalkCommitAdapter extends BaseDataAdapter<TalkByIdResBean.DiscussContentBean.CommentListBean, BaseViewHolder> {
    /**
     * ID of the discussion these comments belong to; it is sent as discussId with each like
     * request.
     */
    String id;

    public TalkCommitAdapter(List<TalkByIdResBean.DiscussContentBean.CommentListBean> data, String id) {
        super(R.layout.item_talk_commit, data);

        this.id = id;
    }

    @Override
    protected Class getThisClass() {
        return TalkCommitAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, final TalkByIdResBean.DiscussContentBean.CommentListBean item) {
        helper.setText(R.id.tv_user_name, item.getReviewer() + "");

        // A null URL becomes the string "null" through concatenation; if loading fails, error()
        // shows the placeholder, and circleCrop clips the avatar round.
        Glide.with(mContext).load(item.getReviewerHeadImg() + "").error(R.drawable.picture_image_placeholder).circleCrop().into((ImageView) helper.getView(R.id.img_user));

        helper.setText(R.id.tv_user_sign,item.getComment() + "");
        helper.setText(R.id.tv_time,  item.getCommentTime() + "");

        // A value of 1 shows the liked icon; any other value shows the unliked one.
        if (item.getIsThumsUp() == 1) {
            helper.setImageResource(R.id.img_dz, R.mipmap.icon_dz_y);
        } else {
            helper.setImageResource(R.id.img_dz, R.mipmap.icon_dz_n);
        }

        helper.setText(R.id.tv_dz_num2,  item.getPraiseNum() + "");

        helper.setOnClickListener(R.id.img_dz, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current like state is passed along so the success handler knows which way to
                // toggle; the request itself is the same for liking and unliking.
                TalkPraise(id, item.getCommentId() + "", item.getIsThumsUp(), item);

            }
        });

    }


    /**
     * <p>
     * describe 在没有提示框的情况下刷新
     */
    public void onDataNoChanger(List<TalkByIdResBean.DiscussContentBean.CommentListBean> result, String id) {
        this.id = id;
        // A null result becomes an empty list before the data is replaced and redrawn.
        setNewData(result == null ? new ArrayList<TalkByIdResBean.DiscussContentBean.CommentListBean>() : result);
        notifyDataSetChanged();
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String result) {

    }


    /**
     * Sends one like-toggle request and, on success, flips the item's state using the isThumsUp
     * value captured at tap time rather than any state returned in the response.
     */
    private void TalkPraise(String discussId, String commentId, final  int isThumsUp,  final TalkByIdResBean.DiscussContentBean.CommentListBean item) {
        RetrofitManager.getInstance().getWebApi().TalkPraise(new TalkPraiseReqBean(SPUtil.getString("user_name") + "", discussId + "", commentId + "")).enqueue(
            new BaseRetrofitCallback<TalkPraiseResBean>() {
                @Override
                public void onSuccess(Call<TalkPraiseResBean> call, TalkPraiseResBean response) {
                    // Example: isThumsUp 1 with praiseNum 5 becomes 0 and 4; isThumsUp 0 with
                    // praiseNum 5 becomes 1 and 6.
                    if (isThumsUp == 1) {
                        item.setIsThumsUp(0);
                        item.setPraiseNum(item.getPraiseNum() - 1);
                    } else {
                        item.setPraiseNum(item.getPraiseNum() + 1);
                        item.setIsThumsUp(1);
                    }

                    // The whole list is redrawn because the changed item's position is not tracked
                    // here.
                    notifyDataSetChanged();
                    ToastUtils.showShort(mContext,response.getMsg());
                }

                @Override
                public void onDataIsNotSuccessful(String message) {

                }

                @Override
                public void onFailure() {

                }
            }
        );
    }
}
