/*
 * Handles sign-in and the choice of which server the app talks to. On start it fills the form from
 * saved preferences, posts the saved or built-in organisation name to a fixed address service, and
 * jumps to MainActivity when a saved password exists. The address reply arrives in OnResultData,
 * which calls RetrofitManager.clear() and stores the HTTP and WebSocket base addresses under "Url"
 * and "WebSocketUrl". Login goes through LoginPresenter, whose success and error callbacks save or
 * wipe the user's details in SPUtil; a result carrying a new organisation name stores it and
 * fetches its address again.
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

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorverel.ktjhxtlkt.MainActivity;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.BaseUrlReqBean;
import com.lorverel.ktjhxtlkt.bean.BaseUrlResBean;
import com.lorverel.ktjhxtlkt.bean.LoginReqBean;
import com.lorverel.ktjhxtlkt.bean.LoginResBean;
import com.lorverel.ktjhxtlkt.contract.LoginContract;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.presenter.LoginPresenter;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import retrofit2.Call;

public class LoginActivity extends BaseDataActivity implements LoginContract.View {

    @Override
    protected int setLayoutView() {
        return R.layout.activity_login;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return LoginActivity.class;
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing login screen in the task to the front
     * and removes the activities above it, instead of stacking a second one.
     */
    public static void start(Activity mActivity) {
        Intent i = new Intent(mActivity, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mActivity.startActivity(i);
    }

    @BindView(R.id.tiet_username)
    TextInputEditText tietUsername;
    @BindView(R.id.tiet_userpwd)
    TextInputEditText tietUserpwd;
    @BindView(R.id.btn_commit)
    Button btnCommit;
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
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.lin_select)
    LinearLayout linSelect;
    @BindView(R.id.tv_url_type)
    TextView tvUrlType;

    LoginPresenter userPresenter;

    /**
     * Organisation name sent to the address service; it is written to "url_type" when a new choice
     * comes back in onActivityResult and again after a successful address reply.
     */
    String UrlType;

    @Override
    protected void initBaseView() {
        tvTitle.setText("乐课堂");
        imgFinish.setVisibility(View.GONE);
        flLeft.setVisibility(View.GONE);

        userPresenter = new LoginPresenter();
        userPresenter.attachView(this);

        tietUsername.setText(SPUtil.getString("user_name"));
        tietUserpwd.setText(SPUtil.getString("user_pwd"));

        // Both branches post the same request and differ only in the name sent: the built-in
        // default when nothing is saved, otherwise the saved one. The tag string is the key
        // OnResultData matches on.
        if (TextUtils.isEmpty(SPUtil.getString("url_type"))) {
            UrlType = "山西华兴科软有限公司";
            OKGOToolPost("获取接口地址", "http://api.example/api/SchoolAddress/GetAddress", gson.toJson(new BaseUrlReqBean("classroomInteraction",UrlType)));
        } else {
            UrlType = SPUtil.getString("url_type");
            OKGOToolPost("获取接口地址", "http://api.example/api/SchoolAddress/GetAddress", gson.toJson(new BaseUrlReqBean("classroomInteraction",UrlType)));
        }

        tvUrlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlUpDataActivity.start(mActivity);
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be non-empty; the user type code from Config is sent along with
                // them.
                if (!TextUtils.isEmpty(tietUsername.getText().toString()) && !TextUtils.isEmpty(tietUserpwd.getText().toString())) {
                    userPresenter.login(new LoginReqBean(tietUsername.getText().toString(), tietUserpwd.getText().toString(), Config.UserTypeCode));
                } else {
                    ToastUtils.showShort("请填写用户名称与密码");
                }
            }
        });

        // "save_pwd" works as a flag: any non-empty value means remember the password, and empty
        // means don't; the checkbox icon mirrors it.
        if (TextUtils.isEmpty(SPUtil.getString("save_pwd"))) {
            imgSelect.setImageResource(R.mipmap.icon_select_null);
        }else {
            imgSelect.setImageResource(R.mipmap.icon_select_y);
        }

        linSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the flag between "Yes" and empty; it only changes what onLoginResSuccess
                // stores on the next successful login.
                if (TextUtils.isEmpty(SPUtil.getString("save_pwd"))){
                    imgSelect.setImageResource(R.mipmap.icon_select_y);
                    SPUtil.put("save_pwd", "Yes");
                }else {
                    SPUtil.put("save_pwd", "");
                    imgSelect.setImageResource(R.mipmap.icon_select_null);
                }
            }
        });
        
        // Called last, after every listener is set, even though it may close the screen at once.
        makeData();
    }

    private void makeData() {
        // A non-empty saved password is taken as a remembered login. It is kept only when
        // "save_pwd" was on at login time, so without that the user stays on this screen.
        if (!TextUtils.isEmpty(SPUtil.getString("user_pwd"))) {
            MainActivity.start(mActivity);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both request and result code are 12, reading the chosen name from the
        // "UrlType" extra.
        if (resultCode == 12 && requestCode == 12) {
            // The new name is saved at once and then sent for its address; the label and the
            // stored addresses change only when that reply succeeds.
            UrlType = data.getExtras().getString("UrlType");

            SPUtil.put("url_type", UrlType);
            OKGOToolPost("获取接口地址", "http://api.example/api/SchoolAddress/GetAddress", gson.toJson(new BaseUrlReqBean("classroomInteraction",data.getExtras().getString("UrlType"))));
        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        if ("获取接口地址".equals(InterfaceName)) {
            BaseUrlResBean resBean = gson.fromJson(res, BaseUrlResBean.class);
            // A status containing "01" counts as success; any other reply leaves the stored
            // addresses and the label unchanged.
            if (resBean.getStatus().contains("01")) {
                RetrofitManager.clear();
                SPUtil.put("url_type", UrlType);
                tvUrlType.setText(UrlType);
                // getBaseIp holds two comma-separated addresses: for "a,b" the first part "a"
                // becomes "Url" and the second part "b" becomes "WebSocketUrl".
                SPUtil.put("Url", resBean.getSalesPhase().getBaseIp().split(",")[0]);
                SPUtil.put("WebSocketUrl", resBean.getSalesPhase().getBaseIp().split(",")[1]);
                LogUtil.e("接口获取请求地址1",resBean.getSalesPhase().getBaseIp().split(",")[0]);
                LogUtil.e("接口获取请求地址2",SPUtil.getString("Url"));
            }
        }
    }

    @Override
    public void onLoginResSuccess(Call call, LoginResBean response) {
        // The class id is stored twice, as "classId" and as "select_class_id", and the lesson id
        // as "select_lesson_id".
        SPUtil.put("classId",""+response.getUserModel().getClassID());
        SPUtil.put("user_name", tietUsername.getText().toString());
        SPUtil.put("select_class_id",""+response.getUserModel().getClassID());
        SPUtil.put("select_lesson_id",""+response.getUserModel().getLessonId());
        // The password is stored only with remember-me on; otherwise it is blanked, so makeData
        // does not skip the login screen on the next start.
        if (!TextUtils.isEmpty(SPUtil.getString("save_pwd"))){
            SPUtil.put("user_pwd", tietUserpwd.getText().toString());
        }else {
            SPUtil.put("user_pwd", "");
        }
        SPUtil.put("user_id", response.getUserModel().getUserId());
        SPUtil.put("user_nick_name", response.getUserModel().getTrueName());
        SPUtil.put("user_courseId", "" + response.getUserModel().getCourseId());
        SPUtil.put("user_courseName", "" + response.getUserModel().getCourseName());

        MainActivity.start(mActivity);
        finish();
    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType,String msg) {
        // A rejected login clears the saved name, password, id and course fields, so the next
        // start neither pre-fills the form nor skips past it; "save_pwd" and "url_type" are kept.
        SPUtil.remove("user_name");
        SPUtil.remove("user_pwd");
        SPUtil.remove("user_id");
        SPUtil.remove("user_nick_name");
        SPUtil.remove("user_courseId");
        SPUtil.remove("user_courseName");
        ToastUtils.showShort(msg);
    }

    @Override
    public void onFailure(String InterfaceType) {

    }
}
