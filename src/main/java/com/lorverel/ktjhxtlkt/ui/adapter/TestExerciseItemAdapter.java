/*
 * Styles one option row of a question. Each bind first applies the base look for the type code,
 * then marks options the student picked, then marks correct options. The later step wins, so an
 * option that is both picked and correct ends with the correct-answer style. The type, correct
 * answer and student answer are fixed at construction and shared by every row.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.GetTestResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.util.List;

public class TestExerciseItemAdapter extends BaseDataAdapter<GetTestResBean.TestContentBean.OptionsBean, BaseViewHolder> {


    /**
     * answer and stranswer are read one character at a time, so both must be non-null; a null one
     * makes length() throw in convertData.
     */
    String answer, type, stranswer;

    public TestExerciseItemAdapter(List<GetTestResBean.TestContentBean.OptionsBean> data, String answer, String type, String stranswer) {
        super(R.layout.item_test_exercise2, data);
        this.answer = answer;
        this.stranswer = stranswer;
        this.type = type;

    }

    @Override
    protected Class getThisClass() {
        return TestExerciseItemAdapter.class;
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }

    @Override
    protected void convertData(BaseViewHolder helper, GetTestResBean.TestContentBean.OptionsBean item) {
        // Resetting the badge on every bind keeps a recycled row from carrying a previous row's
        // highlight.
        if ("SCQ".equals(type)) {
            helper.setTextColor(R.id.tv_exercise_select, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_exercise_select, R.drawable.bg_jb_btn_c);
            helper.setText(R.id.tv_exercise_select, "" + item.getOptionID());
            helper.setTextColor(R.id.tv_exercise_content, mContext.getResources().getColor(R.color.text_black4));
        }
        if ("PDQ".equals(type)) {
            // True/false rows hide the letter badge and show only the content text.
            helper.setGone(R.id.tv_exercise_select, false);
            helper.setTextColor(R.id.tv_exercise_content, mContext.getResources().getColor(R.color.select_color));
        }
        if ("MCQ".equals(type)) {
            helper.setTextColor(R.id.tv_exercise_select, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_exercise_select, R.drawable.bg_jb_btn_c);
            helper.setText(R.id.tv_exercise_select, "" + item.getOptionID());
            helper.setTextColor(R.id.tv_exercise_content, mContext.getResources().getColor(R.color.text_black4));
        }

        // An option matches only when its ID is exactly one character equal to a character of the
        // string. With stranswer "AB" and answer "AC", A and C end in the correct style, B in the
        // picked style, and D keeps the base style.
        for (int i = 0; i < stranswer.length(); i++) {

            //判断状态
            if (item.getOptionID().equals("" + stranswer.charAt(i))) {

                if ("PDQ".equals(type)) {
                    helper.setBackgroundRes(R.id.tv_exercise_select, R.drawable.bg_btn4);
                    helper.setTextColor(R.id.tv_exercise_select, mContext.getResources().getColor(R.color.app_color));
                } else {
                    helper.setTextColor(R.id.tv_exercise_select, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_exercise_select, R.drawable.bg_btn_c3);
                }
            }
        }

        // Runs after the student loop so the correct-answer style overrides the picked style on
        // the same option.
        for (int i = 0; i < answer.length(); i++) {
            if (item.getOptionID().equals("" + answer.charAt(i))) {
                if ("PDQ".equals(type)) {
                    helper.setBackgroundRes(R.id.tv_exercise_select, R.drawable.bg_btn4);
                    helper.setTextColor(R.id.tv_exercise_select, mContext.getResources().getColor(R.color.app_color));
                } else {
                    helper.setTextColor(R.id.tv_exercise_select, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.tv_exercise_select, R.drawable.bg_jb_btn2_c);
                }
            }
        }
        TextView textView = helper.getView(R.id.tv_exercise_content);

        LogUtil.e("Html展示", item.getOptionInfo());
        // Renders the option's HTML text into the content view.
        new HtmlToTextTools(mContext).TextSetHtml(item.getOptionInfo(), textView);
    }
}
