/*
 * Shows the current user's commit records for one class, in one of two modes chosen by the
 * testType extra given to start. With testType "1" it fills CommitListAdapter from the CommitList
 * call, shows a "历史" (history) button that reopens this same screen in mode "2", and opens
 * CommitTeachActivity when a row is tapped. Any other value, including a missing one, fills
 * CommitListAdapter2 from CommitHisList instead. initData must run before onResume or onRefresh,
 * because it reads testType and builds the adapter that the request callbacks write into. The list
 * is requested again on every resume and every pull-to-refresh.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.CommitHisListResBean;
import com.lorverel.ktjhxtlkt.bean.CommitListReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitListResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.CommitListAdapter;
import com.lorverel.ktjhxtlkt.ui.adapter.CommitListAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import retrofit2.Call;

public class MyCommitActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {
    CommitListAdapter mAdapter;
    CommitListAdapter2 mAdapter2;
    /**
     * Copied from the Intent extras in initData. classId is sent in both requests, and all three
     * are passed on when the history screen is opened.
     */
    String onClassID,classId,courseId;
    /**
     * Selects the mode: "1" for the class list with a history button, anything else (null
     * included) for the history list.
     */
    String testType;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.fl_right)
    FrameLayout flRight;

    /**
     * Packs the arguments into extras under the keys initData reads back. The key for onClassID is
     * "onClassId", and every key here must match the one read there.
     */
    public static void start(Context mContext, String onClassID,String classId,String courseId,String title,String testType) {
        Intent i = new Intent(mContext, MyCommitActivity.class);
        i.putExtra("onClassId",onClassID);
        i.putExtra("classId",classId);
        i.putExtra("courseId",courseId);
        i.putExtra("title",title);
        i.putExtra("testType",testType);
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
        return MyCommitActivity.class;
    }

    @Override
    protected void initBaseView() {
        //初始化视图
        initData();
    }

    private void initData() {
        tvTitle.setText(getIntent().getExtras().getString("title"));
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        srlData.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is active; with load-more disabled the layout does not call
        // onLoadMore.
        srlData.setEnableLoadMore(false);

        testType=getIntent().getExtras().getString("testType");
        onClassID=getIntent().getExtras().getString("onClassId");
        classId=getIntent().getExtras().getString("classId");
        courseId=getIntent().getExtras().getString("courseId");
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is chosen once here and must agree with the branch in onResume and
        // onRefresh. Mode "1" only touches mAdapter and every other mode only touches mAdapter2,
        // so the one not built stays null and is never used.
        if (!TextUtils.isEmpty(testType)&&"1".equals(testType)){
            tvRight.setText("历史");
            mAdapter = new CommitListAdapter(new ArrayList<>());
            View empty = View.inflate(mActivity, R.layout.include_no_data, null);
            mAdapter.setEmptyView(empty);
            rvData.setAdapter(mAdapter);
            flRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a new instance of this screen in mode "2", with "历史" appended to the
                    // title, e.g. "Math" becomes "Math历史". The ids are passed through unchanged
                    // apart from the string concatenation.
                    MyCommitActivity.start(mActivity, onClassID + "", classId + "", courseId + "", getIntent().getExtras().getString("title") + "历史", "2");
                }
            });
        }else {
            mAdapter2 = new CommitListAdapter2(new ArrayList<>());
            View empty = View.inflate(mActivity, R.layout.include_no_data, null);
            mAdapter2.setEmptyView(empty);
            rvData.setAdapter(mAdapter2);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back from the history screen or from
        // CommitTeachActivity reloads the list.
        if ("1".equals(testType)){
            getListData();
        }else {
            getHisListData();
        }

    }

    private void getHisListData() {
        // Sends classId, the stored user_id and Config.UserTypeCode. Prefixing "" turns each value
        // into a string, so a null goes out as the text "null".
        RetrofitManager.getInstance().getWebApi().CommitHisList(new CommitListReqBean("" + classId, "" + SPUtil.getString("user_id"), "" + Config.UserTypeCode)).enqueue(new BaseRetrofitCallback<CommitHisListResBean>() {
            @Override
            public void onSuccess(Call<CommitHisListResBean> call, CommitHisListResBean response) {
                mAdapter2.onDataNoChanger(response.getEmpiricalList());
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // When the server marks the reply unsuccessful, the list is cleared so the empty
                // view appears instead of stale rows.
                mAdapter2.onDataNoChanger(new ArrayList<>());
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void getListData() {
        RetrofitManager.getInstance().getWebApi().CommitList(new CommitListReqBean("" + classId, "" + SPUtil.getString("user_id"), "" + Config.UserTypeCode)).enqueue(new BaseRetrofitCallback<CommitListResBean>() {
            @Override
            public void onSuccess(Call<CommitListResBean> call, CommitListResBean response) {
                mAdapter.onDataNoChanger(response.getClassList());
                // The listener is set again on each successful load and reads rows from this
                // response's class list. That is the same list handed to the adapter, so a tapped
                // position maps to the row shown.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The title passed on is the course name followed by the teacher name in
                        // parentheses, e.g. course "Math" and teacher "T1" give "Math(T1)".
                        CommitTeachActivity.start(mActivity,""+response.getClassList().get(position).getOnClassID(),response.getClassList().get(position).getCourseName()
                                +"("+response.getClassList().get(position).getTeacherName()+")");
                    }
                });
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
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if ("1".equals(testType)){
            getListData();
        }else {
            getHisListData();
        }
        // finishRefresh runs as soon as the request is queued, so the refresh indicator closes
        // before the reply arrives and the list updates later from the callback.
        refreshLayout.finishRefresh();
    }
}
