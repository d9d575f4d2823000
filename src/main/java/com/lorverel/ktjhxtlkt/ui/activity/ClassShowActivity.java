/*
 * Lets a student in a class session raise a hand or join a quick-answer round, and opens that
 * session's history screen. Each image tap starts a two-step chain of enqueued requests. First a
 * check asks the server whether the teacher has launched that activity for onClassID. Only a
 * successful check passes the returned id to the join request. A successful join shows a
 * confirmation dialog and then calls a WebSocketTools method. The three ids come from the
 * launching intent in initBaseView and are used by the launch checks and the history button, so
 * start is the expected entry point.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.BaseBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchHandReqBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchHandResBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchResponderReqBean;
import com.lorverel.ktjhxtlkt.bean.IsLaunchResponderResBean;
import com.lorverel.ktjhxtlkt.bean.StudentHandReqBean;
import com.lorverel.ktjhxtlkt.bean.StudentResponderReqBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.WebSocketTools;

import retrofit2.Call;

public class ClassShowActivity extends BaseDataActivity {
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
    @BindView(R.id.img_jushou)
    ImageView imgJushou;
    @BindView(R.id.img_qiangda)
    ImageView imgQiangda;

    /**
     * Id of the class session, read from the "onClassId" extra; both launch checks send it, and
     * the history button forwards it.
     */
    String onClassID;
    String classId;
    String courseId;

    /**
     * The extra keys written here must match the ones initBaseView reads, including the lower-case
     * "Id" in "onClassId"; ClassShowHisActivity uses different keys of its own.
     */
    public static void start(Context mContext, String onClassID, String classId, String courseId, String title, String testType) {
        Intent i = new Intent(mContext, ClassShowActivity.class);
        i.putExtra("onClassId", onClassID);
        i.putExtra("classId", classId);
        i.putExtra("courseId", courseId);
        i.putExtra("title", title);
        i.putExtra("testType", testType);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_class_show;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return ClassShowActivity.class;
    }

    @Override
    protected void initBaseView() {
        // getExtras() is non-null only because start always adds extras; launching this screen
        // with a bare intent would make these reads fail.
        onClassID = getIntent().getExtras().getString("onClassId");
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
        LogUtil.e("onClassID", onClassID);
        tvTitle.setText("课堂表现");
        tvRight.setText("历史");
        initEvent();
    }

    private void initEvent() {
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        flRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending "" turns a null id into the text "null" before it is passed on.
                ClassShowHisActivity.start(mActivity, onClassID + "", classId + "", courseId + "");
            }
        });

        imgJushou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsLaunchHand(); //是否发起
            }
        });

        imgQiangda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsLaunchResponder();
            }
        });
    }

    /**
     * Sends the stored user name, Config.UserTypeCode and onClassID. A success means a hand-raise
     * round is open, and its RaiseHandsID goes straight into StudentHand. Any non-success reply
     * shows the fixed "teacher has not launched hand-raising" dialog; the server's msg is ignored.
     */
    private void IsLaunchHand() {
        RetrofitManager.getInstance().getWebApi().IsLaunchHand(new IsLaunchHandReqBean(SPUtil.getString("user_name") + "", Config.UserTypeCode + "", onClassID + ""))
                .enqueue(new BaseRetrofitCallback<IsLaunchHandResBean>() {
                    @Override
                    public void onSuccess(Call<IsLaunchHandResBean> call, IsLaunchHandResBean response) {
                        // The join request is only made from this success branch, so a student
                        // cannot raise a hand without a current round id.
                        StudentHand(response.getRaiseHandsID());
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        new PromptDialog(mActivity, "老师还没有发起举手活动").show();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Submits the hand raise for the given round id, sent as text, e.g. 12 becomes "12". On
     * failure of the server check, the server's message is shown, or a fixed "hand-raising ended"
     * text when that message is empty.
     */
    private void StudentHand(int raiseHandsID) {
        RetrofitManager.getInstance().getWebApi().StudentHand(new StudentHandReqBean(SPUtil.getString("user_name") + "", raiseHandsID + ""))
                .enqueue(new BaseRetrofitCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean response) {
                        new PromptDialog(mActivity, "举手成功").show();
                        // Runs only after the server has accepted the hand raise and after the
                        // confirmation dialog is shown.
                        WebSocketTools.getInstance().StuStartHead();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        if (!TextUtils.isEmpty(msg))
                            new PromptDialog(mActivity, msg).show();
                        else
                            new PromptDialog(mActivity, "举手结束").show();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Same check as IsLaunchHand, but for a quick-answer round. Its ResponderID feeds
     * StudentResponder, and any non-success reply shows the fixed "teacher has not launched
     * quick-answer" dialog.
     */
    private void IsLaunchResponder() {
        RetrofitManager.getInstance().getWebApi().IsLaunchResponder(new IsLaunchResponderReqBean(SPUtil.getString("user_name") + "", Config.UserTypeCode + "", onClassID + ""))
                .enqueue(new BaseRetrofitCallback<IsLaunchResponderResBean>() {
                    @Override
                    public void onSuccess(Call<IsLaunchResponderResBean> call, IsLaunchResponderResBean response) {
                        StudentResponder(response.getResponderID());
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        new PromptDialog(mActivity, "老师还没有发起抢答活动").show();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Submits the quick answer for the given round. An empty server message falls back to a fixed
     * "quick-answer ended" text.
     */
    private void StudentResponder(int responderId) {
        RetrofitManager.getInstance().getWebApi().StudentResponder(new StudentResponderReqBean(SPUtil.getString("user_name") + "", responderId + ""))
                .enqueue(new BaseRetrofitCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean response) {
                        new PromptDialog(mActivity, "抢答成功").show();
                        // Called only after the server has accepted the answer, so a rejected
                        // answer does not reach the socket.
                        WebSocketTools.getInstance().RushAnswer();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        if (!TextUtils.isEmpty(msg))
                            new PromptDialog(mActivity, msg).show();
                        else
                            new PromptDialog(mActivity, "抢答结束").show();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }
}
