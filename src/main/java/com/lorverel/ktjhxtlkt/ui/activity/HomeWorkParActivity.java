/*
 * Shows the details of one homework item and lets the user pick images to attach. initBaseView
 * reads the resId extra and asks WorkParPresenter for the homework info, keyed by the stored user
 * name and that id. It also sets up two lists: mAdapter for the attachments the server returns,
 * and mAdapter2 for images the user picks. The presenter answers through onHomeworkInfoResSuccess,
 * which fills in the title, description and attachments and decides whether the commit button
 * shows. Picked images come back through onActivityResult and are handed to mAdapter2.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.HomeworkInfoResBean;
import com.lorverel.ktjhxtlkt.contract.WorkParContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.WorkParPresenter;
import com.lorverel.ktjhxtlkt.ui.adapter.HomeWorkAdapter;
import com.lorverel.ktjhxtlkt.ui.adapter.HomeWorkInputAdapter;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.PictureSelectorUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 作业详情
 */
public class HomeWorkParActivity extends BaseDataActivity implements WorkParContract.View {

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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_data1)
    RecyclerView rvData1;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.rv_data2)
    RecyclerView rvData2;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_upload_annex)
    TextView tvUploadAnnex;
    /**
     * Created and attached to this view in initBaseView; its results come back through the
     * WorkParContract.View callbacks below.
     */
    WorkParPresenter workParPresenter;
    /**
     * Holds the homework attachments that onHomeworkInfoResSuccess passes in from the server
     * response.
     */
    HomeWorkAdapter mAdapter;
    /**
     * Holds the picked image paths; its current data is also passed to the picker as the existing
     * selection.
     */
    HomeWorkInputAdapter mAdapter2;
    /**
     * Homework id taken from the "resId" extra, and used as the key of the info request.
     */
    String resId;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_home_work;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return HomeWorkParActivity.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stores resid under "resId", the key initBaseView reads back; mActivity only serves as the
     * Intent's context, and the launch goes through App.mActivity.
     */
    public static void start(Activity mActivity, String resid) {
        Intent i = new Intent(mActivity, HomeWorkParActivity.class);
        i.putExtra("resId", resid);
        App.mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("作业详情");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requires the activity to have been started with extras, as start does; without them
        // getExtras returns null and this line throws.
        resId = getIntent().getExtras().getString("resId");
        workParPresenter = new WorkParPresenter();
        workParPresenter.attachView(this);
        // The response arrives later through onHomeworkInfoResSuccess, or through one of the two
        // failure callbacks.
        workParPresenter.HomeworkInfo(new HomeworkInfoReqBean(SPUtil.getString("user_name"),resId));


        mAdapter = new HomeWorkAdapter(new ArrayList<>());
        rvData1.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling keeps this list from handling nested scroll gestures
        // itself.
        rvData1.setNestedScrollingEnabled(false);
        rvData1.setAdapter(mAdapter);

        mAdapter2 = new HomeWorkInputAdapter(new ArrayList<>());
        rvData2.setLayoutManager(new LinearLayoutManager(this));
        rvData2.setNestedScrollingEnabled(false);
        // The same setup as rvData1, but for the picked images.
        rvData2.setAdapter(mAdapter2);
        tvUploadAnnex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片
                PictureSelectorUtils.ofGridImage(mActivity, 111, mAdapter2.getData());
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the image list
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111:
                // Code 222 is handled the same way as 111, though this class only starts the
                // picker with 111.
                case 222:

                    LogUtil.e("举报返回图片个数",PictureSelector.obtainMultipleResult(data).size()+"");

                    //选择图片并显示
                    ArrayList<String> imgList2 = new ArrayList<>();
                    // Runs once for each selected media item, reading the result list again on
                    // every pass.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        // On Android 10 (Q) and later the path comes from getAndroidQToPath, and
                        // before that from getPath.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            imgList2.add(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            imgList2.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                    }
                    // Passes the adapter the whole new list of paths from this pick.
                    mAdapter2.onDataNoChanger(imgList2);
                    break;
            }
        }
    }

    @Override
    public void onHomeworkInfoResSuccess(Call call, HomeworkInfoResBean response) {
        // Status 0 or 1 shows the commit button and any other status hides it; for example, status
        // 2 gives GONE.
        if (response.getInfo().getStatus()==0||response.getInfo().getStatus()==1){
            btnCommit.setVisibility(View.VISIBLE);
        }else {
            btnCommit.setVisibility(View.GONE);
        }
        // If setting the attachments throws, the exception is caught so the description and title
        // below still get set.
        try {
            mAdapter.onDataNoChanger(response.getInfo().getHomeworkAttach());
        }catch (Exception e){
            e.printStackTrace();
        }
        tvContent.setText(response.getInfo().getDesc());
        tvName.setText(response.getInfo().getTitle());

    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }
}
