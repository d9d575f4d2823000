/*
 * Lets the user edit their profile: real name, WeChat id and avatar picture, with the phone number
 * only shown. On open it loads the current profile through UserInfoPresenter, which fills the
 * fields and keeps the avatar's server path in annexFilePath, and it fetches the upload address
 * into upLoadUrl. Picking a picture stores the picker result in resultData. On commit with no new
 * picture the profile is sent at once; otherwise each file is posted to upLoadUrl, and
 * OnResultData collects the returned paths and calls UpdateUser once every file has a path.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.ImgUploadResBean;
import com.lorverel.ktjhxtlkt.bean.ImgUploadUrlReqBean;
import com.lorverel.ktjhxtlkt.bean.UpdateUserReqBean;
import com.lorverel.ktjhxtlkt.bean.UpdateUserResBean;
import com.lorverel.ktjhxtlkt.bean.UploadResBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.UserInfoResBean;
import com.lorverel.ktjhxtlkt.contract.UserInfoContract;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.presenter.UserInfoPresenter;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.PictureSelectorUtils;
import com.lorverel.ktjhxtlkt.util.StringUtils;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as the presenter's view, so user info results arrive in onUserInfoResSuccess.
 */
public class SettingActivity extends BaseDataActivity implements UserInfoContract.View {

