/*
 * Lists homework items for one class and course under a title given by the caller, with a
 * current/history split. start packs the on-class id, class, course, title and testType into the
 * intent. initData reads them, sets up the list and, for testType "1", wires a history button that
 * reopens this screen with testType "2" and the title plus a history suffix. onResume and
 * pull-to-refresh both fetch the list, and each successful response replaces the adapter's data
 * together with testType.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.HomeWorkListReqBean;
import com.lorverel.ktjhxtlkt.bean.HomeWorkListResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.QuestionnaireAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import retrofit2.Call;

public class QuestionnaireActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {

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
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    QuestionnaireAdapter adapter;

    public static void start(Context mContext, String onClassID, String classId, String courseId, String title, String testType) {
        Intent i = new Intent(mContext, QuestionnaireActivity.class);
        i.putExtra("onClassId", onClassID);
        i.putExtra("classId", classId);
        i.putExtra("courseId", courseId);
        i.putExtra("title", title);
        i.putExtra("testType", testType);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return QuestionnaireActivity.class;
    }

    /**
     * Read from the intent in initData and reused by every list request and by the history launch.
     */
    String testType;
    String onClassID;
    String courseId;
    String classId;

    @Override
    protected void initBaseView() {
        initData();
    }

    private void initData() {
        tvTitle.setText(getIntent().getExtras().getString("title"));
        flLeft.setOnClickListener(v -> finish());
        srlData.setOnRefreshLoadMoreListener(this);
        srlData.setEnableLoadMore(false);
        testType = getIntent().getExtras().getString("testType");
        onClassID = getIntent().getExtras().getString("onClassId");
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives testType when it is created and again with each successful
        // response.
        adapter = new QuestionnaireAdapter(new ArrayList<>(), testType);
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(adapter);
        // Without testType "1" no history button is wired, and the title stays as passed in.
        if (!TextUtils.isEmpty(testType) && "1".equals(testType)) {
            tvRight.setText("历史");
            flRight.setOnClickListener(v -> {
                // The history launch reuses the current title with the history suffix appended and
                // sets testType to "2", so the new screen wires no further history button.
                start(mActivity, onClassID + "", classId + "", courseId + "", getIntent().getExtras().getString("title") + "历史", "2");
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getListData();
    }

    private void getListData() {
        // Sends the user id, user type code, class id, course id and testType, each appended to ""
        // so that a null becomes the text "null". onClassID is used only for the history launch.
        RetrofitManager.getInstance().getWebApi()
                .HomeWorkList(new HomeWorkListReqBean(SPUtil.getString("user_id") + "", Config.UserTypeCode + "", classId + "", courseId + "", testType + ""))
                .enqueue(new BaseRetrofitCallback<HomeWorkListResBean>() {
                    @Override
                    public void onSuccess(Call<HomeWorkListResBean> call, HomeWorkListResBean response) {
                        adapter.onDataNoChanger(response.getHomeworkList(), testType);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        // A server-side error clears the list; onFailure leaves it untouched.
                        adapter.onDataNoChanger(new ArrayList<>());
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getListData();
        // The refresh indicator closes immediately instead of waiting for the enqueued request.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up each @BindView field by its id in the activity's content view,
        // so the layout must already be set when super.onCreate returns.
        ButterKnife.bind(this);
    }
}
