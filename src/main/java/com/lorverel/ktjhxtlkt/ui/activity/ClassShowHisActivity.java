/*
 * Shows the list of past classroom-performance records for the current user in a class and course.
 * The ids arrive through intent extras read in initData before any view setup. initBaseView then
 * builds an initially empty list with a no-data placeholder, turns off pull-to-refresh and
 * load-more, and fetches the history once. The reply is handed to the adapter. Nothing else
 * changes the list after that.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorverel.ktjhxtlkt.bean.EffectHisReqBean;
import com.lorverel.ktjhxtlkt.bean.EffectHisResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.ClassPerforHisAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;

//课堂表现历史
public class ClassShowHisActivity extends BaseDataActivity {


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

    String onClassID; //课程ID
    String classId; //班级Id
    String courseId; //班级课程Id
    Context mContext;
    ClassPerforHisAdapter mAdapter;

    /**
     * The keys here, including "onClassID" with a capital "ID", must match initData; they are not
     * the same keys ClassShowActivity uses.
     */
    public static void start(Context mContext, String onClassID, String classId, String courseId) {
        Intent i = new Intent(mContext, ClassShowHisActivity.class);
        i.putExtra("onClassID", onClassID);
        i.putExtra("classId", classId);
        i.putExtra("courseId", courseId);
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
        return ClassShowHisActivity.class;
    }

    @Override
    protected void initBaseView() {
        // Must run first, because getListData reads classId and courseId.
        initData();
        tvTitle.setText("课堂表现历史");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        rvData.setHasFixedSize(false);
        // Starts with an empty list, so the no-data view shows until, and unless, the history
        // reply fills it.
        mAdapter = new ClassPerforHisAdapter(new ArrayList());
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data,null));
        rvData.setAdapter(mAdapter);
        // With refresh and load-more both off, the only load is the getListData call below;
        // leaving and reopening the screen is the way to reload.
        srlData.setEnableRefresh(false);
        srlData.setEnableLoadMore(false);
        getListData();
    }

    private void initData() {
        onClassID = getIntent().getExtras().getString("onClassID");
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
    }

    private void getListData() {
        // The query is keyed by the stored user name, user type, classId and courseId. onClassID
        // is not part of this request. Null ids are sent as the text "null" because of the ""
        // concatenation.
        RetrofitManager.getInstance().getWebApi().EffectHis(new EffectHisReqBean(SPUtil.getString("user_name") + "", Config.UserTypeCode + "", "" + classId, courseId + ""))
                .enqueue(new BaseRetrofitCallback<EffectHisResBean>() {
                    @Override
                    public void onSuccess(Call<EffectHisResBean> call, EffectHisResBean response) {
                        mAdapter.onDataNoChanger(response.getHistory());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
