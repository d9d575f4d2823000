/*
 * Shows a single-message prompt whose text is fixed at construction and put on screen when the
 * view is built. The close icon and the confirm button both only dismiss the dialog, so no result
 * goes back to the caller.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataDialog;

/**
 * 对话框
 */

public class PromptDialog extends BaseDataDialog {

    FragmentActivity mActivity;

    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.img_message_finish)
    ImageView imgMessageFinish;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    @BindView(R.id.btn_y)
    Button btnY;

    /**
     * Message body that initBaseView copies into the content view; no setter exists, so it cannot
     * change after construction.
     */
    String content;

    public PromptDialog(FragmentActivity activity, String content) {
        super(activity);
        this.mActivity = activity;
        this.content = content;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.dialog_prompt;
    }

    @Override
    protected FragmentActivity setActivity() {
        return mActivity;
    }

    @Override
    protected Class getThisClass() {
        return PromptDialog.class;
    }

    @Override
    protected void initBaseView() {
        imgMessageFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvMessageContent.setText(content);
        // The confirm button takes the same path as the close icon, so a caller cannot tell which
        // one closed the dialog.
        btnY.setOnClickListener(new View.OnClickListener() {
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
