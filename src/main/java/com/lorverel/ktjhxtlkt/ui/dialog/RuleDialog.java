/*
 * Shows one of three rule texts, chosen by the string passed at construction, under a title equal
 * to that string. The public static strings act as the accepted keys. initBaseView compares the
 * key with each of them and writes the matching fixed description. Only the close icon dismisses
 * the dialog.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataDialog;

/**
 * 对话框
 */

public class RuleDialog extends BaseDataDialog {

    FragmentActivity mActivity;

    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.img_message_finish)
    ImageView imgMessageFinish;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;

    /**
     * Serves as both the title text and the key that picks the content; compare it with the static
     * keys below.
     */
    String ruleType;


    /**
     * These keys are public and not final, so reassigning one changes what initBaseView will
     * match.
     */
    public static String 签到规则 = "签到规则";
    public static String 听课效果规则 = "听课效果规则";
    public static String 积分规则 = "积分规则";

    public RuleDialog(FragmentActivity activity, String ruleType) {
        super(activity);
        this.mActivity = activity;
        this.ruleType = ruleType;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.dialog_rule;
    }

    @Override
    protected FragmentActivity setActivity() {
        return mActivity;
    }

    @Override
    protected Class getThisClass() {
        return RuleDialog.class;
    }

    @Override
    protected void initBaseView() {
        tvMessageTitle.setText(ruleType);


        // Calls equals on the constant, so a null or unknown ruleType matches none of the three
        // and leaves the content as the layout defines it.
        if (听课效果规则.equals(ruleType)) {
            tvMessageContent.setText("1.教师对学生的上课听课效果进行统计。\n" +
                    "2.教师发起听课效果活动，学生进入功能页面，对听课效果进行选择，分为\"已理解\",\"未理解\"两种情况。\n" +
                    "3.教师停止统计后，学生不能进行选择，会将统计结果以柱状图的形式展示给老师。");
        }
        // The checks are separate ifs, but because the keys differ, at most one of them sets the
        // text.
        if (签到规则.equals(ruleType)) {
            tvMessageContent.setText("1.教师上课期间需要对学生发起签到考勤。\n" +
                    "2.教师可以选择 二维码签到、数字签到、手势签到 三种签到方式的其中一种。\n" +
                    "3.教师可以随时停止签到，并且对没有签到的学生在历史记录里根据实际情况修改考勤状态。");
        }
        if (积分规则.equals(ruleType)) {
            tvMessageContent.setText("1.学生积极参加课堂活动，活跃度会不断提升。\n" +
                    "2.学生如果有迟到、早退、旷课等违反课堂纪律行为，活跃度会随之降低。");
        }


        imgMessageFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
    }

}
