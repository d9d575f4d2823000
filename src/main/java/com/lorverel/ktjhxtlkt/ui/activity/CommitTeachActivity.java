/*
 * Lets a user rate a class session on a set of server-defined terms and submit written feedback.
 * initBaseView reads the session id and a display name from the intent, then loads the terms. Each
 * term goes both to the RatingBarAdapter for display and into list as a score-0 entry. Scores
 * reach list only through "评分" MessageEvents, matched by evaluation id. The commit button requires
 * non-empty text and every score non-zero before CommitData sends the text, user, session and full
 * list. A successful submit closes the screen.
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

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.EvaluateCommitReqBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateCommitResBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateNumBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateTermReqBean;
import com.lorverel.ktjhxtlkt.bean.EvaluateTermResBean;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.RatingBarAdapter;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 评分
 */
public class CommitTeachActivity extends BaseDataActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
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
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    String onClassId;

    /**
     * One entry per evaluation term, created with score 0, which means "not rated". Scores change
     * only through rating events in onMessageEvent, and this list is what CommitData submits.
     */
    ArrayList<EvaluateNumBean> list = new ArrayList<>();

    RatingBarAdapter mAdapter;

    /**
     * The "onClassId" and "name" keys must match what initBaseView reads.
     */
    public static void start(BaseDataActivity mActivity, String onClassId, String name) {
        Intent i = new Intent(mActivity, CommitTeachActivity.class);
        i.putExtra("onClassId", onClassId);
        i.putExtra("name", name);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_commit_teach;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return CommitTeachActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("课程评价");
        onClassId = getIntent().getExtras().getString("onClassId");
        // The name is shown as-is; a missing extra leaves the view empty.
        tvName.setText(getIntent().getExtras().getString("name"));
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new RatingBarAdapter(new ArrayList<>());
        rvData.setAdapter(mAdapter);
        // Fills both the adapter and list. Until it returns, list is empty and submitting is
        // refused below.
        getEvaluate();
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交整个界面
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ToastUtils.showShort(mActivity, "请输入评价内容");
                    return;
                }

                // Blocks submission while any term still has score 0, or while no terms have
                // loaded.
                if (list.isEmpty()) {
                    ToastUtils.showShort(mActivity, "请选择评分");
                    return;
                }
                // Example: scores [4, 0, 5] stop at index 1 with the prompt, and nothing is sent.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getScore() == 0) {
                        ToastUtils.showShort(mActivity, "请选择评分");
                        return;
                    }
                }
                CommitData();
            }
        });
    }

    private void getEvaluate() {
        RetrofitManager.getInstance().getWebApi().EvaluateTerm(new EvaluateTermReqBean())
                .enqueue(new BaseRetrofitCallback<EvaluateTermResBean>() {
                    @Override
                    public void onSuccess(Call<EvaluateTermResBean> call, EvaluateTermResBean response) {
                        // Builds list in the same order as the terms given to the adapter. Each
                        // entry holds the term's id, score 0 and name. A repeated load would
                        // append a second set of entries.
                        for (int i = 0; i < response.getEvaluationList().size(); i++) {
                            list.add(new EvaluateNumBean(response.getEvaluationList().get(i).getEvaluationID(), 0, response.getEvaluationList().get(i).getEvaluationName()));
                        }
                        mAdapter.onDataNoChanger(response.getEvaluationList());
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        // The server's message is shown directly, and list stays empty, so
                        // submitting keeps being refused.
                        new PromptDialog(mActivity, msg).show();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(mActivity, "网络连接失败");
                    }
                });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if ("评分".equals(messageEvent.getMessage())) {
            HashMap<String, String> map = (HashMap<String, String>) messageEvent.getData();
            LogUtil.e("评分选择", map.get("id").toString() + ";" + map.get("CommitNum").toString());
            for (int i = 0; i < list.size(); i++) {
                if (Integer.parseInt(map.get("id").toString()) == list.get(i).getEvaluationID()) {
                    list.get(i).setScore(Integer.parseInt(map.get("CommitNum").toString()));
                }
            }
        }
    }

    private void CommitData() {
        // Sends the session id, the stored user_id, Config.UserTypeCode, the comment text and the
        // whole score list. On success, the server's message is shown as a toast and the screen
        // closes. On a rejected reply or a network failure, the screen stays open with its input
        // intact, so the user can press commit again.
        RetrofitManager.getInstance().getWebApi().EvaluateCommit(new EvaluateCommitReqBean(onClassId + "", SPUtil.getString("user_id") + "", Config.UserTypeCode + "", etInput.getText().toString() + "", list))
                .enqueue(new BaseRetrofitCallback<EvaluateCommitResBean>() {
                    @Override
                    public void onSuccess(Call<EvaluateCommitResBean> call, EvaluateCommitResBean response) {
                        ToastUtils.showShort(mActivity, response.getMsg());
                        finish();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        new PromptDialog(mActivity, msg).show();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(mActivity, "网络连接失败");
                    }
                });
    }
}