    UserInfoPresenter infoPresenter;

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
    @BindView(R.id.cd_1)
    CardView cd1;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_mobile)
    TextView etUserMobile;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.img_user)
    ImageView imgUser;

    /**
     * Kind chosen in the picker popup: -1 before any choice, 0 for image, 1 for video.
     */
    private int mPosition = -1;
    /**
     * Picker result of the last chosen picture; null means no new picture, which makes commit skip
     * the upload.
     */
    Intent resultData;

    String upLoadUrl = "";
    /**
     * Files of the current upload round; OnResultData compares the number of returned paths with
     * its size.
     */
    ArrayList<File> annexFiles = new ArrayList<>();

    public static void start(BaseDataActivity mActivity) {
        Intent intent = new Intent(mActivity, SettingActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_setting;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return SettingActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("设置");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        infoPresenter = new UserInfoPresenter();
        infoPresenter.attachView(this);
        // The presenter is attached just before this request so the reply can reach this screen. A
        // null stored name becomes the text "null" through the "" prefix.
        infoPresenter.userInfo(new UserInfoReqBean(""+SPUtil.getString("user_name"), "" + Config.UserTypeCode));


        hideSoftKeyboard(mActivity);

        // Until this call succeeds, upLoadUrl stays "". Both failure callbacks leave it that way
        // and say so.
        getLoadUrl();

        cd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedImg();
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No new picture: send the profile with the avatar path already held. New picture:
                // upload first, and UpdateUser then runs from OnResultData.
                if (resultData == null) {
                    UpdateUser();
                } else {
                    upLoadData();
                }
            }
        });

    }


    /**
     * 获取上传路劲
     */
    private void getLoadUrl() {
        RetrofitManager.getInstance().getWebApi().ImgUploadUrl(new ImgUploadUrlReqBean())
                .enqueue(new BaseRetrofitCallback<ImgUploadResBean>() {
                    @Override
                    public void onSuccess(Call<ImgUploadResBean> call, ImgUploadResBean response) {
                        // Replaces the empty default; upLoadData reads it when each file is
                        // posted.
                        upLoadUrl = response.getInfo().getUploadUrl();
                        LogUtil.e("上传文件地址", upLoadUrl);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        new PromptDialog(mActivity, msg).show();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(mActivity, "网络连接失败");
                    }
                });
    }

    /**
     * 选择上传文件
     */
    private void selectedImg() {
        // The list is created empty here, so the popup branch below is the one that runs.
        List<LocalMedia> list = new ArrayList<>();

        if (list.size() > 0) {
            if (mPosition == 0) {
                PictureSelectorUtils.ofImage(SettingActivity.this, 111);//图片
            } else {
                PictureSelectorUtils.ofVideo(SettingActivity.this, 222);//视频
            }
        } else {

            new XPopup.Builder(mActivity)
                    .asCenterList("请选择一项", new String[]{"图片"},
                            (position, text) -> {
                                if (position == 0) {
                                    mPosition = 0;
                                    PictureSelectorUtils.ofImage(mActivity, 111);//图片
                                } else {
                                    mPosition = 1;
                                    PictureSelectorUtils.ofVideo(SettingActivity.this, 222);//视频
                                }
                            })
                    .show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This logs before resultCode is checked, so a cancelled pick is logged too.
        LogUtil.e("图片器选择 0", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));

        // A cancelled pick keeps the earlier resultData and avatar preview.
        if (resultCode == RESULT_OK) {
            // 结果回调
            switch (requestCode) {
                // 视频或图片
                case 111:
                case 222:
                    // Holding the intent switches the commit button to the upload path.
                    resultData = data;
                    LogUtil.e("图片器选择 1", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));

                    resultData = data;

                    String fl = null;
                    // Each pass overwrites fl, so only the last item's path is kept; with three
                    // items the preview shows the third. From Android Q on, getAndroidQToPath is
                    // used instead of getPath.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(resultData).size(); i++) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            fl = PictureSelector.obtainMultipleResult(resultData).get(i).getAndroidQToPath();
                        } else {
                            fl = PictureSelector.obtainMultipleResult(resultData).get(i).getPath();
                        }

                    }

                    // This is a preview only, since nothing is sent until commit. If the result
                    // has no items, fl is still null here.
                    Glide.with(mActivity).load(fl).circleCrop().into(imgUser);

                    break;
            }


        }
    }

    /**
     * 多媒体多文件上传
     */
    private void upLoadData() {

        // Commit calls this only with resultData set, so this return guards other callers.
        if (resultData == null) {
            return;
        }

        // Uploads still out from an earlier tap are cancelled, and both resets make the count check
        // in OnResultData see only this round. They also drop the profile's path, so the new upload
        // results replace it.
        OkGo.getInstance().cancelTag(this);
        annexFiles = new ArrayList<>();
        annexFilePath = "";
        // One post per picked file, each with its own HttpParams carrying the user id and the "lx"
        // field.
        for (int i = 0; i < PictureSelector.obtainMultipleResult(resultData).size(); i++) {

            File file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(PictureSelector.obtainMultipleResult(resultData).get(i).getAndroidQToPath());
            } else {
                file = new File(PictureSelector.obtainMultipleResult(resultData).get(i).getPath());
            }

            annexFiles.add(file);

            // A fresh list per request, so each post carries exactly one file while annexFiles
            // gathers all of them.
            ArrayList<File> files = new ArrayList<>();
            files.add(file);

            HttpParams params = new HttpParams();
            params.put("UserID", SPUtil.getString("user_id"));
            params.put("lx", "fj");
            // The name "上传文件" is the one OnResultData checks to route the reply back here.
            OKGOToolPostFile("上传文件", upLoadUrl, params, files);
        }


    }

    /**
     * Avatar path sent by UpdateUser; filled from the profile on load and replaced by upload
     * results after a new pick.
     */
    private String annexFilePath = "";

    /**
     * Sends the stored user name and type code with the edited name, avatar path, phone and WeChat
     * text. A success shows the server message and closes the screen; a server error or network
     * failure leaves the screen open so the user can commit again.
     */
    private void UpdateUser() {
        // annexFilePath is sent as the avatar path. It holds either the "/Uploads" suffix from the
        // profile, the comma-joined upload results, or "" when the profile's image could not be cut.
        RetrofitManager.getInstance().getWebApi().UpdateUser(new UpdateUserReqBean("" + SPUtil.getString("user_name"), "" + Config.UserTypeCode,"" + etUserName.getText().toString(), "" + annexFilePath, "" + etUserMobile.getText().toString(),"" + etWx.getText().toString()))
                .enqueue(new BaseRetrofitCallback<UpdateUserResBean>() {
                    @Override
                    public void onSuccess(Call<UpdateUserResBean> call, UpdateUserResBean response) {
                        ToastUtils.showShort(mActivity, response.getMsg());
                        finish();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        new PromptDialog(mActivity, msg).show();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(mActivity, "网络连接失败");
                    }
                });
    }

    @Override
    public void onUserInfoResSuccess(Call call, UserInfoResBean response) {

        try {
            // Keeps the part from "/Uploads" on, e.g. "x/Uploads/a.jpg" becomes "/Uploads/a.jpg".
            // A missing marker (indexOf gives -1) or a null image makes this throw. The catch then
            // leaves annexFilePath as it was, which is "" on first load.
            annexFilePath = response.getUserInfo().getHeadImg().substring(response.getUserInfo().getHeadImg().indexOf("/Uploads"));
            LogUtil.e("个人头像截取",annexFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The path is kept even if the screen is gone; the view updates below are skipped then,
        // since Glide.with rejects a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        Glide.with(mActivity).load(response.getUserInfo().getHeadImg()).circleCrop().into(imgUser);

        // The "" prefix turns a null field into "null" before StringUtils.clearStr gets it.
        etUserMobile.setText(StringUtils.clearStr("" + response.getUserInfo().getPhoneNum()));
        etUserName.setText(StringUtils.clearStr("" + response.getUserInfo().getTrueName()));
        etWx.setText(StringUtils.clearStr("" + response.getUserInfo().getWeChat()));
    }

    /**
     * Failed user info requests change nothing: fields keep the layout's text and annexFilePath
     * stays as it was.
     */
    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);

        // Only upload replies are handled here; other names do nothing beyond the base class call.
        if ("上传文件".equals(InterfaceName)) {
            UploadResBean data = gson.fromJson(res, UploadResBean.class);
            // Paths are joined with commas in arrival order. With two files, the first reply "a"
            // gives "a" and the second gives "a,b"; split yields 2, equal to annexFiles.size(), so
            // UpdateUser runs.
            if (TextUtils.isEmpty(annexFilePath)) {
                annexFilePath = data.getInfo().getPath();
            } else {
                annexFilePath = annexFilePath + ("," + data.getInfo().getPath());
            }
            LogUtil.e("需要上传的数据", annexFilePath);
            if (annexFilePath.split(",").length == annexFiles.size()) {

                UpdateUser();
            }

        }
    }


}
