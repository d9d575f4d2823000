/*
 * Lists the questionnaires for one course and class, showing either the current ones or the
 * history. start packs the course, class, on-class id and testType into the intent. initBaseView
 * reads them, sets up the list and, when testType is "1", adds a history button that opens this
 * same screen with testType "2". The list is requested on every onResume and on every
 * pull-to-refresh, and each response replaces the adapter's data.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.QnaireListReqBean;
import com.lorverel.ktjhxtlkt.bean.QnaireListResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.QnaireListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import retrofit2.Call;

public class QnaireListActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {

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

    QnaireListAdapter adapter;

    /**
     * A testType of "1" opens the current list with a history button. Any other value, such as the
     * "2" that the history button passes, shows the history title and no button.
     */
    public static void start(BaseDataActivity mActivity, String classId, String onClassId, String courseId, String testType) {
        Intent i = new Intent(mActivity, QnaireListActivity.class);
        i.putExtra("classId", classId);
        i.putExtra("testType", testType);
        i.putExtra("onClassId", onClassId);
        i.putExtra("courseId", courseId);
        mActivity.startActivity(i);
    }

    String courseId;
    String classId;
    String onClassId;
    String testType;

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
        return QnaireListActivity.class;
    }

    int num = 1;
    int nums = 8;

    @Override
    protected void initBaseView() {
        courseId = getIntent().getExtras().getString("courseId");
        classId = getIntent().getExtras().getString("classId");
        onClassId = getIntent().getExtras().getString("onClassId");
        testType = getIntent().getExtras().getString("testType");
        tvTitle.setText("问卷调查");
        flLeft.setOnClickListener(v -> finish());
        // Only pull-to-refresh is active. Load-more is switched off, and onLoadMore only closes
        // its indicator.
        srlData.setEnableLoadMore(false);
        srlData.setOnRefreshLoadMoreListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new QnaireListAdapter(new ArrayList<>());
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(adapter);

        if (!TextUtils.isEmpty(testType) && "1".equals(testType)) {
            tvRight.setText("历史");
            flRight.setOnClickListener(v -> {
                // The history screen gets the same ids, each turned into text with + "", so a
                // missing id arrives as the string "null".
                start(mActivity, classId + "", onClassId + "", courseId + "", "2");
            });
        } else {
            // The history title replaces the title set above, and flRight gets no click listener.
            tvTitle.setText("问卷调查历史");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is loaded in onResume rather than in initBaseView, so it is requested again
        // each time the screen comes back to the foreground.
        getListData();
    }

    private void getListData() {
        // Each value is appended to "", so a null extra is sent as the text "null" rather than as
        // a null field.
        RetrofitManager.getInstance().getWebApi()
                .QnaireList(new QnaireListReqBean(SPUtil.getString("user_id") + "", courseId + "",
                        classId + "", testType + "", onClassId + ""))
                .enqueue(new BaseRetrofitCallback<QnaireListResBean>() {
                    @Override
                    public void onSuccess(Call<QnaireListResBean> call, QnaireListResBean response) {
                        adapter.onDataNoChanger(response.getTestList());
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        // A server-side error empties the list, while a transport failure
                        // (onFailure) leaves the previous list in place.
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
        // The refresh indicator is closed at once, not when the enqueued request returns.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
