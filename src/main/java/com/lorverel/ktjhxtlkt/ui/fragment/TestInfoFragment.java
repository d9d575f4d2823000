/*
 * Shows a task's test questions and submits the student's answers. getInfoData loads the
 * questions, and if any question already has a stored student answer it treats the test as done:
 * the commit button is hidden and the adapter is told. Answers from the adapter arrive as events
 * in onMessageEvent, and makeAnswerData merges them into answerList by question id. The commit
 * button requires one non-empty answer per question before CommitAnswer sends them; success
 * reloads the data.
 */
package com.lorverel.ktjhxtlkt.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataFragment;
import com.lorverel.ktjhxtlkt.bean.CommitTestReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitTestResBean;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.bean.TaskInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskInfoResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.TaskTestAdapter;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;

public class TestInfoFragment extends BaseDataFragment {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    TaskTestAdapter adapter;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Set to true when any loaded question has a stored answer; it is passed to the adapter and
     * controls whether the commit button shows.
     */
    boolean isOpenTest = false;
    /**
     * Number of questions from the last load; the commit check compares answerList's size against
     * it.
     */
    int exerciseNum = 0;

    /**
     * Holds one entry per question id, carrying that question's latest chosen option.
     */
    ArrayList<CommitTestReqBean.TestAnswerBean> answerList = new ArrayList<>();
    String id;

    /**
     * Used when Android recreates the fragment; the id then comes back from the arguments.
     */
    public TestInfoFragment() {
    }

    public TestInfoFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected Class getThisClass() {
        return TestInfoFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_test_info;
    }


    @Override
    protected void initBaseView(View view) {
        // Requires the arguments bundle that the one-argument constructor sets.
        id = getArguments().getString("id");
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new TaskTestAdapter(new ArrayList<>(), isOpenTest);
        // Shown when there are no questions.
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(adapter);

        getInfoData();
    }

    private void getInfoData() {

        RetrofitManager.getInstance()
                .getWebApi()
                .TaskInfo(new TaskInfoReqBean("" + SPUtil.getString("user_name"),
                        "" + id, "" + SPUtil.getString("user_id")))
                .enqueue(new BaseRetrofitCallback<TaskInfoResBean>() {
                    @Override
                    public void onSuccess(Call<TaskInfoResBean> call, TaskInfoResBean response) {
                        isOpenTest = false;
                        // A single answered question is enough to treat the whole test as
                        // submitted.
                        for (int i = 0; i < response.getTestContent().size(); i++) {
                            if(!TextUtils.isEmpty(response.getTestContent().get(i).getStuAnswer())){
                                isOpenTest = true;
                            }
                        }

                        exerciseNum = response.getTestContent().size();

                        if (!isOpenTest) {
                            btnCommit.setVisibility(View.VISIBLE);

                            btnCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Any entry with an empty option blocks submission; then the
                                    // count must match, so with 5 questions and 4 answered, 4 ≠ 5
                                    // and the prompt shows.
                                    for (int i = 0; i < answerList.size(); i++) {
                                        if (TextUtils.isEmpty(answerList.get(i).getOption())) {
                                            new PromptDialog(mActivity, "请将题做完").show();
                                            return;
                                        }
                                    }

                                    if (answerList.size() == exerciseNum) {
                                        CommitAnswer();
                                    } else {
                                        new PromptDialog(mActivity, "请将题做完").show();
                                    }
                                }
                            });
                        } else {
                            btnCommit.setVisibility(View.GONE);
                        }
                        adapter.onDataNoChanger(response.getTestContent(), isOpenTest);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if ("单选题".equals(messageEvent.getMessage())) {
            makeAnswerData(messageEvent.getData().toString());
        }
        if ("多选题".equals(messageEvent.getMessage())) {
            makeAnswerData(messageEvent.getData().toString());
        }
        if ("判断题".equals(messageEvent.getMessage())) {
            makeAnswerData(messageEvent.getData().toString());
        }
    }

    private void makeAnswerData(String data) {
        // For example, "A,17" gives answer A for question 17; data without a comma throws at index
        // 1.
        String answer = data.split(",")[0];
        String queId = data.split(",")[1];

        // On the first answer, the entry added here is found again by the loop below and replaced
        // with an equal one, so isHave is true and no duplicate is added.
        if (answerList.size() == 0) {
            answerList.add(new CommitTestReqBean.TestAnswerBean("" + queId, "" + answer, 0));
        }

        boolean isHave = false;
        // An answer for a question already in the list replaces its entry, so changing an answer
        // does not raise the count.
        for (int i = 0; i < answerList.size(); i++) {
            if (queId.equals(answerList.get(i).getQueId())) {
                isHave = true;
                answerList.set(i, new CommitTestReqBean.TestAnswerBean("" + queId, "" + answer, 0));
            }
        }

        if (!isHave) {
            answerList.add(new CommitTestReqBean.TestAnswerBean("" + queId, "" + answer, 0));
        }

        LogUtil.e("答案所选", JSON.toJSONString(answerList));
    }

    /**
     * Sends the user id, an empty second field, the answers and the task id; on success it shows
     * the message and calls getInfoData, so the button and adapter follow the reloaded data.
     */
    private void CommitAnswer() {
        RetrofitManager.getInstance()
                .getWebApi()
                .CommitTest(new CommitTestReqBean("" + SPUtil.getString("user_id"),
                        "", answerList, "" + id))
                .enqueue(new BaseRetrofitCallback<CommitTestResBean>() {
                    @Override
                    public void onSuccess(Call<CommitTestResBean> call, CommitTestResBean response) {

                        ToastUtils.showShort(mActivity, response.getMsg());
                        getInfoData();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                        new PromptDialog(mActivity, msg).show();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }
}
