/*
 * Runs the in-class screen: a header with the teacher and course, and a four-column grid of eight
 * class activities. start saves the class and course ids in SPUtil and passes them as extras.
 * initBaseView reads them, builds the grid, and through initPresenter asks for the current class
 * info, whose reply overwrites classId and courseId. Every tap saves the tapped title in clickType
 * and asks IsClassStat whether a class is running, and onIsClassStatResSuccess routes by that
 * title. Check-in is a chain: IsClassStat gives onClassId, IsSendSign gives signId and the sign
 * type, and a QR sign sends the scanned text through ToSign.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.ClassCourReqBean;
import com.lorverel.ktjhxtlkt.bean.ClassCourResBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatReqBean;
import com.lorverel.ktjhxtlkt.bean.IsClassStatResBean;
import com.lorverel.ktjhxtlkt.bean.IsSendSignReqBean;
import com.lorverel.ktjhxtlkt.bean.IsSendSignResBean;
import com.lorverel.ktjhxtlkt.bean.ListenEffectIdReqBean;
import com.lorverel.ktjhxtlkt.bean.ListenEffectIdResBean;
import com.lorverel.ktjhxtlkt.bean.MainItemBean;
import com.lorverel.ktjhxtlkt.bean.ToSignReqBean;
import com.lorverel.ktjhxtlkt.bean.ToSignResBean;
import com.lorverel.ktjhxtlkt.contract.ClassCourContract;
import com.lorverel.ktjhxtlkt.contract.IsClassStatContract;
import com.lorverel.ktjhxtlkt.contract.IsSendSignContract;
import com.lorverel.ktjhxtlkt.contract.ToSignContract;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.net.WebSocketManager;
import com.lorverel.ktjhxtlkt.presenter.ClassCourPresenter;
import com.lorverel.ktjhxtlkt.presenter.IsClassStatPresenter;
import com.lorverel.ktjhxtlkt.presenter.IsSendSignPresenter;
import com.lorverel.ktjhxtlkt.presenter.ToSignPresenter;
import com.lorverel.ktjhxtlkt.ui.adapter.AttendClassItemAdapter;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.king.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 上课界面
 */
