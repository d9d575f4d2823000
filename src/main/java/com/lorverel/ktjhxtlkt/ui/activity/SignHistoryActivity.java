/*
 * Shows the stored user's sign history for one class and course as a list. start packs the ids and
 * title into the intent, and initBaseView reads them back, sets up the RecyclerView with its
 * adapter and empty view, then asks the server once for the history. A successful reply replaces
 * the adapter's data, a reported error empties it, and a network failure leaves it unchanged.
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

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.SignHistoryReqBean;
import com.lorverel.ktjhxtlkt.bean.SignHistoryResBean;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.SignHistoryAdapter;

import java.util.ArrayList;

import retrofit2.Call;

public class SignHistoryActivity extends BaseDataActivity {

    @BindView(R.id.fl_left)
    FrameLayout flLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    SignHistoryAdapter adapter;
    /**
     * classID and courseID are read from the extras in initBaseView and sent with the history
     * request.
     */
    String classID;
    String courseID;
    String testType;
    String tilte;



    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_sign_history;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return SignHistoryActivity.class;
    }

    /**
     * Prefixing with "" turns a null id or title into the text "null"; testType is put as given
     * and may stay null.
     */
    public static void start(Activity mActivity, String classID, String courseID,String title,String testType) {
        Intent intent = new Intent(mActivity, SignHistoryActivity.class);
        intent.putExtra("classID", "" + classID);
        intent.putExtra("courseID", "" + courseID);
        intent.putExtra("title", "" + title);
        intent.putExtra("testType", testType);
        mActivity.startActivity(intent);
    }

    @Override
    protected void initBaseView() {
        // getExtras() is used without a null check, so this screen needs the extras set by start.
        classID = getIntent().getExtras().getString("classID");
        courseID = getIntent().getExtras().getString("courseID");
        testType = getIntent().getExtras().getString("testType");
        tvTitle.setText(getIntent().getExtras().getString("title"));

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        rvData.setHasFixedSize(false);
        rvData.setNestedScrollingEnabled(false);

        adapter = new SignHistoryAdapter(new ArrayList<>());
        // The adapter shows this no-data layout whenever its list is empty, such as before the
        // reply arrives or after an error.
        adapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(adapter);

        getListData();

    }


    private void getListData() {
        // The user id and type code come from stored settings and Config, next to the two ids from
        // the intent.
        RetrofitManager.getInstance().getWebApi().SignHistory(new SignHistoryReqBean("" + SPUtil.getString("user_id"), "" + Config.UserTypeCode, "" + classID, "" + courseID))
                .enqueue(new BaseRetrofitCallback<SignHistoryResBean>() {
                    @Override
                    public void onSuccess(Call<SignHistoryResBean> call, SignHistoryResBean response) {
                        adapter.onDataNoChanger(response.getSignHistory());
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        // An error reply from the server clears the list, which brings back the
                        // empty view.
                        adapter.onDataNoChanger(new ArrayList<>());
                    }

                    // On a network failure the list keeps whatever it last showed.
                    @Override
                    public void onFailure() {

                    }
                });
    }



}
