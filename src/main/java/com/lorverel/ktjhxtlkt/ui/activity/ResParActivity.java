/*
 * Shows the details of one learning resource. The caller's three extras, together with the stored
 * user name and course id, form a ResParReqBean that is sent through ResParPresenter. The
 * presenter answers through the ResParContract.View callbacks. A successful reply fills the image
 * and text fields, and for VIDEO or TXT resources the item row gets a click that plays the video
 * or downloads the file. The error callbacks leave the screen unchanged.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.ResParReqBean;
import com.lorverel.ktjhxtlkt.bean.ResParResBean;
import com.lorverel.ktjhxtlkt.contract.ResParContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.ResParPresenter;
import com.lorverel.ktjhxtlkt.util.DownloadQTools;

import java.util.ArrayList;

import retrofit2.Call;

public class ResParActivity extends BaseDataActivity implements ResParContract.View {
    ResParPresenter resParPresenter;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_res)
    ImageView imgRes;
    @BindView(R.id.tv_res_name)
    TextView tvResName;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_affiliated_course)
    TextView tvAffiliatedCourse;
    @BindView(R.id.tv_their_profession)
    TextView tvTheirProfession;
    @BindView(R.id.tv_media_type)
    TextView tvMediaType;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_amountOfBrowses)
    TextView tvAmountOfBrowses;
    @BindView(R.id.lin_item)
    LinearLayout linItem;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_res_par;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return ResParActivity.class;
    }

    String resId;
    String contentId;
    String typeCode;

    /**
     * The passed activity only builds the Intent; the launch itself goes through App.mActivity.
     */
    public static void start(Activity mActivity, String contentId, String resId, String typeCode) {
        Intent i = new Intent(mActivity, ResParActivity.class);
        i.putExtra("contentId", contentId);
        i.putExtra("resId", resId);
        i.putExtra("typeCode", typeCode);
        App.mActivity.startActivity(i);
    }

    /**
     * Reads the three extras back without a null check, then attaches this view to a new presenter
     * before making the request, so the reply has a view to deliver to.
     */
    @Override
    protected void initBaseView() {
        tvTitle.setText("资源详情");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        resId = getIntent().getExtras().getString("resId");
        contentId = getIntent().getExtras().getString("contentId");
        typeCode = getIntent().getExtras().getString("typeCode");
        resParPresenter = new ResParPresenter();
        resParPresenter.attachView(this);
        resParPresenter.ResPar(
                new ResParReqBean(SPUtil.getString("user_name"),
                        SPUtil.getString("user_courseId"),
                        resId,
                        typeCode,
                        contentId)
        );
    }

    @Override
    public void onResParResSuccess(Call call, ResParResBean response) {
        // Glide rejects a destroyed activity, so a reply that arrives after the screen closed is
        // ignored here.
        if (isDestroyed()) {
            return;
        }

        // For VIDEO the image is loaded from the video's own file path; every other type uses the
        // cover image path.
        if ("VIDEO".equals(response.getResourceDetail().getTypeCode())) {
            Glide.with(mActivity).load(response.getResourceDetail().getFilePath()).into(imgRes);
        } else {
            Glide.with(mActivity).load(response.getResourceDetail().getCoverImgPath()).into(imgRes);
        }

        // Because of the string concatenation, a null field is shown as the text "null" rather
        // than causing an error.
        tvResName.setText("" + response.getResourceDetail().getResourceName());
        tvLanguage.setText("" + response.getResourceDetail().getLanguage());
        tvMediaType.setText("" + response.getResourceDetail().getMediaType());
        tvAffiliatedCourse.setText("" + response.getResourceDetail().getLesson());
        tvUploadTime.setText("" + response.getResourceDetail().getUploadTime());
        tvAmountOfBrowses.setText("" + response.getResourceDetail().getAmountOfBrowses());


        // Only VIDEO and TXT rows get a click listener; any other type code leaves linItem without
        // one. The listeners read the response captured here, so a tap uses the file path and name
        // from this reply.
        if ("VIDEO".equals(response.getResourceDetail().getTypeCode())) {
            linItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(response.getResourceDetail().getFilePath());
                    VideoImgActivity.start(mActivity, list, 0, true,true);
                }
            });
        } else if ("TXT".equals(response.getResourceDetail().getTypeCode())) {
            linItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DownloadQTools(mActivity).downFile(response.getResourceDetail().getFilePath(), response.getResourceDetail().getResourceName());
                }
            });
        }


    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
