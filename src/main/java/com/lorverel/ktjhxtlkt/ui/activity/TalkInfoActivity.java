/*
 * Shows one discussion, chosen by the id passed to start, with its author, content, praise and
 * comment counts and its comment list. getInfoData fetches the discussion and fills every view and
 * the adapter. Posting a comment and tapping the praise image each send their own request and, on
 * success, call getInfoData again, so counts and icons always come from the server rather than
 * being changed locally. The id field is shared by all three requests, so it must be set in
 * initBaseView before any of them runs. Server errors and network failures leave the screen
 * unchanged.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.PublishCommentReqBean;
import com.lorverel.ktjhxtlkt.bean.PublishCommentResBean;
import com.lorverel.ktjhxtlkt.bean.TalkByIdReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkByIdResBean;
import com.lorverel.ktjhxtlkt.bean.TalkPraiseReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkPraiseResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.TalkCommitAdapter;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.lorverel.ktjhxtlkt.util.WebSocketTools;

import java.util.ArrayList;

import retrofit2.Call;

public class TalkInfoActivity extends BaseDataActivity {

    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_dz_num)
    TextView tvDzNum;
    @BindView(R.id.tv_talk_num)
    TextView tvTalkNum;
    @BindView(R.id.tv_user_sign)
    TextView tvUserSign;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.img_dz)
    ImageView imgDz;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.img_dz2)
    ImageView imgDz2;

    TalkCommitAdapter adapter;
    String id;

    /**
     * Stores the discussion id under the extra key "id", which initBaseView reads back, so both
     * sides must use the same key.
     */
    public static void start(BaseDataActivity mActivity, String id) {
        Intent i = new Intent(mActivity, TalkInfoActivity.class);
        i.putExtra("id", id);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_talk_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return TalkInfoActivity.class;
    }

    @Override
    protected void initBaseView() {
        // getExtras() returns null when the intent carries no extras, so the screen has to be
        // opened through start for this read to succeed.
        id = getIntent().getExtras().getString("id");
        tvTitle.setText("讨论详情");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hideSoftKeyboard(mActivity);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with an empty list and is filled only by getInfoData's response; the
        // same id is passed to it again on every reload.
        adapter = new TalkCommitAdapter(new ArrayList<>(), id);
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(adapter);

        // The first fetch runs here, after the adapter is attached, so the response always has an
        // adapter to fill.
        getInfoData();

        imgDz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkPraise();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishComment();
            }
        });

    }

    private void PublishComment() {
        // TextUtils.isEmpty checks only for zero length, so text made only of spaces still passes
        // and is posted.
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            ToastUtils.showShort(mActivity, "请输入回复内容");
            return;
        }
        // Each value is prefixed with "" to make it a String, so a null from SPUtil or a null id
        // is sent as the text "null".
        RetrofitManager.getInstance().getWebApi().PublishComment(new PublishCommentReqBean("" + SPUtil.getString("user_id"), "" + SPUtil.getString("user_name"),
                "" + id, "" + etInput.getText().toString(), "0", "0")).enqueue(new BaseRetrofitCallback<PublishCommentResBean>() {
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onSuccess(Call<PublishCommentResBean> call, PublishCommentResBean response) {
                // The input is cleared only on success, so after a failed post the typed text
                // stays in the field and can be sent again.
                etInput.setText("");
                // Passes the discussion id to WebSocketTools.StuTalk after the server accepts the
                // comment and before the reload.
                WebSocketTools.getInstance().StuTalk(id);
                // Reloads so the comment count and the list include the new comment as the server
                // stores it.
                getInfoData();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void getInfoData() {
        // Besides the stored user name and id and the discussion id, the request sends
        // Config.UserTypeCode.
        RetrofitManager.getInstance().getWebApi().GetTalkById(new TalkByIdReqBean("" + SPUtil.getString("user_name"), "" + SPUtil.getString("user_id"), "" + Config.UserTypeCode, "" + id)).enqueue(new BaseRetrofitCallback<TalkByIdResBean>() {
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onSuccess(Call<TalkByIdResBean> call, TalkByIdResBean response) {
                tvDzNum.setText(response.getDiscussContent().getPraiseNum() + "");
                tvTalkNum.setText(response.getDiscussContent().getCommentNum() + "");
                // Both praise images follow one flag: 1 shows the filled icon on both; any other
                // value, such as 0, shows the empty icon on both.
                if (response.getDiscussContent().getIsThumsUp() == 1) {
                    imgDz.setImageResource(R.mipmap.icon_dz_y);
                    imgDz2.setImageResource(R.mipmap.icon_dz_y);
                } else {
                    imgDz.setImageResource(R.mipmap.icon_dz_n);
                    imgDz2.setImageResource(R.mipmap.icon_dz_n);
                }
                // The counts and icons above are set even if the activity is gone, but Glide.with
                // throws on a destroyed activity, so the image load and the remaining updates stop
                // here.
                if (isDestroyed()) {
                    return;
                }
                Glide.with(mActivity).load(response.getDiscussContent().getPublisherHeadImg()).error(R.drawable.picture_image_placeholder).circleCrop().into(imgUser);
                tvUserName.setText("" + response.getDiscussContent().getPublisher());

                // The content is HTML, so HtmlToTextTools renders it into tvUserSign instead of a
                // plain setText.
                new HtmlToTextTools(mActivity).TextSetHtml("" + response.getDiscussContent().getContent(), tvUserSign);

                // Replaces the adapter's rows with this response's comment list rather than
                // appending to them.
                adapter.onDataNoChanger(response.getDiscussContent().getCommentList(), id);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void TalkPraise() {
        // Sends the stored user name, the discussion id and an empty third value.
        RetrofitManager.getInstance().getWebApi().TalkPraise(new TalkPraiseReqBean("" + SPUtil.getString("user_name"), "" + id, "")).enqueue(new BaseRetrofitCallback<TalkPraiseResBean>() {
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onSuccess(Call<TalkPraiseResBean> call, TalkPraiseResBean response) {
                // The praise state is reloaded from the server instead of being toggled locally,
                // and the server's message is then shown as a toast.
                getInfoData();
                ToastUtils.showShort(mActivity, response.getMsg());
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
