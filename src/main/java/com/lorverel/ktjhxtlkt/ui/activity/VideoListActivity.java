/*
 * Lists the situational videos of one course for the current user. The launching screen passes
 * class, course, title and test type values through start(). initBaseView copies them into fields,
 * wires the refresh layout and the back button, attaches an empty VideoListAdapter and calls
 * getListData(), whose response replaces the adapter's rows. Pull-to-refresh repeats the same
 * request, and load-more is switched off.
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
import com.lorverel.ktjhxtlkt.bean.VideoListReqBean;
import com.lorverel.ktjhxtlkt.bean.VideoListResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.VideoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * @description: 情景视频列表
 */

public class VideoListActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;


    /**
     * Copied from the intent extras in initBaseView and sent with every list request; testType
     * also decides whether the history button appears.
     */
    private String onClassId, classId, courseId, title, testType;


    VideoListAdapter adapter;

    /**
     * Each argument becomes a string extra under the key that initBaseView reads back. Any of them
     * may be null, and the request then carries the text "null" for it.
     */
    public static void start(Context mContext, String onClassID, String classId, String courseId, String title, String testType) {
        Intent i = new Intent(mContext, VideoListActivity.class);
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
        return VideoListActivity.class;
    }


    @Override
    protected void initBaseView() {
        onClassId = getIntent().getExtras().getString("onClassId");
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
        title = getIntent().getExtras().getString("title");
        testType = getIntent().getExtras().getString("testType");
        tvTitle.setText(title);

        srlData.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used here, and onLoadMore is empty.
        srlData.setEnableLoadMore(false);
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only testType "1" shows the history button. Tapping it reopens this screen with the same
        // ids, the title 情景历史 and testType "2", so that history screen gets no history button of
        // its own.
        if (!TextUtils.isEmpty(testType) && "1".equals(testType)) {
            tvRight.setText("历史");
            flRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoListActivity.start(mActivity, onClassId + "", classId + "", courseId + "", "情景历史", "2");
                }
            });
        }

        // The adapter starts empty with the no-data view attached, so that view shows until a
        // response fills the list, and again whenever the returned list is empty.
        adapter = new VideoListAdapter(new ArrayList<>(), false);
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);

        getListData();
    }

    private void getListData() {
        RetrofitManager.getInstance().getWebApi()
                .GetStudentVideoList(new VideoListReqBean(SPUtil.getString("user_id") + "", courseId + "", classId + "", onClassId + "", testType + ""))
                .enqueue(new BaseRetrofitCallback<VideoListResBean>() {
                    @Override
                    public void onSuccess(Call<VideoListResBean> call, VideoListResBean response) {
                        // Replaces the shown rows with the returned video list; unsuccessful
                        // replies and failures leave the current rows as they are.
                        adapter.onDataNoChanger(response.getVideoList(), false);
                    }
                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }
                    @Override
                    public void onFailure() {

                    }
                });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getListData();
        // The refresh indicator is closed right after the request is queued rather than when the
        // response arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base class onCreate has
        // run.
        ButterKnife.bind(this);

    }
}
