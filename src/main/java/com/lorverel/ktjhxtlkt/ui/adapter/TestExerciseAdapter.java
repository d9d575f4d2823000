/*
 * Binds each test question as a row: it numbers the row, renders the title and analysis HTML,
 * shows the correct answer and the student's answer, and fills a nested list of options through
 * TestExerciseItemAdapter. The question type code picks the type label, the option list handed to
 * the inner adapter and how the student's answer is shown.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.GetTestResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;

import java.util.ArrayList;
import java.util.List;

public class TestExerciseAdapter extends BaseDataAdapter<GetTestResBean.TestContentBean, BaseViewHolder> {


    /**
     * Overwritten on every bind, so it holds the inner adapter of the row bound most recently, not
     * one per row.
     */
    TestExerciseItemAdapter adapter;

    public TestExerciseAdapter(List<GetTestResBean.TestContentBean> data) {
        super(R.layout.item_test_exercise, data);

    }

    @Override
    protected Class getThisClass() {
        return TestExerciseAdapter.class;
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }


    @Override
    protected void convertData(BaseViewHolder helper, GetTestResBean.TestContentBean item) {

        // Adapter positions start at zero, so position 0 shows "1".
        helper.setText(R.id.tv_exercise_num, "" + (helper.getAdapterPosition() + 1));
        RecyclerView rvdata = helper.getView(R.id.rv_data);
        rvdata.setLayoutManager(new LinearLayoutManager(mContext));
        // Keeps the inner options list from scrolling on its own inside the outer list.
        rvdata.setNestedScrollingEnabled(false);
        // Default for type codes other than the three below; each matching branch replaces it.
        rvdata.setAdapter(adapter = new TestExerciseItemAdapter(item.getOptions(), item.getAnswer(), item.getType(), item.getStudentAnswer()));

        if ("SCQ".equals(item.getType())) {
            helper.setText(R.id.tv_exercise_type, "(单选题)");
            rvdata.setAdapter(adapter = new TestExerciseItemAdapter(item.getOptions(), item.getAnswer(), item.getType(), item.getStudentAnswer()));
            helper.setText(R.id.tv_str_answer, item.getStudentAnswer());

        }
        if ("PDQ".equals(item.getType())) {
            helper.setText(R.id.tv_exercise_type, "(判断题)");
            List<GetTestResBean.TestContentBean.OptionsBean> optionsBeans = new ArrayList<>();
            // True/false questions get no option list here, so one option is built whose ID and
            // text are both the correct answer.
            optionsBeans.add(new GetTestResBean.TestContentBean.OptionsBean(item.getAnswer(), item.getAnswer(), 1));

            rvdata.setAdapter(adapter = new TestExerciseItemAdapter(optionsBeans, item.getAnswer(), item.getType(), item.getStudentAnswer()));
            // Concatenating with "" turns a null answer into "null", so anything but exactly
            // "True", null included, shows "错误".
            if ("True".equals("" + item.getStudentAnswer())) {
                helper.setText(R.id.tv_str_answer, "正确");

            } else {
                helper.setText(R.id.tv_str_answer, "错误");

            }
        }
        if ("MCQ".equals(item.getType())) {
            helper.setText(R.id.tv_exercise_type, "(多选题)");
            rvdata.setAdapter(adapter = new TestExerciseItemAdapter(item.getOptions(), item.getAnswer(), item.getType(), item.getStudentAnswer()));
            helper.setText(R.id.tv_str_answer, item.getStudentAnswer());
        }

        helper.setText(R.id.tv_answer, "" + item.getAnswer());


        TextView textView = helper.getView(R.id.tv_exercise_title);
        TextView textView2 = helper.getView(R.id.tv_exercise2);

        new HtmlToTextTools(mContext).TextSetHtmlImgMake(item.getTitle(), textView);
        new HtmlToTextTools(mContext).TextSetHtmlImgMake(item.getAnalysis(), textView2);


    }

}
