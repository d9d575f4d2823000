/*
 * Runs a student test one question at a time: an intro panel is shown while the first question is
 * fetched, and the start button swaps in the question panel. Each getTestInfo call requests one
 * question by its 1-based index, renders its title and options, and rebinds the commit button so
 * that it either loads the next index or, on the last question, submits every answer. Answers live
 * in answerList, with one entry per question number. That list is created once from the first
 * response's total count and written by setAnswerData from the option click handlers that
 * selectTypeData installs. The commit button only moves forward, and it will not advance while the
 * current question has no answer.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.CommitTestReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitTestResBean;
import com.lorverel.ktjhxtlkt.bean.GetTestReqBean;
import com.lorverel.ktjhxtlkt.bean.GetTestResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.StuTestInfoListAdapter;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StuTestInfoActivity extends BaseDataActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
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
    @BindView(R.id.tv_test_name)
    TextView tvTestName;
    @BindView(R.id.lin_item1)
    LinearLayout linItem1;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_exercise_num)
    TextView tvExerciseNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_select_answer)
    TextView tvSelectAnswer;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.lin_answer)
    LinearLayout linAnswer;
    @BindView(R.id.lin_item2)
    LinearLayout linItem2;

    /**
     * Request body for the final submit, filled only when the last question is committed with
     * every answer present.
     */
    CommitTestReqBean commitTestReqBean;
    /**
     * One entry per question, in order, so the entry for question n sits at index n-1; each holds
     * the chosen option string, which stays empty until answered, and the question's content ID.
     */
    ArrayList<CommitTestReqBean.TestAnswerBean> answerList = new ArrayList<>();

    /**
     * Test ID read from the launching intent and sent with every question request and with the
     * submit.
     */
    String testId;
    /**
     * Shared by all questions: each load replaces its data and its item click listener.
     */
    StuTestInfoListAdapter listAdapter;

    /**
     * Builds the launch intent; the empty-string concatenation turns a null testId or title into
     * the text "null" rather than a null extra, and the activity is started from App.mActivity
     * rather than from the passed activity.
     */
    public static void start(Activity mActivity, String testId, String title) {
        Intent i = new Intent(mActivity, StuTestInfoActivity.class);
        i.putExtra("testId", "" + testId);
        i.putExtra("title", "" + title);
        App.mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_stu_test_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return StuTestInfoActivity.class;
    }

    @Override
    protected void initBaseView() {
        // getExtras() is assumed non-null, so this screen must be opened through start() or with
        // the same extras.
        testId = getIntent().getExtras().getString("testId");
        tvTitle.setText("测试");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        commitTestReqBean = new CommitTestReqBean();
        // Initial state: the intro panel is visible, while the question panel and commit button
        // stay hidden until start is pressed.
        linItem1.setVisibility(View.VISIBLE);
        linItem2.setVisibility(View.GONE);
        btnCommit.setVisibility(View.GONE);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only switches panels; question 1 was already requested at the end of
                // initBaseView, so no load happens here.
                btnCommit.setVisibility(View.VISIBLE);
                linItem1.setVisibility(View.GONE);
                linItem2.setVisibility(View.VISIBLE);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(StuTestInfoActivity.this));
        // Starts empty with no type; selectTypeData fills it once the first question arrives.
        listAdapter = new StuTestInfoListAdapter(new ArrayList<>(), "");
        rvData.setAdapter(listAdapter);

        // Requested right away, behind the intro panel, so question 1 can load while the intro is
        // still showing.
        getTestInfo(1);

    }

    /**
     * Loads and shows question testIndex (1-based) for the current user, then rewires the commit
     * button for that question; request failures and unsuccessful responses are ignored, leaving
     * the screen as it was.
     */
    private void getTestInfo(int testIndex) {

        RetrofitManager.getInstance().getWebApi()
                .GetTest(new GetTestReqBean(SPUtil.getString("user_name"), "" + testId, "" + testIndex))
                .enqueue(new BaseRetrofitCallback<GetTestResBean>() {
                    @Override
                    public void onSuccess(Call<GetTestResBean> call, GetTestResBean response) {
                        // Only the first content item of each response is used as the requested
                        // question.
                        GetTestResBean.TestContentBean data = response.getTestContent().get(0);
                        // The answer slots are built only on the first response, so the total
                        // count from question 1 fixes the list size; for a total of 5 the list
                        // holds numbers 1 to 5, each with an empty option.
                        if (answerList.size() == 0) {
                            for (int i = 0; i < data.getTotalCount(); i++) {
                                answerList.add(new CommitTestReqBean.TestAnswerBean("", "", i + 1));
                            }
                        }

                        tvExerciseNum.setText("第" + testIndex + "题");
                        linAnswer.setVisibility(View.GONE);

                        // The index is stored on the question so that the click handlers and
                        // selectTypeData can match it against answerList numbers.
                        data.setTestContentNum(testIndex);

                        new HtmlToTextTools(mActivity).TextSetHtml("" + data.getTitle(), tvName, R.color.white);

                        // With a total of 5, questions 1 to 4 show the next-question label and
                        // question 5 shows the finish-and-submit label.
                        if (data.getTestContentNum() < data.getTotalCount()) {
                            btnCommit.setText("下一题");
                        } else {
                            btnCommit.setText("完成并提交");
                        }
                        // Must run after setTestContentNum, because restoring earlier selections
                        // matches on that number.
                        selectTypeData(data.getType(), data);


                        // Replaces the previous question's listener; the handler captures this
                        // question's data, so it always acts on the question currently shown.
                        btnCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (data.getTestContentNum() < data.getTotalCount()) {
                                    // Question n's answer is at index n-1; an empty option means
                                    // nothing was chosen, so a toast asks for an answer instead of
                                    // advancing.
                                    if (TextUtils.isEmpty(answerList.get(data.getTestContentNum() - 1).getOption())) {
                                        ToastUtils.showShort(mActivity, "请选择答案");
                                    } else {
                                        getTestInfo(data.getTestContentNum() + 1);
                                    }
                                } else {

                                    // On the last question every slot is checked, not just the
                                    // current one; for example, two empty slots show a toast with
                                    // 2 and block the submit.
                                    int undone = 0;
                                    for (CommitTestReqBean.TestAnswerBean answer : answerList) {
                                        if (TextUtils.isEmpty(answer.getOption())) {
                                            undone++;
                                        }
                                    }
                                    if (undone > 0) {
                                        ToastUtils.showShort(mActivity, "还差" + undone + "道题没有完成");
                                        return;
                                    }
                                    commitTestReqBean.setUserID(SPUtil.getString("user_id"));
                                    commitTestReqBean.setTestID(testId);
                                    // The task ID is sent as an empty string.
                                    commitTestReqBean.setTaskID("");
                                    // The list itself is attached, so it carries each slot's
                                    // option and question ID as set by setAnswerData.
                                    commitTestReqBean.setTestAnswer(answerList);

                                    LogUtil.e("提交数据", JSON.toJSONString(commitTestReqBean));
                                    // Only a successful submit gives feedback and closes the
                                    // screen; an unsuccessful reply or a network failure does
                                    // nothing, and the button can be pressed again.
                                    RetrofitManager.getInstance().getWebApi()
                                            .CommitTest(commitTestReqBean)
                                            .enqueue(new BaseRetrofitCallback<CommitTestResBean>() {
                                                @Override
                                                public void onSuccess(Call<CommitTestResBean> call, CommitTestResBean response) {
                                                    ToastUtils.showShort(mActivity, "提交成功");
                                                    finish();
                                                }

                                                @Override
                                                public void onDataIsNotSuccessful(String msg) {
                                                }

                                                @Override
                                                public void onFailure() {
                                                }
                                            });
                                }


                            }
                        });

                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }


    /**
     * Fills the option list for a question by type code (SCQ single choice, MCQ multiple choice,
     * PDQ true or false), marks options already saved in answerList as selected, and installs the
     * item click handler that records new choices. Any other type string leaves the list and its
     * click handler as they were.
     */
    private void selectTypeData(String topicTypes, GetTestResBean.TestContentBean response) {
        if ("SCQ".equals(topicTypes)) { //单选
            // Restores a saved single answer: an option is marked when its ID equals the stored
            // option for this question number.
            for (int i = 0; i < response.getOptions().size(); i++) {
                for (int j = 0; j < answerList.size(); j++) {
                    if (response.getTestContentNum() == answerList.get(j).getTestContentNum()
                            && response.getOptions().get(i).getOptionID().equals(answerList.get(j).getOption()))  //从已选择的里面获取数据
                        response.getOptions().get(i).setSelectType(1);
                }
            }
            listAdapter.onDataNoChanger(response.getOptions(), topicTypes);
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: clear every option, then mark only the tapped one and store
                    // its ID as the answer.
                    for (int i = 0; i < response.getOptions().size(); i++) {
                        response.getOptions().get(i).setSelectType(0);
                    }
                    response.getOptions().get(position).setSelectType(1);
                    setAnswerData(response, "" + response.getOptions().get(position).getOptionID());
                    listAdapter.onDataNoChanger(response.getOptions(), topicTypes);
                }
            });
        }
        if ("MCQ".equals(topicTypes)) {  //多选
            for (int i = 0; i < response.getOptions().size(); i++) {
                for (int j = 0; j < answerList.size(); j++) {
                    // Stored multiple answers are the concatenated option IDs, so each character
                    // is compared with an option ID; a stored "AC" marks options A and C. This
                    // matching only holds for one-character IDs.
                    if (response.getTestContentNum() == answerList.get(j).getTestContentNum()) {  //从已选择的里面直接获取
                        for (int l = 0; l < answerList.get(j).getOption().length(); l++) {
                            if (("" + answerList.get(j).getOption().charAt(l)).equals(response.getOptions().get(i).getOptionID())) {
                                response.getOptions().get(i).setSelectType(1);
                            }
                        }
                    }
                }
            }
            listAdapter.onDataNoChanger(response.getOptions(), topicTypes);
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping toggles the option, then the whole answer is rebuilt from all marked
                    // options; unmarking the last one stores an empty string, which counts as
                    // unanswered.
                    if (response.getOptions().get(position).getSelectType() == 1) {
                        response.getOptions().get(position).setSelectType(0);
                    } else {
                        response.getOptions().get(position).setSelectType(1);
                    }
                    setAnswerData(response, getMCQAnswer(response.getOptions()));

                    listAdapter.onDataNoChanger(response.getOptions(), topicTypes);
                }
            });
        }
        if ("PDQ".equals(topicTypes)) {  //判断
            // A true/false question without options gets two fixed ones with IDs True and False,
            // so the stored answer is one of those two words.
            if (response.getOptions().size() == 0) {
                response.getOptions().add(new GetTestResBean.TestContentBean.OptionsBean("True", "正确", 0));
                response.getOptions().add(new GetTestResBean.TestContentBean.OptionsBean("False", "错误", 0));
            }

            // Restores the saved choice the same way as single choice, by exact ID match for this
            // question number.
            for (int i = 0; i < response.getOptions().size(); i++) {
                for (int j = 0; j < answerList.size(); j++) {
                    if (response.getTestContentNum() == answerList.get(j).getTestContentNum()
                            && response.getOptions().get(i).getOptionID().equals(answerList.get(j).getOption()))
                        response.getOptions().get(i).setSelectType(1);
                }
            }
            listAdapter.onDataNoChanger(response.getOptions(), topicTypes);
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Resets the options to unselected before marking the tapped one; the inner
                    // loop runs once per answer slot, but every pass only sets 0.
                    for (int i = 0; i < response.getOptions().size(); i++) {
                        for (int j = 0; j < answerList.size(); j++) {
                            response.getOptions().get(i).setSelectType(0);
                            if (answerList.get(j).getTestContentNum() == response.getTestContentNum())
                                response.getOptions().get(i).setSelectType(0);
                        }
                    }
                    response.getOptions().get(position).setSelectType(1);
                    setAnswerData(response, "" + response.getOptions().get(position).getOptionID());
                    listAdapter.onDataNoChanger(response.getOptions(), topicTypes);
                }
            });
        }
    }

    /**
     * Writes answerData and the question's content ID into the answerList slot whose number
     * matches this question. The inner loop over options only repeats the same test and breaks
     * after the first write, so a question with no options writes nothing.
     */
    private void setAnswerData(GetTestResBean.TestContentBean response, String answerData) {

        for (int i = 0; i < answerList.size(); i++) {
            for (int j = 0; j < response.getOptions().size(); j++) {
                if (answerList.get(i).getTestContentNum() == response.getTestContentNum()) {
                    answerList.get(i).setOption(answerData);
                    answerList.get(i).setQueId("" + response.getTestContentID());
                    break;
                }
            }
        }
        LogUtil.e("答案X", answerData + ";" + JSON.toJSONString(answerList));
    }

    //多选答案
    private String getMCQAnswer(List<GetTestResBean.TestContentBean.OptionsBean> option) {
        // Concatenates the IDs of marked options in list order, not in tap order; with A, B, C and
        // D listed and B and D marked the result is "BD", and with none marked it is empty.
        String MCqAnswer = "";
        for (int i = 0; i < option.size(); i++) {
            if (option.get(i).getSelectType() == 1) {
                if (TextUtils.isEmpty(MCqAnswer)) {
                    MCqAnswer = option.get(i).getOptionID();
                } else {
                    MCqAnswer = MCqAnswer + option.get(i).getOptionID();
                }
            }
        }
        LogUtil.e("获取多选答案Str", MCqAnswer);
        return MCqAnswer;
    }

}
