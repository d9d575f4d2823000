/*
 * Shows a quiz one question at a time, lets the user answer it, and sends all the answers together
 * at the end. Each question comes through ExamQuesInfoPresenter into onExamQuesInfoResSuccess.
 * When the response already carries a chosen answer, that method renders a read-only review;
 * otherwise it passes the question to selectTypeData for answering. Answers live in answerArrs, at
 * most one entry per TestContentNum, written by setAnswerData and read back by selectTypeData so
 * that a revisited question shows its saved answer. Option rows carry a selectType flag set here:
 * 1 for selected or right, -1 for the chosen answer in review, 0 for neither. The commit button
 * loads the next number, or on the last question sends the answers through CommitAnswerPresenter,
 * and the page closes when that succeeds.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lorverel.ktjhxtlkt.bean.CommitAnswerReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerResBean;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.ExamQuesInfoResBean;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.contract.CommitAnswerContract;
import com.lorverel.ktjhxtlkt.contract.ExamQuesInfoContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.CommitAnswerPresenter;
import com.lorverel.ktjhxtlkt.presenter.ExamQuesInfoPresenter;
import com.lorverel.ktjhxtlkt.ui.adapter.ProblemListAdapter;
import com.lorverel.ktjhxtlkt.ui.dialog.ProblemBottomDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProblemListActivity extends BaseDataActivity implements ExamQuesInfoContract.View, CommitAnswerContract.View {

    /**
     * Starts with an empty list and gets each question's option rows through onDataNoChanger,
     * which is called again after every change of selectType flags.
     */
    ProblemListAdapter listAdapter;

    int num = 1;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_exercise_num)
    TextView tvExerciseNum;
    ExamQuesInfoPresenter infoPresenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.lin_answer)
    LinearLayout linAnswer;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_problem_list)
    TextView tvProblemList;
    @BindView(R.id.lin_problem_bottom)
    LinearLayout linProblemBottom;
    @BindView(R.id.tv_problem_y)
    TextView tvProblemY;
    @BindView(R.id.tv_problem_n)
    TextView tvProblemN;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_select_answer)
    TextView tvSelectAnswer;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    CommitAnswerPresenter answerPresenter;
    /**
     * Created once in initBaseView and filled only when the last question is submitted, so it
     * carries the answers of the whole session.
     */
    CommitAnswerReqBean commitAnswerReqBean;
    @BindView(R.id.et_input)
    EditText etInput;

    int nums = 8;
    /**
     * Answers given in this session, at most one per question number. The list outlives each
     * question load, so it feeds the answered and unanswered counters, the marks on revisited
     * questions, the bottom dialog and the final submission.
     */
    ArrayList<CommitAnswerReqBean.AnswerArrBean> answerArrs = new ArrayList<>();

    /**
     * Opens the quiz with three string extras. resId is read back as testId and used in every
     * question request; contentId and type are only copied into the submission.
     */
    public static void start(Activity mActivity, String contentId, String resId, String type) {
        App.mActivity.startActivity(new Intent(mActivity, ProblemListActivity.class)
                .putExtra("contentId", contentId)
                .putExtra("resId", resId)
                .putExtra("type", type));
    }

    /**
     * Give BaseDataActivity the layout, the host activity and the class for this screen.
     */
    @Override
    protected int setLayoutView() {
        return R.layout.activity_problem_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return ProblemListActivity.class;
    }
    private String contentId;
    private String type;
    private String testId;
    @Override
    protected void initBaseView() {
        // start always puts the three extras, so getExtras is non-null when the page is opened
        // that way.
        contentId = getIntent().getExtras().getString("contentId");
        type = getIntent().getExtras().getString("type");
        testId = getIntent().getExtras().getString("resId");
        tvTitle.setText("随堂测验");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commitAnswerReqBean = new CommitAnswerReqBean();
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The empty type string is replaced by the real topic type on the first onDataNoChanger
        // call.
        listAdapter = new ProblemListAdapter(new ArrayList<>(), "");
        rvData.setAdapter(listAdapter);

        infoPresenter = new ExamQuesInfoPresenter();
        // Both presenters are attached to this view before any request, because their results come
        // back through the onExamQuesInfoResSuccess and onCommitAnswerResSuccess callbacks below.
        infoPresenter.attachView(this);
        // The third request argument is the question number, so the first load asks for question
        // 1; onMessageEvent and the commit button use the same request with other numbers.
        infoPresenter.examQuesInfo(new ExamQuesInfoReqBean(SPUtil.getString("user_name"), testId+"", "1"));
        answerPresenter = new CommitAnswerPresenter();
        answerPresenter.attachView(this);

    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if ("选择试题".equals(messageEvent.getMessage())) {
            LogUtil.e("选择试题", messageEvent.getData() + "");
            infoPresenter.examQuesInfo(new ExamQuesInfoReqBean(SPUtil.getString("user_name"), testId+"", messageEvent.getData() + ""));
        }
    }

    @Override
    public void onDataIsNotSuccessful(String interfaceType, String msg) {

    }

    @Override
    public void onFailure(String interfaceType) {

    }

    /**
     * Renders one fetched question. It runs for the first load, for every next-question request
     * and for every jump sent by event. It also rebinds the commit button and the bottom bar, so
     * their listeners always use the latest response.
     */
    @Override
    public void onExamQuesInfoResSuccess(Call call, ExamQuesInfoResBean response) {
        LogUtil.e("习题数据", response.getInfo().getTestQuestions());

        tvExerciseNum.setText("第" + response.getInfo().getTestContentNum() + "题");
        tvName.setText(response.getInfo().getTestQuestions() + "");
        tvProblemList.setText(response.getInfo().getTestContentNum() + "/" + response.getTotalRecord());

        // A non-empty ChoseAnswer switches the page to review: the answer panel and explanation
        // are shown, text input is disabled, and every question counts as answered (Y =
        // TotalRecord, N = 0).
        if (!TextUtils.isEmpty(response.getInfo().getChoseAnswer())) {
            linAnswer.setVisibility(View.VISIBLE);
            tvProblemY.setText(response.getTotalRecord() + "");
            tvProblemN.setText(0 + "");
            // Marks the chosen option -1 and then the right option 1. Because 1 is written second,
            // a correct choice ends as 1: chosen "B" and right "B" leaves B at 1.
            for (int i = 0; i < response.getInfo().getOption().size(); i++) {
                if (response.getInfo().getOption().get(i).getOptionValue().equals(response.getInfo().getChoseAnswer())) {
                    response.getInfo().getOption().get(i).setSelectType(-1);
                }
                if (response.getInfo().getOption().get(i).getOptionValue().equals(response.getInfo().getRightAnswer())) {
                    response.getInfo().getOption().get(i).setSelectType(1);
                }
            }

            listAdapter.onDataNoChanger(response.getInfo().getOption(), response.getInfo().getTopicTypes());
            tvRightAnswer.setText(response.getInfo().getRightAnswer());
            tvSelectAnswer.setText(response.getInfo().getChoseAnswer());
            tvExplain.setText(response.getInfo().getExplain() + "");
            etInput.setVisibility(View.GONE);
            etInput.setEnabled(false);

            // The whole-string match above only catches single-letter answers, so these rows are
            // matched letter by letter. Chosen "AB" and right "AC" give A = 1 (-1 then 1), B = -1
            // and C = 1.
            if ("MCQ".equals(response.getInfo().getTopicTypes())) {
                for (int i = 0; i < response.getInfo().getOption().size(); i++) {
                    for (int j = 0; j < response.getInfo().getChoseAnswer().length(); j++) {
                        if (response.getInfo().getOption().get(i).getOptionValue().equals(response.getInfo().getChoseAnswer().charAt(j) + "")) {
                            response.getInfo().getOption().get(i).setSelectType(-1);
                        }

                    }
                }
                for (int i = 0; i < response.getInfo().getOption().size(); i++) {
                    for (int j = 0; j < response.getInfo().getRightAnswer().length(); j++) {
                        if (response.getInfo().getOption().get(i).getOptionValue().equals(response.getInfo().getRightAnswer().charAt(j) + "")) {
                            response.getInfo().getOption().get(i).setSelectType(1);
                        }

                    }
                }

                listAdapter.onDataNoChanger(response.getInfo().getOption(), response.getInfo().getTopicTypes());
            }
            if ("PDQ".equals(response.getInfo().getTopicTypes())) {
                // Judgement questions can arrive with no options. Then "True" and "False" rows are
                // built here from RightAnswer and ChoseAnswer using the same 1/-1 flags, 0 for the row
                // that is neither.
                if (response.getInfo().getOption().size() == 0) {

                    //设置正确答案：

                    if (response.getInfo().getRightAnswer().equals("True")) {
                        // Right answer "True": the True row gets 1 and the False row gets -1 only
                        // when "False" was chosen. With chosen "True" the False row stays 0.
                        response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, "正确", "True", 1));


                        //设置错误答案：
                        int select = 0;
                        if (response.getInfo().getChoseAnswer().equals("False")) {
                            select = -1;
                        } else {
                            select = 0;
                        }
                        response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, "错误", "False", select));
                    } else {
                        // Any right answer other than "True" puts 1 on the False row. The True row
                        // gets -1 unless "False" was chosen; chosen "True" gives True = -1.
                        response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, "错误", "False", 1));

                        //正确答案：

                        int select = 0;
                        if (response.getInfo().getChoseAnswer().equals("False")) {
                            select = 0;
                        } else {
                            select = -1;
                        }
                        response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, "正确", "True", select));
                    }
                }

            }
            if ("TKQ".equals(response.getInfo().getTopicTypes())) {
                LogUtil.e(response.getInfo().getChoseAnswer() + "");

                // The chosen answer is split on "@@" and each part is appended as a row flagged 1.
                // "x@@y" gives rows "x" and "y".
                for (int i = 0; i < response.getInfo().getChoseAnswer().split("@@").length; i++) {
                    response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, response.getInfo().getChoseAnswer().split("@@")[i], response.getInfo().getChoseAnswer().split("@@")[i], 1));
                }

                listAdapter.onDataNoChanger(response.getInfo().getOption(), response.getInfo().getTopicTypes());

            }

            // The written answer is shown in the input field, which stays disabled in review.
            if ("WDQ".equals(response.getInfo().getTopicTypes())) {
                etInput.setVisibility(View.VISIBLE);
                etInput.setEnabled(false);
                etInput.setText(response.getInfo().getChoseAnswer() + "");
            }

            // In review the button never submits: before the last question it loads the next
            // number, and on the last one it only closes the page.
            if (response.getInfo().getTestContentNum() < response.getTotalRecord()) {
                btnCommit.setText("下一题");
            } else {
                btnCommit.setText("完成并关闭");
            }
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (response.getInfo().getTestContentNum() < response.getTotalRecord()) {
                        infoPresenter.examQuesInfo(new ExamQuesInfoReqBean(SPUtil.getString("user_name"), testId+"", (response.getInfo().getTestContentNum() + 1) + ""));
                    } else {
                        finish();
                    }
                }
            });
        } else {
            // Answer mode: the counters come from the answers kept in memory. With TotalRecord 10
            // and 3 saved answers, Y shows 3 and N shows 7.
            linAnswer.setVisibility(View.GONE);
            tvProblemY.setText(answerArrs.size() + "");
            tvProblemN.setText(response.getTotalRecord() - answerArrs.size() + "");

            // Draws the options for this topic type, restores any saved answer and binds the tap
            // handling.
            selectTypeData(response.getInfo().getTopicTypes(), response);

            if (response.getInfo().getTestContentNum() < response.getTotalRecord()) {
                btnCommit.setText("下一题");
            } else {
                btnCommit.setText("完成并提交");
            }

            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //判断当前试题类型
                    if ("TKQ".equals(response.getInfo().getTopicTypes())) {
                        //当前试题类型为填空题
                        //获取填空内容

                        String str = "";
                        // Builds the fill-in answer by joining each row's text with "@@", an
                        // empty blank included. For example, blanks "a", "", "c" give "a@@@@c".
                        // The rows keep their typed text, so blanks scrolled out of sight count too.
                        for (int i = 0; i < listAdapter.getData().size(); i++) {
                            if (i == 0) {
                                str = response.getInfo().getOption().get(i).getOptionText();
                            } else {
                                str = str + "@@" + response.getInfo().getOption().get(i).getOptionText();
                            }
                        }

                        LogUtil.e("填空题提交内容", str);

                        // Even all-empty blanks give a non-empty string when there are two or more
                        // rows, so "@@" is stored as an answer. Only a single empty blank gives ""
                        // and drops the entry.
                        setAnswerData(response, str);
                    }

                    if ("WDQ".equals(response.getInfo().getTopicTypes())) {
                        // Only non-empty text is saved. The field is then cleared so the next
                        // question starts blank; selectTypeData puts text back if that question
                        // has a saved answer.
                        if (!TextUtils.isEmpty(etInput.getText().toString())) {
                            setAnswerData(response, etInput.getText().toString());
                        }

                        etInput.setVisibility(View.VISIBLE);
                        etInput.setHint("请输入简答内容");
                        etInput.setText("");
                        etInput.setHeight(300);
                    }

                    // Before the last question the button saves nothing else and moves to number +
                    // 1; choice answers were already saved on tap.
                    if (response.getInfo().getTestContentNum() < response.getTotalRecord()) {
                        infoPresenter.examQuesInfo(new ExamQuesInfoReqBean(SPUtil.getString("user_name"), testId+"", (response.getInfo().getTestContentNum() + 1) + ""));
                    } else {
                        // The warning lists how many questions are left, but it does not stop the
                        // request below, which is sent with whatever answers exist.
                        if (response.getTotalRecord() > answerArrs.size()) {
                            ToastUtils.showShort(mActivity, "还差" + (response.getTotalRecord() - answerArrs.size()) + "道题没有完成");
                        }
                        commitAnswerReqBean.setUserName(SPUtil.getString("user_name"));
                        commitAnswerReqBean.setTestID(testId);
                        commitAnswerReqBean.setType(type);
                        commitAnswerReqBean.setContentId(contentId);
                        commitAnswerReqBean.setIsSub("0");
                        commitAnswerReqBean.setAnswerArr(answerArrs);
                        LogUtil.e("提交数据", JSON.toJSONString(commitAnswerReqBean));
                        answerPresenter.CommitAnswer(commitAnswerReqBean);
                    }


                }
            });


        }


        // Rebound on every response, so the dialog gets the current answers, the total and the
        // current number.
        linProblemBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProblemBottomDialog dialog = new ProblemBottomDialog(mActivity);
                dialog.setData(answerArrs, response.getTotalRecord(), response.getInfo().getTestContentNum());
                dialog.show();
            }
        });
    }

    /**
     * Prepares the option rows for one topic type in answer mode. It marks saved answers from
     * answerArrs entries whose TestContentNum matches, sets the row tap behaviour and refreshes
     * the adapter. setAnswerData calls it again after every change, so the marks always follow the
     * stored answer.
     */
    private void selectTypeData(String topicTypes, ExamQuesInfoResBean response) {
        listAdapter.onDataNoChanger(response.getInfo().getOption(), topicTypes);

        // Rows matching the stored value get 1. The outer loop over TotalRecord repeats the same
        // marking, so the result is as for a single pass.
        if ("SCQ".equals(topicTypes)) {
            etInput.setVisibility(View.GONE);

            //标记已选
            for (int i = 0; i < response.getTotalRecord(); i++) {
                for (int j = 0; j < answerArrs.size(); j++) {
                    if (response.getInfo().getTestContentNum() == answerArrs.get(j).getTestContentNum()) {
                        for (int k = 0; k < response.getInfo().getOption().size(); k++) {
                            if (answerArrs.get(j).getAnswer().equals(response.getInfo().getOption().get(k).getOptionValue())) {
                                response.getInfo().getOption().get(k).setSelectType(1);
                            }
                        }
                    }
                }
            }
            // One choice at a time: every row is cleared to 0, the tapped row is set to 1 and its
            // value becomes the stored answer.
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //将所有选项设为未选
                    for (int i = 0; i < response.getInfo().getOption().size(); i++) {
                        response.getInfo().getOption().get(i).setSelectType(0);

                        for (int j = 0; j < answerArrs.size(); j++) {
                            if (answerArrs.get(j).getTestContentNum() == response.getInfo().getTestContentNum()) {
                                response.getInfo().getOption().get(i).setSelectType(0);
                            }
                        }
                    }
                    //选取的选项设置为已选状态
                    response.getInfo().getOption().get(position).setSelectType(1);


                    setAnswerData(response, response.getInfo().getOption().get(position).getOptionValue() + "");
                }
            });
            listAdapter.onDataNoChanger(response.getInfo().getOption(), topicTypes);

        }
        // A stored answer such as "AC" is matched one character at a time, so the rows whose value
        // is "A" or "C" get 1.
        if ("MCQ".equals(topicTypes)) {
            etInput.setVisibility(View.GONE);

            //标记已选
            for (int i = 0; i < response.getTotalRecord(); i++) {
                for (int j = 0; j < answerArrs.size(); j++) {
                    if (response.getInfo().getTestContentNum() == answerArrs.get(j).getTestContentNum()) {
                        for (int k = 0; k < response.getInfo().getOption().size(); k++) {
                            for (int l = 0; l < answerArrs.get(j).getAnswer().length(); l++) {
                                if ((answerArrs.get(j).getAnswer().charAt(l) + "").equals(response.getInfo().getOption().get(k).getOptionValue())) {
                                    response.getInfo().getOption().get(k).setSelectType(1);
                                }
                            }
                        }
                    }
                }
            }
            // Tapping toggles a row, and the answer is rebuilt from every row still at 1. With A
            // selected, tapping C stores "AC". Tapping A and then C again yields "", which removes
            // the entry.
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //切换所点选项的选中状态
                    if (response.getInfo().getOption().get(position).getSelectType() == 1) {
                        response.getInfo().getOption().get(position).setSelectType(0);
                    } else {
                        response.getInfo().getOption().get(position).setSelectType(1);
                    }
                    setAnswerData(response, getMCQAnswer(response.getInfo().getOption()));
                }
            });
            listAdapter.onDataNoChanger(response.getInfo().getOption(), topicTypes);

        }
        if ("PDQ".equals(topicTypes)) {
            etInput.setVisibility(View.GONE);

            // When no rows come from the server, True and False rows are added to the response's
            // own list. Later re-renders of the same response find two rows and do not add them
            // again.
            if (response.getInfo().getOption().size() == 0) {
                response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, "正确", "True", 0));
                response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, "错误", "False", 0));
            }

            //标记已选
            for (int i = 0; i < response.getTotalRecord(); i++) {
                for (int j = 0; j < answerArrs.size(); j++) {
                    if (response.getInfo().getTestContentNum() == answerArrs.get(j).getTestContentNum()) {
                        for (int k = 0; k < response.getInfo().getOption().size(); k++) {
                            if (answerArrs.get(j).getAnswer().equals(response.getInfo().getOption().get(k).getOptionValue())) {
                                response.getInfo().getOption().get(k).setSelectType(1);
                            }
                        }
                    }
                }
            }
            // Same one-choice handling as the SCQ rows: clear all, set the tapped row to 1, store
            // its value.
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //将所有选项设为未选
                    for (int i = 0; i < response.getInfo().getOption().size(); i++) {
                        response.getInfo().getOption().get(i).setSelectType(0);

                        for (int j = 0; j < answerArrs.size(); j++) {
                            if (answerArrs.get(j).getTestContentNum() == response.getInfo().getTestContentNum()) {
                                response.getInfo().getOption().get(i).setSelectType(0);
                            }
                        }
                    }
                    //选取的选项设置为已选状态
                    response.getInfo().getOption().get(position).setSelectType(1);


                    setAnswerData(response, response.getInfo().getOption().get(position).getOptionValue() + "");
                }
            });
            listAdapter.onDataNoChanger(response.getInfo().getOption(), topicTypes);

        }
        if ("TKQ".equals(topicTypes)) {
            etInput.setVisibility(View.GONE);

            // Blank rows are built only when the list is empty. Re-renders of the same response
            // therefore neither duplicate rows nor overwrite text typed since then.
            if (response.getInfo().getOption().size() == 0) {
                //每个“[填空]”对应一个输入项
                for (int i = 0; i < ciShu(response.getInfo().getTestQuestions(), "[填空]"); i++) {
                    response.getInfo().getOption().add(new ExamQuesInfoResBean.InfoBean.OptionBean(0, "", "", 0));
                }

                {
                    for (int i = 0; i < response.getTotalRecord(); i++) {
                        for (int j = 0; j < answerArrs.size(); j++) {
                            if (response.getInfo().getTestContentNum() == answerArrs.get(j).getTestContentNum()) {
                                for (int k = 0; k < answerArrs.get(j).getAnswer().split("@@").length; k++) {
                                    // Restores each blank from the stored "@@"-joined text.
                                    // String.split drops trailing empty parts, so "a@@b@@" gives
                                    // two parts and the third blank stays empty.
                                    response.getInfo().getOption().get(k).setOptionText(answerArrs.get(j).getAnswer().split("@@")[k]);
                                }
                            }
                        }
                    }
                }

            }
            listAdapter.onDataNoChanger(response.getInfo().getOption(), topicTypes);

        }
        if ("WDQ".equals(topicTypes)) {
            // The answer is typed into the input field and read from it when the commit button is
            // pressed, not through row taps.
            etInput.setVisibility(View.VISIBLE);
            etInput.setHint("请输入简答内容");
            etInput.setHeight(300);

            {
                for (int i = 0; i < response.getTotalRecord(); i++) {
                    for (int j = 0; j < answerArrs.size(); j++) {
                        if (response.getInfo().getTestContentNum() == answerArrs.get(j).getTestContentNum()) {
                            // A saved answer for this number is put back into the field.
                            etInput.setText(answerArrs.get(j).getAnswer());
                        }
                    }
                }
            }

        }
    }

    /**
     * Counts occurrences of str2 in str, overlapping ones included, by testing at each index i
     * whether the first match at or after i starts exactly at i. For "a[填空]b[填空]" and "[填空]" it
     * returns 2; an empty str gives 0.
     */
    public int ciShu(String str, String str2) {

        int he = 0;

        for (int i = 0; i < str.length(); i++) {
            int t = str.indexOf(str2, i);
            if (i == t) {
                he++;
            }
        }
        return he;
    }

    /**
     * Keeps at most one entry per question, keyed by TestContentNum: an existing entry is
     * overwritten in place, otherwise a new one is appended; empty content removes the entry. The answered and unanswered counters
     * are then refreshed and the current question is re-rendered so its marks follow the new
     * answer.
     */
    private void setAnswerData(ExamQuesInfoResBean response, String content) {
        if (TextUtils.isEmpty(content)) {
            // An emptied answer, such as every choice tapped off again, leaves the question unanswered.
            for (int i = answerArrs.size() - 1; i >= 0; i--) {
                // Walking from the end lets remove(i) drop a match without skipping the entry that
                // shifts into index i.
                if (answerArrs.get(i).getTestContentNum() == response.getInfo().getTestContentNum()) {
                    answerArrs.remove(i);
                }
            }
        } else if (answerArrs.size() > 0) {
            boolean isAdd = true;
            for (int i = 0; i < answerArrs.size(); i++) {
                if (response.getInfo().getTestContentNum() == answerArrs.get(i).getTestContentNum()) {//当前答题号码出现在列表中
                    answerArrs.get(i).setAnswer(content);
                    answerArrs.get(i).setTestContentID(response.getInfo().getTestContentID() + "");
                    answerArrs.get(i).setTestContentNum(response.getInfo().getTestContentNum());
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                // No entry exists for this number yet, so a new one is appended with the
                // question's ID, number and answer.
                answerArrs.add(new CommitAnswerReqBean.AnswerArrBean(response.getInfo().getTestContentID() + "", response.getInfo().getTestContentNum(), content));
            }
        } else {
            answerArrs.add(new CommitAnswerReqBean.AnswerArrBean(response.getInfo().getTestContentID() + "", response.getInfo().getTestContentNum(), content));
        }
        tvProblemY.setText(answerArrs.size() + "");
        tvProblemN.setText((response.getTotalRecord() - answerArrs.size()) + "");
        // Re-rendering reapplies the marks from the updated answers and rebinds the row tap
        // listener for this topic type.
        selectTypeData(response.getInfo().getTopicTypes(), response);
    }

    /**
     * Joins the values of all rows flagged 1 in list order, with no separator. Rows A and C
     * selected give "AC"; no selection gives "".
     */
    private String getMCQAnswer(List<ExamQuesInfoResBean.InfoBean.OptionBean> option) {
        String MCqAnswer = "";
        for (int i = 0; i < option.size(); i++) {
            if (option.get(i).getSelectType() == 1) {
                if (TextUtils.isEmpty(MCqAnswer)) {
                    MCqAnswer = option.get(i).getOptionValue();
                } else {
                    MCqAnswer = MCqAnswer + option.get(i).getOptionValue();
                }

            }
        }
        LogUtil.e("获取多选答案Str", MCqAnswer);
        return MCqAnswer;
    }

    /**
     * The page closes only after the submission succeeds.
     */
    @Override
    public void onCommitAnswerResSuccess(Call call, CommitAnswerResBean response) {
        //关闭当前页面
        finish();
    }
}
