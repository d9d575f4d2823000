/*
 * Runs the home screen: a profile header, an experience and ranking panel, and a two-column grid
 * of eight feature tiles that each open another screen. Three presenters are attached to this
 * activity as their view and send their replies back through the callback methods at the end. Each
 * resume fetches the user's name and picture straight from the Retrofit web API and asks for the
 * current course, whose id is kept in a field. A tile tap records the tile's title and requests
 * the class status, and only when that reply arrives does onClickData open the matching screen
 * with the returned on-class id. Five seconds after setup, a delayed message may show a privacy
 * dialog and sets a push alias.
 */
package com.lorverel.ktjhxtlkt;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.ClassCourReqBean;
import com.lorverel.ktjhxtlkt.bean.ClassCourResBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatReqBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatResBean;
import com.lorverel.ktjhxtlkt.bean.MainItemBean;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.bean.SExperienceReqBean;
import com.lorverel.ktjhxtlkt.bean.SExperienceResBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.contract.ClassCourContract;
import com.lorverel.ktjhxtlkt.contract.IsClassStatContract;
import com.lorverel.ktjhxtlkt.contract.SExperienceContract;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.presenter.ClassCourPresenter;
import com.lorverel.ktjhxtlkt.presenter.IsClassStatPresenter;
import com.lorverel.ktjhxtlkt.presenter.SExperiencePresenter;
import com.lorverel.ktjhxtlkt.ui.activity.AttendClassActivity;
import com.lorverel.ktjhxtlkt.ui.activity.LessonTaskActivity;
import com.lorverel.ktjhxtlkt.ui.activity.MyCommitActivity;
import com.lorverel.ktjhxtlkt.ui.activity.MyTeamActivity;
import com.lorverel.ktjhxtlkt.ui.activity.QuestionnaireActivity;
import com.lorverel.ktjhxtlkt.ui.activity.SignHistoryActivity;
import com.lorverel.ktjhxtlkt.ui.activity.StuTestListActivity;
import com.lorverel.ktjhxtlkt.ui.activity.UserCenterActivity;
import com.lorverel.ktjhxtlkt.ui.adapter.MainItemAdapter;
import com.lorverel.ktjhxtlkt.ui.dialog.RuleDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.PrivacyUtils;
import com.lorverel.ktjhxtlkt.util.ToMyTime;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Set;

import retrofit2.Call;

