/*
 * Runs one student sign-in attempt, with the caller-supplied title choosing which of three panels
 * is shown: a four-digit keypad (lin1), a QR panel (lin2) or a gesture pattern (lin3). The keypad
 * and gesture modes each write their answer into the shared randomNum field. toSign sends that
 * value, the stored user id and signId through ToSignPresenter, which reports back through the
 * ToSignContract.View callbacks. On success, WebSocketTools is notified and the screen closes. A
 * rejection is turned into a toast worded for the current mode.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.ToSignReqBean;
import com.lorverel.ktjhxtlkt.bean.ToSignResBean;
import com.lorverel.ktjhxtlkt.contract.ToSignContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.ToSignPresenter;
import com.lorverel.ktjhxtlkt.ui.adapter.InputNumAdapter;
import com.lorverel.ktjhxtlkt.ui.adapter.RandomNumAdapter;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.lorverel.ktjhxtlkt.util.WebSocketTools;
import com.lorverel.ktjhxtlkt.weigt.lockpattern.util.LockPatternUtil;
import com.lorverel.ktjhxtlkt.weigt.lockpattern.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

//开始签到
public class StartSignInActivity extends BaseDataActivity implements ToSignContract.View {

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
    @BindView(R.id.rv_random_num)
    RecyclerView rvRandomNum;
    @BindView(R.id.rv_input_num)
    RecyclerView rvInputNum;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.btn_result_sgin)
    Button btnResultSgin;
    @BindView(R.id.btn_start_sgin)
    Button btnStartSgin;

    RandomNumAdapter numAdapter;
    InputNumAdapter inputNumAdapter;
    /**
     * Holds the pending answer for whichever mode is active: four joined digits, or the string
     * LockPatternUtil builds from the drawn cells. It is cleared on mode setup and on gesture
     * reset, and toSign refuses to send while it is empty.
     */
    String randomNum = "";//随机数字
    /**
     * Keypad labels, laid out by a 4-column grid as rows "1 2 3 0", "4 5 6 删除" and "7 8 9 确定". The
     * click handler compares the two word labels literally, so renaming them here means changing
     * them there too.
     */
    String[] inputNum = new String[]{"1", "2", "3", "0", "4", "5",
            "6", "删除", "7", "8", "9", "确定"};
    private String signId;
    private String title;


    @Override
    protected int setLayoutView() {
        return R.layout.activity_start_sign_in;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return StartSignInActivity.class;
    }

    /**
     * Appending "" turns a null argument into the text "null", so both extras are always present
     * as non-null strings.
     */
    public static void start(Activity mActivity, String signId,String title) {
        Intent i = new Intent(mActivity, StartSignInActivity.class);
        i.putExtra("title", title + "");
        i.putExtra("signId", signId + "");
        mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        // Expects the extras that start() puts in; getExtras() returns null for an Intent started
        // without any extras.
        signId = getIntent().getExtras().getString("signId");
        title = getIntent().getExtras().getString("title");
        tvTitle.setText(title);
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The presenter must be attached before any listener below can reach toSign.
        initPresenter();
        // Titles are matched exactly. A title matching none of the three leaves panel visibility
        // as the layout defines and wires no input.
        if ("数字签到".equals(title)) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            randomNum = "";
            makeNumData();
        }
        // This branch only switches panels and clears randomNum; no input for this mode is wired
        // here.
        if ("二维码签到".equals(title)) {
            lin1.setVisibility(View.GONE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.GONE);
            randomNum = "";
        }
        if ("手势签到".equals(title)) {
            lin1.setVisibility(View.GONE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.VISIBLE);
            randomNum = "";
            makeGestureData();
            // The left button redraws from a clean state, and the right button submits whatever
            // pattern code is stored.
            btnResultSgin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    makeGestureData();
                }
            });
            btnStartSgin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toSign();
                }
            });
        }
    }

    ToSignPresenter toSignPresenter;

    private void initPresenter() {
        toSignPresenter = new ToSignPresenter();
        toSignPresenter.attachView(this);
    }

    /**
     * The four-slot list is captured by the click listener and mirrors the digits shown in
     * rvRandomNum. Each slot holds one character or "".
     */
    private void makeNumData() {
        rvRandomNum.setLayoutManager(new GridLayoutManager(mActivity, 4));
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        numAdapter = new RandomNumAdapter(list);
        rvRandomNum.setAdapter(numAdapter);


        rvInputNum.setLayoutManager(new GridLayoutManager(mActivity, 4));
        ArrayList<String> inputList = new ArrayList<>();
        for (int i = 0; i < inputNum.length; i++) {
            inputList.add(inputNum[i]);
        }
        inputNumAdapter = new InputNumAdapter(inputList);
        rvInputNum.setAdapter(inputNumAdapter);
        inputNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A digit key fills the first empty slot, and the press is ignored once all four
                // are full. Example: ["1","5","",""] and key 7 gives ["1","5","7",""].
                for (int i = 0; i < 4; i++) {
                    if (list.get(i).equals("") && !("删除".equals(inputList.get(position)))&& !("确定".equals(inputList.get(position)))) {
                        list.set(i, inputList.get(position));
                        numAdapter.onDataNoChanger(list);
                        break;
                    }
                }
                // Delete scans from slot 3 down and clears the last filled slot. Example:
                // ["1","5","7",""] becomes ["1","5","",""]. It does nothing when all slots are
                // empty.
                for (int i = 3; i >= 0; i--) {
                    if (!(TextUtils.isEmpty(list.get(i))) && ("删除".equals(inputList.get(position)))) {
                        list.set(i, "");
                        numAdapter.onDataNoChanger(list);
                        break;
                    }
                }
                if ("确定".equals(inputList.get(position))) {
                    randomNum="";
                    // Joining the slots yields four characters only when every slot is filled.
                    // Example: ["1","5","",""] gives "15", so the length check fails and a toast
                    // is shown.
                    for (int i = 0; i < list.size(); i++) {
                        randomNum=randomNum+(list.get(i));
                    }
                    if(randomNum.length()==4){
                        toSign();
                        LogUtil.e("数字签到内容", randomNum);
                    }else {
                        ToastUtils.showShort(mActivity,"请输入四位数字完成签到");
                    }
                }
            }
        });
    }

    private void makeGestureData() {
        btnResultSgin.setText("重置手势");
        lockPatternView.setOnPatternListener(patternListener);
        lockPatternView.setFristSelect(true);
        // Reset clears the chosen cells, the display and the pattern code in randomNum.
        mChosenPattern = null;
        randomNum = "";
        updateStatus(Status.DEFAULT, mChosenPattern);
        lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }


    private List<LockPatternView.Cell> mChosenPattern = null;

    /**
     * onPatternStart clears any delayed pattern clear and resets the display. onPatternComplete
     * accepts four or more cells and stores them through updateStatus(CONFIRMCORRECT).
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            lockPatternView.removePostClearPatternRunnable();
            updateStatus(Status.DEFAULT, null);
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            // PatternView将模式设置为“Default”默认
        }

        // 当patter拼图完成
        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // Example: a 3-cell pattern gets the toast and a DEFAULT redraw. That path does not
            // touch randomNum.
            if (pattern.size() >= 4) {
                updateStatus(Status.CONFIRMCORRECT, pattern);
            } else {
                ToastUtils.showShort(mActivity, "手势密码不小于4个");
                updateStatus(Status.DEFAULT, null);
            }
        }
    };

    //枚举 Status
    private enum Status {
        DEFAULT(R.string.create_gesture_default, R.color.app_color),

        CORRECT(R.string.create_gesture_correct, R.color.app_color),

        LESSERROR(R.string.create_gesture_less_error, R.color.red), // 提示小于4个点 – 红色

        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.red),

        // 绘制成功 – 保存路径
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.app_color);

        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    // 更新状态
    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;

            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;

            case LESSERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;

            case CONFIRMCORRECT:
                saveChosenPattern(pattern);
                lockPatternView.setPattern(LockPatternView.DisplayMode.NORMAL);
                lockPatternView.setFristSelect(false);
                break;
        }
    }

    // 保存手势密码
    private void saveChosenPattern(List<LockPatternView.Cell> cells) {
        // This string is what toSign sends as the gesture answer.
        randomNum = LockPatternUtil.patternToString(cells);
        LogUtil.e("手势签到内容", randomNum);
    }

    /**
     * Shared submit path for both keypad confirm and the gesture start button. It reads the user
     * id from SPUtil at call time, and the "" + concatenations turn nulls into "null".
     */
    private void toSign() {
        if (TextUtils.isEmpty(randomNum)) {
            ToastUtils.showShort(mActivity, "请输入有效签到信息");
            return;
        }
        ToSignReqBean toSign = new ToSignReqBean(SPUtil.getString("user_id"), "" + signId, "" + randomNum);
        toSignPresenter.ToSign(toSign);
    }

    @Override
    public void onToSignResSuccess(Call call, ToSignResBean response) {
        // The socket notice comes before the toast and finish().
        WebSocketTools.getInstance().StuSignIn();
        ToastUtils.showShort(mActivity, "签到成功");
        finish();
    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {
        // Only this exact server message gets a mode-specific toast chosen by title; any other
        // message is shown verbatim.
        if ("随机数与教师端产生的不同 ！".equals(msg)) {
            if ("数字签到".equals(title)) {
                ToastUtils.showShort(mActivity, "输入随机数不一致");
            }
            if ("二维码签到".equals(title)) {
                ToastUtils.showShort(mActivity, "请扫描签到二维码");
            }
            if ("手势签到".equals(title)) {
                ToastUtils.showShort(mActivity, "手势图案不符");
            }
        } else {
            ToastUtils.showShort(mActivity, msg);
        }


    }

    @Override
    public void onFailure(String InterfaceType) {

    }
}
