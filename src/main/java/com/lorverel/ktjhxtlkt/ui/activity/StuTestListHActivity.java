/*
 * Shows the questions of one past classroom test, loaded once when the screen is built. start
 * carries the test id and title in the Intent, and initBaseView reads them, sets up the back
 * button and an empty TestExerciseAdapter, then calls getListData. That request sends the stored
 * user name and user id with the test id and puts the returned test content into the adapter.
 * Unsuccessful or failed replies change nothing, so the empty view stays.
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

import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.GetTestResBean;
import com.lorverel.ktjhxtlkt.bean.StuGetTestReqBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.TestExerciseAdapter;

import java.util.ArrayList;

import retrofit2.Call;

//测验历史详情
public class StuTestListHActivity extends BaseDataActivity {

    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.img_right)
    ImageView imgRight;


    @Override
    protected Class getThisClass() {
        return StuTestListHActivity.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_test_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    /**
     * The id and title are prefixed with an empty string, so a null becomes the text "null"; the
     * launch goes through App.mActivity rather than the passed activity.
     */
    public static void start(Activity mActivity, String testId,String title) {
        Intent i = new Intent(mActivity, StuTestListHActivity.class);
        i.putExtra("testId", "" + testId);
        i.putExtra("title", "" + title);
        App.mActivity.startActivity(i);
    }

    String testId;
    TestExerciseAdapter exerciseAdapter;

    @Override
    protected void initBaseView() {
        testId = getIntent().getExtras().getString("testId");
        tvTitle.setText(getIntent().getExtras().getString("title"));

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        // The RecyclerView's own size may change as the content arrives, so it is not told that
        // its size is fixed.
        rvData.setHasFixedSize(false);
        exerciseAdapter = new TestExerciseAdapter(new ArrayList<>());
        View v = View.inflate(mActivity, R.layout.include_no_data, null);
        exerciseAdapter.setEmptyView(v);
        rvData.setAdapter(exerciseAdapter);

        // Called only here, not in onResume, so coming back to this screen does not reload the
        // content.
        getListData();
    }

    private void getListData() {
        // user_name is prefixed with an empty string but user_id is sent as read, so only a
        // missing user_id can reach the request as null.
        RetrofitManager.getInstance().getWebApi().StuGetTest(new StuGetTestReqBean("" + SPUtil.getString("user_name"),
                SPUtil.getString("user_id"),
                "" + testId)).enqueue(new BaseRetrofitCallback<GetTestResBean>() {
            @Override
            public void onSuccess(Call<GetTestResBean> call, GetTestResBean response) {
                exerciseAdapter.onDataNoChanger(response.getTestContent());
            }

            // Nothing is handled here, so the rows and the empty view stay as they were.
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }


}
