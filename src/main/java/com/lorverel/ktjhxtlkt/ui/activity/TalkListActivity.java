/*
 * Lists discussions for a class and discussion type, eight per page, and opens TalkInfoActivity
 * for the row that is tapped. The fields num (1-based page), nums (page size), maxNum (total
 * count) and list are shared by the request callback and the refresh and load-more handlers.
 * onResume and onRefresh reset num to 1, which makes the callback replace the list and record the
 * total. onLoadMore increases num, which makes the callback append instead. The lesson value in
 * the request is read from SPUtil, not from the intent.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.TalkListReqBean;
import com.lorverel.ktjhxtlkt.bean.TalkListResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.TalkListAdapter;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TalkListActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {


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
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;

    TalkListAdapter listAdapter;
    String classId, discussType, lessonId;

    /**
     * initBaseView reads classId and discussType back from these extras by key.
     */
    public static void start(BaseDataActivity mActivity, String classId, String lessonId, String discussType) {
        Intent i = new Intent(mActivity, TalkListActivity.class);
        i.putExtra("classId", classId);
        i.putExtra("discussType", discussType);
        i.putExtra("lessonId", lessonId);
        mActivity.startActivity(i);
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
        return TalkListActivity.class;
    }

    @Override
    protected void initBaseView() {
        classId = getIntent().getExtras().getString("classId");
        discussType = getIntent().getExtras().getString("discussType");
        tvTitle.setText("课堂讨论");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity is its own listener for both pull-to-refresh and load-more.
        srlData.setOnRefreshLoadMoreListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts empty; rows arrive from getListData, which onResume calls.
        listAdapter = new TalkListAdapter(new ArrayList<>());
        listAdapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(listAdapter);
    }

    /**
     * Fetches on every resume, including the first one after initBaseView, starting again from
     * page 1 as onRefresh does.
     */
    @Override
    protected void onResume() {
        super.onResume();
        num = 1;
        getListData();
    }

    /**
     * num is the 1-based page sent to the server; nums is the page size, reset to 8 by every
     * handler.
     */
    int num = 1;
    int nums = 8;
    /**
     * Holds every row loaded so far; the click handler looks rows up in it by position, so it has
     * to match what the adapter shows.
     */
    List<TalkListResBean.DiscussListBean> list = new ArrayList<>();

    private void getListData() {
        // The request carries the page number and page size as strings, together with the stored
        // user name and the stored "select_lesson_id".
        RetrofitManager.getInstance().getWebApi().TalkList(new TalkListReqBean("" + SPUtil.getString("user_name"), "" + classId, "" + SPUtil.getString("select_lesson_id"), "" + discussType, "" + num, "" + nums)).enqueue(new BaseRetrofitCallback<TalkListResBean>() {
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onSuccess(Call<TalkListResBean> call, TalkListResBean response) {

                // A first page replaces the list and sets the total count; any later page is
                // appended to the rows already loaded.
                if (num == 1) {
                    list = response.getDiscussList();
                    maxNum = response.getTotalCount();
                } else {
                    list.addAll(response.getDiscussList());
                }
                listAdapter.onDataNoChanger(list);
                // The listener is set again after every response; it reads the list field when
                // tapped, so it resolves against the latest rows.
                listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position indexes the list field, the same rows passed to the adapter
                        // just before.
                        TalkInfoActivity.start(mActivity, "" + list.get(position).getDiscussID());
                    }
                });

            }

            @Override
            public void onFailure() {

            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        num = 1;
        nums = 8;
        getListData();
        // enqueue returns at once, so the refresh indicator is stopped before the response
        // arrives.
        refreshLayout.finishRefresh();
    }

    /**
     * Total count from the last first-page response; it stays 0 until one arrives.
     */
    int maxNum = 0;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with maxNum 20 and num 2, 16 < 20, so page 3 loads. At num 3, 24 ≥ 20 and
        // paging stops. While maxNum is still 0, load more always stops.
        nums = 8;
        // pages loaded so far already cover the total count
        if (num * nums >= maxNum) {
            ToastUtils.showShort(mActivity, "已加载全部数据");
            refreshLayout.finishLoadMore();
            return;
        }
        // num is raised before the request so its callback sees a page above 1 and appends.
        num++;
        getListData();
        // As with refresh, the indicator is stopped without waiting for the response.
        refreshLayout.finishLoadMore();
    }
}
