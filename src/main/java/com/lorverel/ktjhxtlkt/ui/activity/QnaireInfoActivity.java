/*
 * Shows one questionnaire, collects the user's answers and submits them. initBaseView reads the
 * questionnaire id from the launch intent, wires the back and commit buttons, and requests the
 * questions. The response fills the adapter and sets TestListNum, the number of answers expected.
 * Answers arrive as event-bus messages through onMessageEvent, which hands each one to
 * makeAnswerData so that answerList keeps one entry per question id. The commit button sends
 * answerList only when its size equals TestListNum, and a successful submit closes the screen; if
 * any returned question already holds a stored answer, the commit button is hidden instead.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.bean.QnaireCommitReqBean;
import com.lorverel.ktjhxtlkt.bean.QnaireCommitResBean;
import com.lorverel.ktjhxtlkt.bean.QnaireInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.QnaireInfoResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.QnaireInfoAdapter;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import retrofit2.Call;

public class QnaireInfoActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {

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
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    QnaireInfoAdapter adapter;
    String id;

    /**
     * Puts the id in the intent extras. initBaseView reads it through getExtras(), which returns
     * null for an intent with no extras, so the screen has to be opened through this method.
     */
    public static void start(Context mContext, String id) {
        Intent i = new Intent(mContext, QnaireInfoActivity.class);
        i.putExtra("id", id);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_qnaire_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return QnaireInfoActivity.class;
    }

    /**
     * Number of questions the server reports for this questionnaire; it stays 0 until the info
     * request succeeds.
     */
    int TestListNum = 0;

    @Override
    protected void initBaseView() {
        id = getIntent().getExtras().getString("id");
        tvTitle.setText("问卷调查");
        flLeft.setOnClickListener(v -> finish());
        // The request is enqueued, so its callback runs after this method has returned, by which
        // time the adapter created below already exists.
        getInfoData();
        // The list is loaded once per launch; refresh and load-more are both off, and no listener
        // is set, so the empty onRefresh and onLoadMore are never reached from the list.
        srlData.setEnableRefresh(false);
        srlData.setEnableLoadMore(false);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new QnaireInfoAdapter(new ArrayList<>(), false);
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(adapter);
        btnCommit.setOnClickListener(v -> {
            LogUtil.e("习题数量", TestListNum + ";" + answerList.size());
            // The size counts distinct answered questions, because makeAnswerData replaces the
            // entry for a repeated question id instead of appending a new one. For example, 5
            // questions with one answer changed still give size 5, so the submit goes ahead.
            if (TestListNum == answerList.size()) {
                CommitData();
            } else {
                ToastUtils.showShort(mActivity, "请全部填写问卷调查");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getInfoData() {
        RetrofitManager.getInstance().getWebApi()
                .QnaireInfo(new QnaireInfoReqBean(SPUtil.getString("user_name") + "",
                        id + "", SPUtil.getString("user_id") + "", Config.UserTypeCode + ""))
                .enqueue(new BaseRetrofitCallback<QnaireInfoResBean>() {
                    @Override
                    public void onSuccess(Call<QnaireInfoResBean> call, QnaireInfoResBean response) {
                        TestListNum = response.getTotalCount();
                        boolean isCommit = false;
                        // One question with a non-empty stored answer is enough to mark the whole
                        // questionnaire as already submitted. An empty question list leaves
                        // isCommit false, so the button stays visible.
                        for (int i = 0; i < response.getTestContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.getTestContent().get(i).getStuAnswer())) {
                                isCommit = true;
                            }
                        }
                        if (isCommit) {
                            btnCommit.setVisibility(View.GONE);
                        } else {
                            btnCommit.setVisibility(View.VISIBLE);
                        }
                        // The same flag is passed to the adapter along with the questions.
                        adapter.onDataNoChanger(response.getTestContent(), isCommit);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String massage) {
                        ToastUtils.showShort(mActivity, massage);
                        LogUtil.e("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", "XXXXX");
                        new PromptDialog(mActivity, massage)
                                .show();
                        // An empty list is passed so that the adapter keeps no questions from
                        // before the error.
                        adapter.onDataNoChanger(new ArrayList<>());
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // All three question-type tags are handled alike: the string form of the event data is
        // parsed as one answer. Messages with any other tag are ignored here after the base class
        // has seen them.
        if ("单选题".equals(messageEvent.getMessage())) {
            makeAnswerData(messageEvent.getData().toString());
        }
        if ("多选题".equals(messageEvent.getMessage())) {
            makeAnswerData(messageEvent.getData().toString());
        }
        if ("问答题".equals(messageEvent.getMessage())) {
            makeAnswerData(messageEvent.getData().toString());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    private void CommitData() {
        // The request carries the questionnaire id, the stored user id and answerList as it
        // stands. answerList is not cleared, so a rejected submit keeps the collected answers.
        QnaireCommitReqBean reqBean = new QnaireCommitReqBean();
        reqBean.setId(id);
        reqBean.setUserId(SPUtil.getString("user_id"));
        reqBean.setAnswerOptions(answerList);
        RetrofitManager.getInstance().getWebApi()
                .QnaireCommit(reqBean).enqueue(new BaseRetrofitCallback<QnaireCommitResBean>() {
            @Override
            public void onSuccess(Call<QnaireCommitResBean> call, QnaireCommitResBean response) {
                // On success the server's message is toasted and the screen closes.
                ToastUtils.showShort(mActivity, response.getMsg());
                finish();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                new PromptDialog(mActivity, msg + "")
                        .show();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Collected answers, at most one per question id. makeAnswerData fills it and CommitData sends
     * it unchanged.
     */
    ArrayList<QnaireCommitReqBean.AnswerOptions> answerList = new ArrayList<>();

    /**
     * data must be "answer,questionId,optionId". The two ids are taken from the last two fields, so
     * a written answer may itself hold commas.
     */
    private void makeAnswerData(String data) {
        LogUtil.e("选择Data", data);
        // Worked example for "yes,q1,o1": the last comma is at index 6 and the one before it at
        // index 3, so answer is "yes", queId is "q1" and optionId is "o1". With fewer than two
        // commas the inner lastIndexOf returns -1, and substring throws
        // StringIndexOutOfBoundsException.
        String answer = data.substring(0, data.lastIndexOf(",", data.lastIndexOf(",") - 1));
        String queId = data.substring(answer.length() + 1, data.lastIndexOf(","));
        String optionId = data.substring(data.lastIndexOf(",") + 1);
        // The first answer is added here. The loop below then finds the same question id and
        // overwrites the entry with an equal one, so the list still ends up with a single item.
        if (answerList.size() == 0) {
            answerList.add(new QnaireCommitReqBean.AnswerOptions(optionId, queId, answer + ""));
        }
        boolean isHave = false;
        // Replaces the entry of a question that was answered before, so changing a choice keeps
        // the number of entries equal to the number of answered questions.
        for (int i = 0; i < answerList.size(); i++) {
            if (queId.equals(answerList.get(i).getAnswerQuesId())) {
                isHave = true;
                answerList.set(i, new QnaireCommitReqBean.AnswerOptions(optionId, queId + "", answer + ""));
            }
        }
        if (!isHave) {
            answerList.add(new QnaireCommitReqBean.AnswerOptions(optionId, queId, answer + ""));
        }
        LogUtil.e("答案所选", JSON.toJSONString(answerList));
    }
}
