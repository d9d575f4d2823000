/*
 * Shows the signed-in user's profile screen with title, app version, avatar and name, plus cards
 * that open other screens and a logout button. initBaseView fills the views from values cached
 * through SPUtil and wires the click handlers. On each onResume, getUserData fetches user info,
 * writes the new name and avatar back to SPUtil and redraws them. Logout clears SPUtil data and
 * returns to LoginActivity.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.util.NewUpdataApkTools;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import retrofit2.Call;

public class UserCenterActivity extends BaseDataActivity {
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
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cd_1)
    CardView cd1;
    @BindView(R.id.cd_2)
    CardView cd2;
    @BindView(R.id.cd_3)
    CardView cd3;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.cd_4)
    CardView cd4;

    public static void start(BaseDataActivity mActivity) {
        Intent i = new Intent(mActivity, UserCenterActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_user_center;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return UserCenterActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("我的");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows the version name reported by NewUpdataApkTools for this app.
        tvCode.setText(NewUpdataApkTools.getVersionName(mActivity));

        // Shows the cached name and avatar straight away. getUserData replaces them with the
        // server copy on every resume.
        Glide.with(mActivity).load(SPUtil.getString("true_icon")).circleCrop().into(imgUser);
        tvName.setText(SPUtil.getString("true_name"));
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored values are cleared before the login screen is started, and only then is
                // App asked to finish its open activities.
                SPUtil.clear();
                LoginActivity.start(mActivity);
                App.getInstance().finishAllActivity();
            }
        });
        imgUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.start(mActivity);
            }
        });
        cd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpDataPwdActivity.start(mActivity);
            }
        });
        cd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        cd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        cd4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed statement page in WebUrlActivity, titled as a privacy agreement.
                WebUrlActivity.start(mActivity, "http://www.company.example/statement.html", "隐私协议");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so user info is fetched again each time the user comes back here
        // from any screen opened from this one.
        getUserData();
    }


    /**
     * The request is asynchronous, so its callbacks can run after this activity has already been
     * closed.
     */
    private void getUserData() {
        // The request carries the stored login name and Config.UserTypeCode, both turned into
        // strings with + "", which also turns a null into the text "null".
        RetrofitManager.getInstance().getWebApi().UserInfo(new UserInfoReqBean(SPUtil.getString("user_name") + "", Config.UserTypeCode + "")).enqueue(new BaseRetrofitCallback<UserInfoResBean>() {
            @Override
            public void onSuccess(Call<UserInfoResBean> call, UserInfoResBean response) {
                // The cache is written before the isDestroyed check, so a response that arrives
                // after the screen closes still updates the stored name and avatar.
                SPUtil.put("true_name", response.getUserInfo().getTrueName());
                SPUtil.put("true_icon", response.getUserInfo().getHeadImg());
                // Glide refuses to start a load for a destroyed activity, so drawing stops here
                // once the screen is gone.
                if (isDestroyed()) {
                    return;
                }
                Glide.with(mActivity).load(response.getUserInfo().getHeadImg()).circleCrop().into(imgUser);
                // The name is read back from SPUtil rather than from the response, so the label
                // shows exactly what was just stored.
                tvName.setText(SPUtil.getString("true_name"));

            }

            // Server errors and network failures are shown, and the screen keeps its cached
            // values.
            @Override
            public void onDataIsNotSuccessful(String msg) {
                ToastUtils.showShort(mActivity, msg);
            }

            @Override
            public void onFailure() {
                ToastUtils.showShort(mActivity, "网络连接失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's layout views after the base class setup
        // has run.
        ButterKnife.bind(this);
    }
}