public class AttendClassActivity extends BaseDataActivity implements ClassCourContract.View, IsSendSignContract.View, ToSignContract.View, IsClassStatContract.View {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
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
    @BindView(R.id.img_user_icon)
    ImageView imgUserIcon;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_profession_name)
    TextView tvProfessionName;

    /**
     * These start as the intent extras and are replaced by the ClassCour reply, so later taps use
     * the server's ids once that reply has arrived.
     */
    String classId;
    String courseId;
    /**
     * Refreshed by every IsClassStat reply; most branches treat an empty value as the class having
     * ended.
     */
    String onClassId;
    /**
     * Set by each IsSendSign reply and read again in onActivityResult, so it must hold the current
     * sign before the QR scan returns.
     */
    String signId;
    ClassCourPresenter classCourPresenter;
    IsSendSignPresenter isSendSignPresenter;
    ToSignPresenter toSignPresenter;
    IsClassStatPresenter isClassStatPresenter;

    /**
     * List order fixes grid positions, and onItemClick turns a position back into a title through
     * this list.
     */
    ArrayList<MainItemBean> mainList;
    AttendClassItemAdapter itemAdapter;


    @Override
    protected int setLayoutView() {
        return R.layout.activity_attend_class;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return AttendClassActivity.class;
    }

    /**
     * Saves the pair as one comma-joined string under is_in_class, e.g. classId "12" and courseId
     * "34" give "12,34", then launches with both ids as extras.
     */
    public static void start(Activity mActivity, String classId, String courseId) {
        SPUtil.put("is_in_class", classId + "," + courseId);
        Intent i = new Intent(mActivity, AttendClassActivity.class);
        i.putExtra("classId", classId);
        i.putExtra("courseId", courseId);
        mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        // The extras are read through getExtras with no null check, so this screen must be opened
        // with both extras, as start does.
        WebSocketManager.getInstance().initWebSocket();
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
        tvTitle.setText("上课");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs before the grid is built, so the ClassCour request is already in flight while the
        // list is being filled.
        initPresenter();
        mainList = new ArrayList<>();
        mainList.add(new MainItemBean("签到考勤", "", R.mipmap.icon_attend_1));
        mainList.add(new MainItemBean("情景导入", "", R.mipmap.icon_attend_3));
        mainList.add(new MainItemBean("听课效果", "", R.mipmap.icon_attend_4));
        mainList.add(new MainItemBean("课堂表现", "", R.mipmap.icon_attend_5));
        mainList.add(new MainItemBean("问卷调查", "", R.mipmap.icon_attend_6));
        mainList.add(new MainItemBean("课堂讨论", "", R.mipmap.icon_attend_7));
        mainList.add(new MainItemBean("随堂测验", "", R.mipmap.icon_attend_8));
        mainList.add(new MainItemBean("课后作业", "", R.mipmap.icon_attend_9));
        // Eight items in four columns give two rows.
        rvData.setLayoutManager(new GridLayoutManager(this, 4));
        itemAdapter = new AttendClassItemAdapter(mainList);
        rvData.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title is the routing key: onIsClassStatResSuccess compares clickType with
                // these exact strings, so a renamed title must be renamed there too.
                onClickData(mainList.get(position).getTitle());
            }
        });
    }

    /**
     * All four presenters get this activity as their view, but only ClassCour is requested here;
     * the other three are only called after a tap or a scan.
     */
    private void initPresenter() {
        classCourPresenter = new ClassCourPresenter();
        classCourPresenter.attachView(this);
        classCourPresenter.ClassCour(new ClassCourReqBean(SPUtil.getString("user_name"), Config.UserTypeCode));
        isSendSignPresenter = new IsSendSignPresenter();
        isSendSignPresenter.attachView(this);
        toSignPresenter = new ToSignPresenter();
        toSignPresenter.attachView(this);
        isClassStatPresenter = new IsClassStatPresenter();
        isClassStatPresenter.attachView(this);
    }


    /**
     * Holds only the latest tapped title; if two taps come before the first reply, both replies
     * route by the second title.
     */
    String clickType = "";

    private void onClickData(String title) {
        clickType = title;
        isClassStatPresenter.IsClassStat(new IsClassStatReqBean(SPUtil.getString("user_name"), Config.UserTypeCode, classId, courseId));
    }

    @Override
    public void onClassCourResSuccess(Call call, ClassCourResBean response) {
        // Saved under select_lesson_id, which the class-discussion branch reads back later instead
        // of onClassId.
        SPUtil.put("select_lesson_id", "" + response.getLessonId());
        LogUtil.e("获取LessonID1", response.getLessonId() + "");
        LogUtil.e("获取LessonID2", "" + SPUtil.getString("select_lesson_id"));
        tvNickName.setText(response.getTeacherName());
        // Glide.with refuses a destroyed activity, so this returns before loading the picture; the
        // nickname is already set, but the class and course fields and ids stay as they were.
        if (isDestroyed()) {
            return;
        }
        Glide.with(mActivity).load(response.getTeacherPic()).circleCrop().into(imgUserIcon);
        tvClassName.setText(response.getClassName());
        tvProfessionName.setText(response.getCourseName());
        classId = response.getClassID();
        courseId = response.getCourseID();
    }

    @Override
    public void onIsSendSignResSuccess(Call call, IsSendSignResBean response) {
        // Assigned before the emptiness check, so a reply with no sign clears the previous signId.
        signId = response.getSignID();
        // Non-empty sign types other than the three handled values fall through every branch and
        // show nothing.
        if (!TextUtils.isEmpty(response.getSignID()) && !TextUtils.isEmpty(response.getSignType())) {
            //0 数字签到 1二维码 2手势
            if ("0".equals(response.getSignType())) {
                StartSignInActivity.start(mActivity, response.getSignID(), "数字签到");
            }
            if ("1".equals(response.getSignType())) {
                XXPermissions.with(mActivity)
                        .permission("android.permission.CAMERA")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                // Request code 121 is the only code that onActivityResult acts on.
                                startActivityForResult(new Intent(mActivity, CaptureActivity.class), 121);
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                if (quick) {
                                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mActivity, denied);
                                } else {
                                    ToastUtils.showShort("获取拍照权限失败");
                                }
                            }
                        });
            }
            if ("2".equals(response.getSignType())) {
                StartSignInActivity.start(mActivity, response.getSignID(), "手势签到");
            }
        } else {
            ToastUtils.showShort(mActivity, "当前老师没有发起签到");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 121 is handled. The scanned text from SCAN_RESULT is
        // sent with the saved user_id and the current signId, and an empty scan sends nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 121) {
                LogUtil.e("扫码内容", data.getStringExtra("SCAN_RESULT"));
                if (!TextUtils.isEmpty(data.getStringExtra("SCAN_RESULT"))) {
                    toSignPresenter.ToSign(new ToSignReqBean(SPUtil.getString("user_id"), signId + "", data.getStringExtra("SCAN_RESULT") + ""));
                }
            }
        }
    }

    @Override
    public void onIsClassStatResSuccess(Call call, IsClassStatResBean response) {
        // Stored before routing, so the branches below and ListenEffectId see the value from this
        // reply.
        onClassId = response.getOnClassID();
        // The titles are distinct, so at most one of these branches runs for a given clickType.
        if ("签到考勤".equals(clickType)) {
            if (!TextUtils.isEmpty(response.getOnClassID())) {
                isSendSignPresenter.IsSendSign(new IsSendSignReqBean(SPUtil.getString("user_name") + "", Config.UserTypeCode + "", response.getOnClassID() + ""));
            } else {
                ToastUtils.showShort(mActivity, "当前课堂已下课");
            }
        }
        if ("情景导入".equals(clickType)) {
            if (!TextUtils.isEmpty(response.getOnClassID())) {
                VideoListActivity.start(mActivity, response.getOnClassID() + "", classId + "", courseId + "", "情景", "1");
            } else {
                ToastUtils.showShort(mActivity, "当前课堂已下课");
            }
        }
        // Unlike the neighbouring branches, there is no check that the class is still running. The
        // request goes out even with an empty onClassId.
        if ("听课效果".equals(clickType)) {
            ListenEffectId();
        }
        if ("课堂表现".equals(clickType)) {
            if (!TextUtils.isEmpty(response.getOnClassID())) {
                ClassShowActivity.start(mActivity, response.getOnClassID() + "", classId + "", courseId + "", "课堂表现", "1");
            } else {
                ToastUtils.showShort(mActivity, "当前课堂已下课");
            }
        }
        if ("问卷调查".equals(clickType)) {
            if (!TextUtils.isEmpty(response.getOnClassID())) {
                // Passes the onClassId field, the same value just checked, but with classId placed
                // first, unlike the neighbouring screens.
                QnaireListActivity.start(mActivity, classId + "", onClassId + "", courseId + "", "1");
            } else {
                ToastUtils.showShort(mActivity, "当前课堂已下课");
            }
        }
        if ("课堂讨论".equals(clickType)) {
            // Opens without checking for a running class and passes the saved lesson id rather
            // than the on-class id.
            TalkListActivity.start(mActivity, classId + "", SPUtil.getString("select_lesson_id") + "", "1");
        }
        if ("随堂测验".equals(clickType)) {
            if (!TextUtils.isEmpty(response.getOnClassID())) {
                StuTestListActivity.start(mActivity, classId + "", onClassId + "", courseId + "", "随堂测验", "1");
            } else {
                ToastUtils.showShort(mActivity, "当前课堂已下课");
            }
        }
        if ("课后作业".equals(clickType)) {
            // Opens even with an empty on-class id; a null id reaches the next screen as the text
            // "null" because of the concatenation.
            QuestionnaireActivity.start(mActivity, response.getOnClassID() + "", classId + "", courseId + "", "课后作业", "1");
        }
    }

    /**
     * Reads onClassId as just set by onIsClassStatResSuccess. A null value is sent as "null".
     */
    private void ListenEffectId() {
        RetrofitManager.getInstance().getWebApi().ListenEffectId(new ListenEffectIdReqBean(SPUtil.getString("user_name") + "", Config.UserTypeCode + "", onClassId + "")).enqueue(new BaseRetrofitCallback<ListenEffectIdResBean>() {
            @Override
            public void onSuccess(Call<ListenEffectIdResBean> call, ListenEffectIdResBean response) {
                // The fields are read when the reply arrives, so a tap in between can change the
                // ids that are passed on.
                LessonEffectActivity.start(mActivity, onClassId, classId, courseId, response.getListeningEffectID() + "");
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                ToastUtils.showShort(mActivity, msg);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onToSignResSuccess(Call call, ToSignResBean response) {
        ToastUtils.showShort(mActivity, "签到成功");
    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {
        ToastUtils.showShort(mActivity, msg);
    }

    @Override
    public void onFailure(String InterfaceType) {

    }
}
