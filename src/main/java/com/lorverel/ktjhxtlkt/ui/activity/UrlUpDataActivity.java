/*
 * Lets the user type a text value and hands it back to the screen that opened this one. start
 * launches it for a result with request code 12. Committing non-empty input returns result code 12
 * with the text under the "UrlType" extra, while the left header area closes the screen without
 * setting a result.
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

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

public class UrlUpDataActivity extends BaseDataActivity {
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
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_input)
    EditText etInput;

    public static void start(BaseDataActivity mActivity) {
        Intent i = new Intent(mActivity, UrlUpDataActivity.class);
        // Request code 12 pairs with the result code 12 set on commit, so the caller can match
        // both values in its result callback.
        mActivity.startActivityForResult(i, 12);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_url_updata;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return UrlUpDataActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("乐课堂");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty rejects only an empty string, so input made of a single space
                // passes and is returned as " ".
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ToastUtils.showShort(mActivity, "请输入学校名称");
                } else {
                    Intent i = new Intent(mActivity, LoginActivity.class);
                    i.putExtra("UrlType", etInput.getText().toString());
                    // The result is set before finish so it reaches the caller; leaving by the
                    // header area skips this, and the caller then gets the default cancelled
                    // result.
                    setResult(12, i);
                    finish();
                }
            }
        });


    }


}
