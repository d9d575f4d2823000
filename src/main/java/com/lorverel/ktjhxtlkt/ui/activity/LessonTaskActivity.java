/*
 * Lists pre-class preview tasks for a class and course, fetched from the web API into a
 * RecyclerView that shows an empty-state view when there is nothing to list. The "type" extra
 * selects the mode: "1" is the current list with a right-hand history button that opens this same
 * activity with type "2", and any other value retitles the screen as the history list. initData
 * reads the extras and builds the adapter before initBaseView checks the type, and a request is
 * sent each time the screen resumes.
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
import com.lorverel.ktjhxtlkt.bean.LessonTaskReqBean;
import com.lorverel.ktjhxtlkt.bean.LessonTaskResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.LessonTaskAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class LessonTaskActivity extends BaseDataActivity {

    /**
     * Passes the four ids as string extras under the keys initData reads; onClassId is carried
     * along and forwarded to the history screen but is not part of the list request.
     */
    public static void start(BaseDataActivity mActivity, String classId,String courseId,String onClassId,String type) {
        Intent i = new Intent(mActivity, LessonTaskActivity.class);
        i.putExtra("classId",classId);
        i.putExtra("courseId",courseId);
        i.putExtra("onClassId",onClassId);
        i.putExtra("type",type);
        mActivity.startActivity(i);
    }

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    LessonTaskAdapter adapter;

    String classId;
    String courseId;
    String onClassId;
    String type;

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
        return LessonTaskActivity.class;
    }

    @Override
    protected void initBaseView() {
        initData();
        // Null, empty or any value other than "1" falls into the history branch.
        if(!TextUtils.isEmpty(type)&&"1".equals(type)){
            tvRight.setText("历史");
            flRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens a new instance with type "2" and the same ids; that instance takes the
                    // else branch, so it gets the history title and no click handler on the right
                    // button.
                    LessonTaskActivity.start(mActivity,classId,courseId,onClassId,"2");
                }
            });
        }else {
            // Replaces the title set in initData, which is why initData has to run first.
            tvTitle.setText("课前预习历史");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once at setup loads the list on first show and again
        // after returning from any other screen, such as the history screen.
        getListData();
    }

    private void getListData() {
        // Every field is built by concatenating with "", so a missing saved value or a null id is
        // sent as the text "null" rather than as null; the fourth field is always sent empty.
        RetrofitManager.getInstance().getWebApi()
                .LessonTask(new LessonTaskReqBean(""+SPUtil.getString("user_name"),""+SPUtil.getString("user_id"),""+Config.UserTypeCode,"",""+classId,""+courseId,""+type))
                .enqueue(new BaseRetrofitCallback<LessonTaskResBean>() {
                    @Override
                    public void onSuccess(Call<LessonTaskResBean> call, LessonTaskResBean response) {
                        // The two error callbacks below do nothing, so on a failed request
                        // whatever the adapter already shows stays on screen.
                        adapter.onDataNoChanger(response.getTaskList());
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    private void initData() {
        classId = getIntent().getExtras().getString("classId");
        courseId = getIntent().getExtras().getString("courseId");
        onClassId = getIntent().getExtras().getString("onClassId");
        type = getIntent().getExtras().getString("type");
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-to-refresh and load-more are both off; onResume is the only path that reloads the
        // list.
        srlData.setEnableLoadMore(false);
        srlData.setEnableRefresh(false);

        tvTitle.setText("课前预习");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter starts with an empty list plus the no-data layout, so the empty view is what
        // shows until the first response arrives.
        adapter = new LessonTaskAdapter(new ArrayList<>());
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(adapter);

    }
}
