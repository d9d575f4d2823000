/*
 * Shows the signed-in user's group: the stored name and avatar, the group name, the member count
 * and a list of members. initBaseView first reads the Intent extras, then sets up the RecyclerView
 * and TeamAdapter, and only then calls getData, because the GroupStudent callback writes into that
 * adapter. The request is sent once per creation, keyed by the stored user_name and
 * Config.UserTypeCode. A reply marked unsuccessful shows the server's message in the empty view in
 * place of the list.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.GroupStudentReqBean;
import com.lorverel.ktjhxtlkt.bean.GroupStudentResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.TeamAdapter;

import java.util.ArrayList;

import retrofit2.Call;

public class MyTeamActivity extends BaseDataActivity {

    TeamAdapter mAdapter;
    /**
     * Filled from the extras in initData. start writes them under the same keys that
     * MyCommitActivity uses.
     */
    String onClassID,classId,courseId;
    String testType;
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
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_grades_name)
    TextView tvGradesName;
    @BindView(R.id.tv_grades_num)
    TextView tvGradesNum;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_name)
    TextView tvName;

    public static void start(Context mContext, String onClassID,String classId,String courseId,String title,String testType) {
        Intent i = new Intent(mContext, MyTeamActivity.class);
        i.putExtra("onClassId",onClassID);
        i.putExtra("classId",classId);
        i.putExtra("courseId",courseId);
        i.putExtra("title",title);
        i.putExtra("testType",testType);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_my_team;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return MyTeamActivity.class;
    }

    @Override
    protected void initBaseView() {
        //初始化视图
        initData();
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new TeamAdapter(new ArrayList<>());
        rvData.setAdapter(mAdapter);
        tvName.setText(SPUtil.getString("true_name"));
        // Loads whatever the stored true_icon value points to with Glide, cropped to a circle.
        Glide.with(mActivity).load(SPUtil.getString("true_icon")).circleCrop().into(imgUser);
        getData();
    }

    private void getData() {
        RetrofitManager.getInstance().getWebApi().GroupStudent(new GroupStudentReqBean(""+SPUtil.getString("user_name"),""+Config.UserTypeCode)).enqueue(new BaseRetrofitCallback<GroupStudentResBean>() {
            @Override
            public void onSuccess(Call<GroupStudentResBean> call, GroupStudentResBean response) {
                tvGradesName.setText(response.getGroupName());
                // The count is the size of the member list, e.g. 5 members give "小组人数:5人" (group
                // size: 5 people).
                tvGradesNum.setText("小组人数:" + response.getGroupMember().size() + "人");
                mAdapter.onDataNoChanger(response.getGroupMember());
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // The no-data layout is inflated fresh and its tv_no_data text is replaced with
                // the server's message, so the user sees why the list is empty.
                View empty = View.inflate(mActivity, R.layout.include_no_data, null);
                TextView tvNoData = empty.findViewById(R.id.tv_no_data);
                tvNoData.setText(msg);
                mAdapter.setEmptyView(empty);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void initData() {
        // The title comes only from the extras, so the screen should be opened through start,
        // which supplies it.
        tvTitle.setText(getIntent().getExtras().getString("title"));
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        testType=getIntent().getExtras().getString("testType");
        onClassID=getIntent().getExtras().getString("onClassId");
        classId=getIntent().getExtras().getString("classId");
        courseId=getIntent().getExtras().getString("courseId");

    }

}
