/*
 * Renders a task's test questions and, depending on isOpenTest, either collects answers or reviews
 * them. Each question row gets a nested TaskTestItemAdapter over its options. An option's
 * selectType is 0 (plain), 1 (selected or correct) or -1 (the student's pick, wrong), and the
 * inner adapter turns it into an icon. In answer mode a tap updates selectType on the beans and
 * posts a MessageEvent on the default EventBus carrying "answer,testContentID", then rebinds all
 * rows. In review mode the answer block shows the student's answer and the correct one.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.bean.TaskInfoResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskTestAdapter extends BaseDataAdapter<TaskInfoResBean.TestContentBean, BaseViewHolder> {

    @Override
    protected Class getThisClass() {
        return TaskTestAdapter.class;
    }

    /**
     * Holds the option adapter created most recently by convertData. It is reassigned during each
     * bind, so the click listener below lands on the adapter actually set on that row's list.
     */
    TaskTestItemAdapter adapter;
    /**
     * True selects review mode: correct and chosen options are marked, the answer block is shown
     * and option taps are ignored. False selects answer mode.
     */
    boolean isOpenTest;


    public TaskTestAdapter(List<TaskInfoResBean.TestContentBean> data, boolean isOpenTest) {
        super(R.layout.item_task_test, data);
        this.isOpenTest = isOpenTest;
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    @Override
    protected void convertData(BaseViewHolder helper, final TaskInfoResBean.TestContentBean item) {

        // Questions are numbered from their adapter position, so position 0 shows "1".
        helper.setText(R.id.tv_exercise_num, "" + (helper.getAdapterPosition() + 1));
        RecyclerView rvdata = helper.getView(R.id.rv_data);
        rvdata.setLayoutManager(new LinearLayoutManager(mContext));
        rvdata.setNestedScrollingEnabled(false);
        rvdata.setAdapter(adapter = new TaskTestItemAdapter(item.getOptions(), item.getAnswer(), item.getType()));

        if ("PDQ".equals(item.getType())) {//判断题
            // For a true/false (PDQ) question with no server options, two options are added here.
            // They are added only while the list is empty and stay on the bean, so later binds of
            // the same question skip this block.
            if (item.getOptions().size() == 0) {
                // With no student answer, both options start unmarked (selectType 0).
                if (TextUtils.isEmpty(item.getStuAnswer())) {
                    item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("正确", "True", 0));
                    item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("错误", "False", 0));
                } else {
                    // Example: an answer of "正确" with a student answer of "False" is wrong, so
                    // True is marked 1 as the correct choice and False -1 as the student's pick. A
                    // right "True" marks only True, with 1.
                    if (isCheckRight(item.getAnswer(), item.getStuAnswer())) {
                        if (item.getStuAnswer().equals("True")) {
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("正确", "True", 1));
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("错误", "False", 0));
                        } else {
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("正确", "True", 0));
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("错误", "False", 1));
                        }
                    } else {
                        if (item.getStuAnswer().equals("True")) {
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("正确", "True", -1));
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("错误", "False", 1));
                        } else {
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("正确", "True", 1));
                            item.getOptions().add(new TaskInfoResBean.TestContentBean.OptionsBean("错误", "False", -1));
                        }
                    }
                }
                helper.setText(R.id.tv_exercise_type, "(判断题)");
            }
            LogUtil.e("判断题", JSON.toJSONString(item));
        }


        if (!isOpenTest) {
            helper.setGone(R.id.lin_answer, false);
        } else {//显示正确答案，标红，标对勾
            //先把学生所选的选项标为 selectType=-1
            for (int i = 0; i < item.getOptions().size(); i++) {
                for (int j = 0; item.getStuAnswer() != null && j < item.getStuAnswer().length(); j++) {
                    if (("" + item.getOptions().get(i).getOptionID()).equals("" + item.getStuAnswer().charAt(j))) {
                        item.getOptions().get(i).setSelectType(-1);
                    }
                }
            }
            //再赋值给选项val:答案为1会覆盖上一步
            for (int i = 0; i < item.getOptions().size(); i++) {
                for (int j = 0; j < item.getAnswer().length(); j++) {
                    if (("" + item.getOptions().get(i).getOptionID()).equals("" + item.getAnswer().charAt(j))) {
                        item.getOptions().get(i).setSelectType(1);
                    }
                }
            }
            helper.setGone(R.id.lin_answer, true);
        }

        if ("PDQ".equals(item.getType())) {
            helper.setText(R.id.tv_exercise_type, "(判断题)");
        }
        // Single-choice and multiple-choice questions get a new option adapter built after the
        // marking above. True/false questions keep the one built at the top of this method.
        if ("SCQ".equals(item.getType())) {
            helper.setText(R.id.tv_exercise_type, "(单选题)");
            rvdata.setAdapter(adapter = new TaskTestItemAdapter(item.getOptions(), item.getAnswer(), item.getType()));

        }
        if ("MCQ".equals(item.getType())) {
            helper.setText(R.id.tv_exercise_type, "(多选题)");
            rvdata.setAdapter(adapter = new TaskTestItemAdapter(item.getOptions(), item.getAnswer(), item.getType()));
        }

        // Only answer mode installs the listener, so options cannot be tapped in review mode.
        if (!isOpenTest) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if ("PDQ".equals(item.getType())) {
                        // True/false and single-choice questions behave as single select: every
                        // option is cleared before the tapped one is set to 1. The event data is
                        // "optionID,testContentID", for example "B,42".
                        for (int i = 0; i < item.getOptions().size(); i++) {
                            item.getOptions().get(i).setSelectType(0);
                        }
                        item.getOptions().get(position).setSelectType(1);
                        MessageEvent messageEvent = new MessageEvent<String>("判断题");
                        messageEvent.setData("" + item.getOptions().get(position).getOptionID() + "," + item.getTestContentID());
                        EventBus.getDefault().post(messageEvent);

                    }
                    if ("SCQ".equals(item.getType())) {
                        for (int i = 0; i < item.getOptions().size(); i++) {
                            item.getOptions().get(i).setSelectType(0);
                        }
                        item.getOptions().get(position).setSelectType(1);
                        MessageEvent messageEvent = new MessageEvent<String>("单选题");
                        messageEvent.setData("" + item.getOptions().get(position).getOptionID() + "," + item.getTestContentID());
                        EventBus.getDefault().post(messageEvent);
                    }
                    if ("MCQ".equals(item.getType())) {
                        // A multiple-choice tap toggles the tapped option and posts all selected
                        // IDs joined in list order. For example, with A and C selected the data is
                        // "AC,42".
                        if (item.getOptions().get(position).getSelectType() == 1) {
                            item.getOptions().get(position).setSelectType(0);
                        } else {
                            item.getOptions().get(position).setSelectType(1);
                        }

                        MessageEvent messageEvent = new MessageEvent<String>("多选题");
                        messageEvent.setData(getMCQAnswer(item.getOptions()) + "," + item.getTestContentID());
                        EventBus.getDefault().post(messageEvent);
                    }
                    // Rebinds every question, which rebuilds each option adapter from the updated
                    // selectType values.
                    notifyDataSetChanged();
                }
            });

        }

        // True/false answers are shown as "正确" or "错误" and other answers appear as they are. A
        // null answer shows as the text "null" because of the "" concatenation.
        String StuAnswer = item.getStuAnswer();
        if ("True".equals(item.getStuAnswer())) {
            StuAnswer = "正确";
        } else if ("False".equals(item.getStuAnswer())) {
            StuAnswer = "错误";
        }
        helper.setText(R.id.tv_answer, "" + StuAnswer);
        String Answer = item.getAnswer();
        if ("True".equals(item.getAnswer())) {
            Answer = "正确";
        } else if ("False".equals(item.getAnswer())) {
            Answer = "错误";
        }
        helper.setText(R.id.tv_answer2, "" + Answer);

        TextView textView = helper.getView(R.id.tv_exercise_title);
        TextView textView2 = helper.getView(R.id.tv_exercise2);
        new HtmlToTextTools(mContext).TextSetHtml(item.getTitle(), textView);
        new HtmlToTextTools(mContext).TextSetHtml(item.getAnalysis(), textView2);
    }

    /**
     * 获取多选题答案
     *
     * @param option
     * @return
     */
    private String getMCQAnswer(List<TaskInfoResBean.TestContentBean.OptionsBean> option) {
        // Collects the IDs of options whose selectType is 1, in list order, and returns "" when
        // none is selected. Both branches append the ID in the same way.
        String MCqAnswer = "";
        for (int i = 0; i < option.size(); i++) {
            if (option.get(i).getSelectType() == 1) {
                if (TextUtils.isEmpty(MCqAnswer)) {
                    MCqAnswer = option.get(i).getOptionID();
                } else {
                    MCqAnswer += option.get(i).getOptionID();
                }
            }
        }
        LogUtil.e("获取多选答案Str", MCqAnswer);
        return MCqAnswer;
    }

    private boolean isCheckRight(String answer, String strAnswer) {
        // An expected answer of "正确" or "True" maps to "True", and anything else, null included,
        // maps to "False". The student answer must then equal it exactly, so "true" never counts
        // as right.
        String checkAnswer = "正确".equals(answer) || "True".equals(answer)?"True":"False";
        if (checkAnswer.equals(strAnswer)) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the questions and the mode together, then rebinds every row. Null data becomes an
     * empty list, so the adapter never holds null.
     */
    public void onDataNoChanger(List<TaskInfoResBean.TestContentBean> data, boolean isOpenTest) {
        this.isOpenTest = isOpenTest;
        setNewData(data == null ? new ArrayList<TaskInfoResBean.TestContentBean>() : data);
        notifyDataSetChanged();
    }
}
