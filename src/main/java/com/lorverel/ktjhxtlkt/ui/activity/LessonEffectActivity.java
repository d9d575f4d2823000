/*
 * Lets a student report whether they understood a lesson. start carries four ids as extras,
 * initData reads them back and sets up the title and back button, and initEvent wires the click
 * handlers. The two choices send type "1" or "0" to the EffectCommit web API, together with the
 * stored user id and effectID. The result is shown as a toast. The rule link opens a RuleDialog.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.EffectCommitReqBean;
import com.lorverel.ktjhxtlkt.bean.EffectCommitResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.dialog.RuleDialog;
import com.lorverel.ktjhxtlkt.util.ToastUtils;

import retrofit2.Call;

/**
 * 提问听课效果
 */
public class LessonEffectActivity extends BaseDataActivity {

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
    @BindView(R.id.lin_lj)
    LinearLayout linLj;
    @BindView(R.id.lin_blj)
    LinearLayout linBlj;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    String onClassId;
    String classId;
    String courseId;
    String effectID;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_lesson_effect;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return LessonEffectActivity.class;
    }

    /**
     * Unlike the other screens, this launches straight from the activity it is given; the
     * onClassId extra's key "onclissId" must match the one in initData.
     */
    public static void start(BaseDataActivity mActivity, String onClassId, String classId, String courseId,String effectID) {
        Intent i = new Intent(mActivity, LessonEffectActivity.class);
        i.putExtra("onclissId", onClassId);
        i.putExtra("classId", classId);
        i.putExtra("courseId", courseId);
        i.putExtra("effectID", effectID);
        mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        // initData has to fill the fields before any click handler from initEvent sends a request.
        initData();
        initEvent();
    }

    private void initData() {
        // The key must be exactly "onclissId", as written in start, or this returns null.
        onClassId = getIntent().getExtras().getString("onclissId");
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
        effectID = getIntent().getExtras().getString("effectID");
        tvTitle.setText("提问听课效果");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initEvent() {
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a RuleDialog with the 听课效果规则 constant.
                RuleDialog dialog = new RuleDialog(mActivity, RuleDialog.听课效果规则);
                dialog.show();
            }
        });
        linLj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // linLj sends type "1" and linBlj sends type "0".
                EffectCommit("1");
            }
        });
        linBlj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EffectCommit("0");
            }
        });
    }

    /**
     * 提交课堂效果
     */
    private void EffectCommit(String type) {
        // The request is queued asynchronously; concatenating with "" turns a null user id or
        // effectID into the text "null" rather than throwing.
        RetrofitManager.getInstance().getWebApi().EffectCommit(new EffectCommitReqBean(""+SPUtil.getString("user_id"),""+ effectID,""+type)).enqueue(new BaseRetrofitCallback<EffectCommitResBean>() {
            @Override
            public void onSuccess(Call<EffectCommitResBean> call, EffectCommitResBean response) {
                // Shows whatever message the server put in a successful response.
                ToastUtils.showShort(mActivity, response.getMsg());

            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // A rejected request shows its message, while onFailure below shows nothing.
                ToastUtils.showShort(mActivity, msg);
            }

            @Override
            public void onFailure() {

            }
        });
    }

}
