/*
 * Lists online tests for the signed-in user and opens one when its row is tapped. initBaseView
 * sets up the list and adapter and attaches this activity as the view of a PagedExamListPresenter.
 * It then asks the presenter for exams using the stored user_name and user_courseId plus num and
 * nums. The presenter reports back through onPagedExamListResSuccess, which fills the adapter and
 * wires up the row click. The request is made once per creation.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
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
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.PagedExamListReqBean;
import com.lorverel.ktjhxtlkt.bean.PagedExamListResBean;
import com.lorverel.ktjhxtlkt.contract.PagedExamListContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.PagedExamListPresenter;
import com.lorverel.ktjhxtlkt.ui.adapter.OnlineTestAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class OnlineTestActivity extends BaseDataActivity implements PagedExamListContract.View {
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Both are sent as strings in the request. Nothing in this class changes them, so the request
     * always carries "1" and "8".
     */
    int num=1;
    int nums=8;
    OnlineTestAdapter adapter;

    PagedExamListPresenter listPresenter;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.fl_right)
    FrameLayout flRight;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_online_test;
    }
    @Override
    protected FragmentActivity setActivity() {
        return this;
    }
    @Override
    protected Class getThisClass() {
        return OnlineTestActivity.class;
    }

    /**
     * The Intent is built with the given activity as its context, but it is started from
     * App.mActivity, so that static field must hold a live activity.
     */
    public static void start(Activity mActivity){
        //跳转本页面的代码
        Intent i = new Intent(mActivity,OnlineTestActivity.class);
        App.mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        //初始化视图
        tvTitle.setText("在线测试");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter=new OnlineTestAdapter(new ArrayList<>());
        rvData.setAdapter(adapter);
        listPresenter = new PagedExamListPresenter();
        // The view must be attached before the request is made so the presenter has somewhere to
        // deliver the result.
        listPresenter.attachView(this);
        listPresenter.pagedExamList(new PagedExamListReqBean(SPUtil.getString("user_name"),SPUtil.getString("user_courseId"),""+num,""+nums));

    }


    @Override
    public void onPagedExamListResSuccess(Call call, PagedExamListResBean response) {
        adapter.onDataNoChanger(response.getInfo());
        // The listener captures this response and indexes its info list, which is the same list
        // given to the adapter, so a position matches the row shown.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String lx;
                // If isChooseQuesWay is true, "1" is sent to ProblemListActivity; if false, "2".
                // The first argument is always "0" and the second is the test id as a string.
                if (response.getInfo().get(position).isChooseQuesWay()){
                    lx="1";
                }else {
                    lx="2";
                }
                ProblemListActivity.start(mActivity,"0",response.getInfo().get(position).getTestID()+"",lx);
            }
        });
    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }
}
