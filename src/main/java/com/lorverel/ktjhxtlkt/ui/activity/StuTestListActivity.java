/*
 * Shows the signed-in student's classroom tests for one class session and course, and reloads the
 * list from the server each time the screen resumes or a "刷新随堂测验" event arrives. start packs the
 * ids into the launch Intent, initBaseView reads them back into fields and builds the header and
 * adapter, and getListData sends them with the stored user id and feeds the reply into the
 * adapter. The same activity also serves as the history list: testType "1" shows a "历史" button
 * that reopens it with testType "2". The right-label text later decides whether a tapped row opens
 * the test or its history detail.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.bean.StuTestListReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTestListResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.StuTestListAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 随堂测验列表
 */
public class StuTestListActivity extends BaseDataActivity {

    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    StuTestListAdapter adapter;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.img_right)
    ImageView imgRight;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_in_class_test;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return StuTestListActivity.class;
    }

    /**
     * Every id and the title are prefixed with an empty string, so a null argument arrives as the
     * text "null" rather than as a missing extra; testType is passed unchanged, and the Intent is
     * started from App.mActivity, not from the mActivity argument.
     */
    public static void start(Activity mActivity, String classID, String onClassID, String courseID, String title, String testType) {
        Intent i = new Intent(mActivity, StuTestListActivity.class);
        i.putExtra("classID", "" + classID);
        i.putExtra("onClassID", "" + onClassID);
        i.putExtra("courseID", "" + courseID);
        i.putExtra("title", "" + title);
        i.putExtra("testType", testType);
        App.mActivity.startActivity(i);
    }

    /**
     * Filled from the Intent extras in initBaseView, which runs before onResume first calls
     * getListData to send them.
     */
    String classID, onClassID, courseID, testType, tilte;

    @Override
    protected void initBaseView() {
        classID = getIntent().getExtras().getString("classID");
        onClassID = getIntent().getExtras().getString("onClassID");
        courseID = getIntent().getExtras().getString("courseID");
        testType = getIntent().getExtras().getString("testType");
        tvTitle.setText(getIntent().getExtras().getString("title"));

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only the testType "1" list gets the "历史" label and a right-button action; that action
        // reopens this same activity with testType "2", so the new instance never sets the label
        // and its rows open history details.
        if(!TextUtils.isEmpty(testType) && "1".equals(testType)){
            tvRight.setText("历史");
            flRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    start(mActivity,""+classID,""+onClassID,""+courseID,"随堂测验历史","2");
                }
            });
        }
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty, so include_no_data shows until the first onResume fetch fills it, and
        // again after an unsuccessful reply clears it.
        adapter = new StuTestListAdapter(new ArrayList<>(),
                "" + getIntent().getExtras().getString("classID"));
        View v = View.inflate(mActivity, R.layout.include_no_data, null);
        adapter.setEmptyView(v);
        rvData.setAdapter(adapter);
    }

    /**
     * Fetching here rather than in initBaseView refreshes the list every time the user comes back,
     * for example after answering a test in StuTestInfoActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getListData();
    }

    private void getListData() {
        RetrofitManager.getInstance().getWebApi().StudentTestList(new StuTestListReqBean(
                "" + SPUtil.getString("user_id"),
                "" + courseID,
                "" + classID,
                "" + testType,
                "" + onClassID
        )).enqueue(new BaseRetrofitCallback<StuTestListResBean>() {
            @Override
            public void onSuccess(Call<StuTestListResBean> call, StuTestListResBean response) {
                // Replaces the adapter's rows with the reply's test list and passes the class id
                // from the Intent again.
                adapter.onDataNoChanger(response.getTestList(),
                        "" + getIntent().getExtras().getString("classID"));

                //设置点击事件
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    // The listener is set again on each successful load and captures that
                    // response, so position indexes the same list the adapter was just given.
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // An empty right label means this instance skipped the testType "1"
                        // branch, as the "2" history list does, so the row opens
                        // StuTestListHActivity; otherwise it opens the test to answer.
                        if (tvRight.getText().toString().equals("")) {
                            //历史列表跳转历史详情
                            StuTestListHActivity.start(mActivity,""+response.getTestList().get(position).getTestID(),response.getTestList().get(position).getTestTitle());
                        }else{
                            //跳转做题
                            StuTestInfoActivity.start(mActivity, "" + response.getTestList().get(position).getTestID(),
                                    response.getTestList().get(position).getTestTitle());
                        }
                    }
                });
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // Clears the rows so the empty view replaces the tests from an earlier load.
                adapter.onDataNoChanger(new ArrayList<>());
            }

            // A transport failure leaves whatever rows are already shown.
            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // The text must match the sender's message exactly; any other event is left to the
        // superclass.
        if ("刷新随堂测验".equals(messageEvent.getMessage())) {
            getListData();
        }
    }
}
