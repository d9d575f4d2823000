/*
 * Lets the user change their password: the screen shows the stored name and avatar and checks
 * three fields when commit is tapped. Checks run in a fixed order (old password present, new one
 * present, new one at least 6 characters, confirmation present, confirmation equal to new), and
 * the first one that fails shows a toast and stops. Only when all pass does UpdatePwd send the
 * user name, Config.UserTypeCode and the old and new passwords. A rejection from the server opens
 * a PromptDialog with its message, success shows a toast and closes the screen, and a network
 * failure does nothing.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.UpdatePwdReqBean;
import com.lorverel.ktjhxtlkt.bean.UpdatePwdResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import retrofit2.Call;

public class UpDataPwdActivity extends BaseDataActivity {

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
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.cd_1)
    CardView cd1;
    @BindView(R.id.cd_2)
    CardView cd2;
    @BindView(R.id.cd_3)
    CardView cd3;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * No extras are needed; everything shown is read from SPUtil.
     */
    public static void start(BaseDataActivity mActivity) {
        Intent i = new Intent(mActivity, UpDataPwdActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_updata_pwd;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return UpDataPwdActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("我的");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Name and avatar come from the "true_name" and "true_icon" entries in SPUtil, not from a
        // request.
        tvName.setText(SPUtil.getString("true_name"));
        Glide.with(mActivity).load(SPUtil.getString("true_icon")).circleCrop().into(imgUser);

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
                    ToastUtils.showShort(mActivity, "请输入原始密码");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ToastUtils.showShort(mActivity, "请输入新密码");
                    return;
                }
                // Length counts characters, so "abc12" (5) is rejected and "abc123" (6) passes;
                // only the new password is measured, and the confirmation must then equal it.
                if (etPwd.getText().toString().length() < 6) {
                    ToastUtils.showShort(mActivity, "输入密码不小于6位");
                    return;
                }
                if (TextUtils.isEmpty(etPwd2.getText().toString())) {
                    ToastUtils.showShort(mActivity, "请再次输入密码");
                    return;
                }
                // String.equals compares exactly, so a difference in case or a trailing space
                // counts as a mismatch.
                if (!etPwd2.getText().toString().equals(etPwd.getText().toString())) {
                    ToastUtils.showShort(mActivity, "两次输入密码不一致");
                    return;
                }
                // Reached only when all five checks above have passed.
                UpdatePwd();
            }
        });

    }

    private void UpdatePwd() {
        // The passwords are read from the fields again here, in the same click, so they are the
        // values that were just checked.
        RetrofitManager.getInstance().getWebApi().UpdatePwd(new UpdatePwdReqBean("" + SPUtil.getString("user_name"), "" + Config.UserTypeCode, "" + etOldPwd.getText().toString(), "" + etPwd.getText().toString())).enqueue(new BaseRetrofitCallback<UpdatePwdResBean>() {
            @Override
            public void onDataIsNotSuccessful(String msg) {
                // Errors reported by the server are shown in a PromptDialog with the server's
                // text, not as a toast.
                new PromptDialog(mActivity, msg).show();
            }

            @Override
            public void onSuccess(Call<UpdatePwdResBean> call, UpdatePwdResBean response) {
                ToastUtils.showShort(mActivity, response.getMsg());
                // The screen closes only after the server confirms the change, so a rejected
                // request leaves the typed fields in place.
                finish();
            }

            @Override
            public void onFailure() {

            }
        });
    }
}