public class MainActivity extends BaseDataActivity implements ClassCourContract.View, SExperienceContract.View, IsClassStatContract.View {

    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;

    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.img_user_icon)
    ImageView imgUserIcon;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_updata_jf)
    TextView tvUpdataJf;
    @BindView(R.id.tv_jf_num)
    TextView tvJfNum;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.tv_jf_details)
    TextView tvJfDetails;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_finish)
    ImageView imgFinish;

    /**
     * Tile data built in initBaseView; its order matches the adapter, so a click position indexes
     * straight into this list.
     */
    ArrayList<MainItemBean> mainList;

    /**
     * Set by onClassCourResSuccess and null until the first course reply arrives; string
     * concatenation with null passes the text "null" to the next screens.
     */
    String courseId;
    /**
     * Read from preferences once, when the activity object is created, and not read again on
     * resume.
     */
    String classId = SPUtil.getString("classId");
    /**
     * Filled by the class-status reply just before onClickData runs, so each tile sees the value
     * from the most recent tap.
     */
    String onClassId;

    SExperiencePresenter sExperiencePresenter;
    ClassCourPresenter classCourPresenter;
    IsClassStatPresenter isClassStatPresenter;
    /**
     * Title of the last tapped tile, held across the asynchronous class-status request so the
     * reply knows which screen to open.
     */
    String onClickTitle;
    MainItemAdapter mainItemAdapter;

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance to the front and finishes the
     * activities above it, instead of stacking a second home screen.
     */
    public static void start(Activity mActivity) {
        Intent i = new Intent(mActivity, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_main;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return MainActivity.class;
    }

    @Override
    protected void initBaseView() {
        imgFinish.setVisibility(View.GONE);
        flLeft.setVisibility(View.GONE);
        tvTitle.setText("乐课堂");
        // The Handler is created on the UI thread, so handleMessage runs there. The delay is 5000
        // ms. The privacy dialog appears only while "IsAgreePrivacy" is empty and the screen is not
        // finishing, and agreeing stores a value so it is not shown again.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 1) {
                    LogUtil.e("协议判断内容", "" + SPUtil.getString("IsAgreePrivacy"));
                    if (TextUtils.isEmpty(SPUtil.getString("IsAgreePrivacy")) && !isFinishing()) {
                        LogUtil.e("显示协议");
                        MaterialDialog materialDialog = (MaterialDialog) PrivacyUtils.showPrivacyDialog(mActivity, (dialog, which) -> {
                            dialog.dismiss();
                            SPUtil.put("IsAgreePrivacy", "同意");
                        });

                        materialDialog.show();
                    } else {
                        LogUtil.e("不显示协议");
                    }

                    // The alias is the user type code, an underscore, then the stored user_id; the
                    // callback only logs the result code, alias and tag set.
                    LogUtil.e("设置别名", Config.UserTypeCode + "_" + SPUtil.getString("user_id"));
                    JPushInterface.setAlias(getApplicationContext(), (Config.UserTypeCode + "_" + SPUtil.getString("user_id")), new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            LogUtil.e("设置别名----" + i + ";" + s + ";" + JSON.toJSON(set));
                        }
                    });
                }
            }
        }.sendEmptyMessageDelayed(1, 5000);

        // Must run before the listeners below can fire, since each listener calls a presenter
        // created here.
        initPresenter();

        mainList = new ArrayList<>();
        mainList.add(new MainItemBean("开始上课", "开始享受互动学习", R.mipmap.icon_main_item1));
        mainList.add(new MainItemBean("课前预习", "查看课前预习情况", R.mipmap.icon_main_item2));
        mainList.add(new MainItemBean("历史签到", "查看历史考勤信息", R.mipmap.icon_main_item3));
        mainList.add(new MainItemBean("历史随堂", "查看历史测试详情", R.mipmap.icon_main_item4));
        mainList.add(new MainItemBean("我的作业", "提交查看课堂作业", R.mipmap.icon_main_item5));
        mainList.add(new MainItemBean("我要评价", "课堂教学效果评价", R.mipmap.icon_main_item6));
        mainList.add(new MainItemBean("我的团队", "查看我的小组成员", R.mipmap.icon_main_item7));
        mainList.add(new MainItemBean("个人信息", "查看修改我的资料", R.mipmap.icon_main_item8));
        //初始胡界面数据
        rvData.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the same list instance that the click listener reads titles from.
        mainItemAdapter = new MainItemAdapter(mainList);
        rvData.setAdapter(mainItemAdapter);

        mainItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch goes by title text, not position, so tile titles must match the
                // literals checked in onClickData.
                onClickTitle = mainList.get(position).getTitle();
                // The screen is not opened here; onIsClassStatResSuccess calls onClickData once
                // the status reply arrives.
                isClassStatPresenter.IsClassStat(new IsClassStatReqBean(SPUtil.getString("user_name"), Config.UserTypeCode, classId, courseId));
            }
        });

        // Re-requests the experience data so the panel refreshes through onSExperienceResSuccess.
        tvUpdataJf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sExperiencePresenter.SExperience(new SExperienceReqBean(SPUtil.getString("user_name"), Config.UserTypeCode));
            }
        });

        tvJfDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RuleDialog(mActivity, RuleDialog.积分规则).show();
            }
        });

        // The current time is passed in whole seconds (milliseconds / 1000) and formatted as a
        // date only, and it is set once, at view setup.
        tvTime.setText(new ToMyTime().InputStringTime(System.currentTimeMillis() / 1000, "yyyy-MM-dd"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserData();
        getClassData();
    }

    public void getClassData() {

        // The reply sets courseId and the stored lesson id in onClassCourResSuccess.
        classCourPresenter.ClassCour(new ClassCourReqBean(SPUtil.getString("user_name"), Config.UserTypeCode));
    }

    private void getUserData() {
        // The empty-string prefix turns a missing value into the text "null" rather than passing
        // null.
        RetrofitManager.getInstance().getWebApi().UserInfo(new UserInfoReqBean("" + SPUtil.getString("user_name"), "" + Config.UserTypeCode)).enqueue(new BaseRetrofitCallback<UserInfoResBean>() {
            @Override
            public void onSuccess(Call<UserInfoResBean> call, UserInfoResBean response) {
                // These are saved to preferences before the destroyed check, so later screens can
                // still read them even if this activity is already gone.
                SPUtil.put("true_name", response.getUserInfo().getTrueName());
                SPUtil.put("true_icon", response.getUserInfo().getHeadImg());
                if (isDestroyed()) {
                    return;
                }
                // The picture and name are read back from preferences, which were just written
                // above.
                Glide.with(mActivity).load(SPUtil.getString("true_icon")).circleCrop().into(imgUserIcon);
                tvNickName.setText(SPUtil.getString("true_name"));
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void initPresenter() {
        classCourPresenter = new ClassCourPresenter();
        classCourPresenter.attachView(this);

        sExperiencePresenter = new SExperiencePresenter();
        sExperiencePresenter.attachView(this);
        // Sent once at setup so the score panel fills without a tap on the refresh control.
        sExperiencePresenter.SExperience(new SExperienceReqBean(SPUtil.getString("user_name"), Config.UserTypeCode));

        isClassStatPresenter = new IsClassStatPresenter();
        isClassStatPresenter.attachView(this);
    }

    private void onClickData(String title) {
        // Each tile compares against the same literal used in mainList; a title that matches none
        // of them does nothing.
        if ("开始上课".equals(title)) {
            LogUtil.e("onClassId", onClassId);
            // Only this tile checks the on-class id, and it also treats the literal text "null" as
            // missing.
            if (TextUtils.isEmpty(onClassId) || "null".equals(onClassId)) {
                ToastUtils.showShort("暂无上课信息");
            } else {
                AttendClassActivity.start(mActivity, "" + classId, "" + courseId);
            }
        }
        if ("课前预习".equals(title)) {
            // The remaining tiles, except personal information, check only classId, so they can
            // open with an empty or "null" on-class id.
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShort("暂无上课信息");
            } else {
                LessonTaskActivity.start(mActivity, classId, courseId, onClassId, "1");
            }


        }
        if ("历史签到".equals(title)) {
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShort("暂无上课信息");
            } else {
                SignHistoryActivity.start(mActivity, "" + classId, "" + courseId, "历史签到", "2");
            }
        }
        if ("历史随堂".equals(title)) {
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShort("暂无上课信息");
            } else {
                StuTestListActivity.start(mActivity, "" + classId, "" + onClassId, "" + courseId, "历史随堂", "2");
            }
        }
        if ("我的作业".equals(title)) {
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShort("暂无上课信息");
            } else {
                QuestionnaireActivity.start(mActivity, "" + onClassId, "" + classId, "", "我的作业", "2");
            }
        }
        if ("我要评价".equals(title)) {
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShort("暂无上课信息");
            } else {
                MyCommitActivity.start(mActivity, "" + onClassId, "" + classId, "" + courseId, "课程评价", "1");
            }
        }
        if ("我的团队".equals(title)) {
            if (TextUtils.isEmpty(classId)) {
                ToastUtils.showShort("暂无上课信息");
            } else {
                MyTeamActivity.start(mActivity, "" + onClassId, "" + classId, "" + courseId, "我的团队", "1");
            }
        }

        // Personal information needs no class data and opens unconditionally.
        if ("个人信息".equals(title)) {
            UserCenterActivity.start(mActivity);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
    }

    @Override
    public void onClassCourResSuccess(Call call, ClassCourResBean response) {
        LogUtil.e("ClassCourResBean", JSON.toJSONString(response));
        // Kept only in memory; the lesson id below is also saved to preferences with the same
        // null-to-"null" concatenation.
        courseId = response.getCourseID();
        SPUtil.put("select_lesson_id", "" + response.getLessonId());
    }

    @Override
    public void onIsClassStatResSuccess(Call call, IsClassStatResBean response) {
        // Overwrites any earlier value before dispatching, so the screen opened always gets the
        // latest id.
        onClassId = response.getOnClassID();
        onClickData(onClickTitle);
    }

    @Override
    public void onSExperienceResSuccess(Call call, SExperienceResBean response) {
        // A star of 1 to 5 becomes the matching Roman numeral, e.g. 3 gives "Ⅲ"; any other value,
        // such as 6, is shown as its plain text.
        String Star = response.getStar() + "";
        if ("1".equals(Star)) {
            Star = "Ⅰ";
        }
        if ("2".equals(Star)) {
            Star = "Ⅱ";
        }
        if ("3".equals(Star)) {
            Star = "Ⅲ";
        }
        if ("4".equals(Star)) {
            Star = "Ⅳ";
        }
        if ("5".equals(Star)) {
            Star = "Ⅴ";
        }

        // Shows the segment name, a space, then the star text, e.g. segment plus "Ⅲ".
        tvUserType.setText(response.getSegmentPosition() + " " + Star);
        tvJfNum.setText("" + response.getExperienceValue());
        tvPm.setText("" + response.getTotalRanking());

    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }

}
