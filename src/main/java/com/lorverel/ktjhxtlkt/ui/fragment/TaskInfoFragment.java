/*
 * Shows one task's details and either the student's existing reply or a form for replying with
 * text and picked media. initBaseView sets up the lists, then starts the upload-address request
 * and the task-detail request. A successful detail response starts the student-reply request,
 * which picks the panel to show and wires the commit button. Committing uploads each picked file
 * on its own; OnResultData collects the results into annexFilePath, and once the result count
 * matches the file count, CommitData sends the reply. The fields resultData, upLoadUrl, annexFiles
 * and annexFilePath carry state between these asynchronous steps.
 */
package com.lorverel.ktjhxtlkt.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataFragment;
import com.lorverel.ktjhxtlkt.bean.CommitTaskReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitTaskResBean;
import com.lorverel.ktjhxtlkt.bean.FileUploadUrlReqBean;
import com.lorverel.ktjhxtlkt.bean.FileUploadUrlResBean;
import com.lorverel.ktjhxtlkt.bean.StuTaskReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTaskResBean;
import com.lorverel.ktjhxtlkt.bean.TaskInfoReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskInfoResBean;
import com.lorverel.ktjhxtlkt.bean.UploadResBean;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.activity.VideoImgActivity;
import com.lorverel.ktjhxtlkt.ui.adapter.GridImageAdapter;
import com.lorverel.ktjhxtlkt.ui.adapter.ImgAdapter;
import com.lorverel.ktjhxtlkt.ui.adapter.ResAdapter;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.FullyGridLayoutManager;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.PictureSelectorUtils;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class TaskInfoFragment extends BaseDataFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_enclosure)
    RecyclerView rvEnclosure;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rv_data_file)
    RecyclerView rvDataFile;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.lin_info1)
    LinearLayout linInfo1;
    @BindView(R.id.lin_info2)
    LinearLayout linInfo2;
    @BindView(R.id.tv_stu_content)
    TextView tvStuContent;
    /**
     * resAdapter receives maps with "name" and "pic" keys for the task's attachments; imgAdapter
     * receives the image paths of an existing student reply.
     */
    ResAdapter resAdapter;
    ImgAdapter imgAdapter;

    /**
     * Task id used by every request; the one-argument constructor sets it, and initBaseView reads
     * it again from the arguments.
     */
    String id;

    /**
     * Used when Android recreates the fragment; the id then comes back from the arguments.
     */
    public TaskInfoFragment() {
    }

    /**
     * Putting the id into the arguments lets it survive when the system recreates the fragment
     * through the no-argument constructor.
     */
    public TaskInfoFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected Class getThisClass() {
        return TaskInfoFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_task_info;
    }


    @Override
    protected void initBaseView(View view) {
        // Requires the arguments bundle that the one-argument constructor sets; without it
        // getArguments() returns null and this line throws.
        id = getArguments().getString("id");

        rvEnclosure.setLayoutManager(new LinearLayoutManager(mActivity));
        resAdapter = new ResAdapter(new ArrayList<>());
        rvEnclosure.setAdapter(resAdapter);

        imgAdapter = new ImgAdapter(new ArrayList<>());
        // The reply images are laid out in a three-column grid.
        rvData.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvData.setAdapter(imgAdapter);

        // getLoadUrl runs in parallel with the detail request, so upLoadUrl may still be null when
        // the commit button is tapped; the click handler checks for that.
        initFile();
        getLoadUrl();
        getInfoData();
    }

    private void getInfoData() {
        RetrofitManager.getInstance()
                .getWebApi()
                .TaskInfo(new TaskInfoReqBean("" + SPUtil.getString("user_name"),
                        "" + id, "" + SPUtil.getString("user_id")))
                .enqueue(new BaseRetrofitCallback<TaskInfoResBean>() {
                    @Override
                    public void onSuccess(Call<TaskInfoResBean> call, TaskInfoResBean response) {
                        // The student-reply request starts only after the detail succeeds, so if
                        // the detail fails the panels and commit button are never switched.
                        getMessageData();
                        tvName.setText(response.getTaskDetail().getTaskTitle());
                        tvTime.setText(response.getTaskDetail().getTaskTime());
                        new HtmlToTextTools(mActivity).TextSetHtml(response.getTaskDetail().getTaskContent(), tvContent);
                        tvUserName.setText(SPUtil.getString("true_name"));
                        Glide.with(mActivity)
                                .load(SPUtil.getString("true_icon"))
                                .circleCrop()
                                .into(imgUser);


                        // Enclosure and EnclosureName are parallel comma-separated lists matched
                        // by index; for example, "x.pdf,y.doc" with names "X" yields only the
                        // entry X/x.pdf, because the second name is missing.
                        String[] pic = response.getTaskDetail().getEnclosure().split(",");
                        String[] picName = response.getTaskDetail().getEnclosureName().split(",");

                        ArrayList<HashMap<String, String>> fileList = new ArrayList<>();

                        for (int i = 0; i < pic.length; i++) {
                            HashMap<String, String> map = new HashMap<>();
                            // Files without a matching non-empty name are skipped; an empty name
                            // string splits to one empty piece, so nothing is added.
                            if (i < picName.length && !TextUtils.isEmpty(picName[i])) {
                                map.put("name", picName[i]);
                                map.put("pic", pic[i]);
                                fileList.add(map);
                            }
                        }
                        LogUtil.e("任务详情列表", JSON.toJSONString(fileList));
                        resAdapter.onDataNoChanger(fileList);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    private void getMessageData() {

        RetrofitManager.getInstance()
                .getWebApi()
                .StudentTask(new StuTaskReqBean("" + SPUtil.getString("user_id"),
                        "" + id))
                .enqueue(new BaseRetrofitCallback<StuTaskResBean>() {
                    @Override
                    public void onSuccess(Call<StuTaskResBean> call, StuTaskResBean response) {
                        // Non-empty message content means the student has already replied: the
                        // reply is shown read-only, and the input form and commit button are
                        // hidden.
                        if (!TextUtils.isEmpty(response.getMessageContent())) {
                            linInfo1.setVisibility(View.GONE);
                            linInfo2.setVisibility(View.VISIBLE);
                            btnCommit.setVisibility(View.GONE);
                            new HtmlToTextTools(mActivity).TextSetHtml(response.getMessageContent(), tvStuContent);

                            ArrayList<String> imgList = new ArrayList<>();
                            // Each comma-separated piece becomes one image entry; for example,
                            // "a.jpg,b.jpg" gives two.
                            for (int i = 0; i < response.getMessageEnclosure().split(",").length; i++) {
                                imgList.add(response.getMessageEnclosure().split(",")[i]);
                            }

                            imgAdapter.onDataNoChanger(imgList);
                        } else {
                            linInfo1.setVisibility(View.VISIBLE);
                            linInfo2.setVisibility(View.GONE);
                            btnCommit.setVisibility(View.VISIBLE);

                            // The click listener is attached only in the not-yet-replied branch,
                            // where the button is visible.
                            btnCommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                                        ToastUtils.showShort(mActivity, "请输入任务回复");
                                        return;
                                    }

                                    // resultData is set only after a picker returns, so at least
                                    // one pick is needed before uploading, and the files need the
                                    // upload address.
                                    if (resultData == null) {
                                        ToastUtils.showShort(mActivity, "请添加图片");
                                    } else if (TextUtils.isEmpty(upLoadUrl)) {
                                        ToastUtils.showShort(mActivity, "未获取到上传地址");
                                    } else {
                                        upLoadData();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }


    String upLoadUrl;
    private GridImageAdapter mAdapter;

    /**
     * Sets up the pick grid: GridImageAdapter calls selectedImg when the user adds media, and
     * tapping an item opens a preview in VideoImgActivity.
     */
    private void initFile() {
        rvDataFile.setLayoutManager(new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new GridImageAdapter(mActivity, () -> selectedImg());
        rvDataFile.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, v) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(mimeType);
                ArrayList<String> urls = new ArrayList<>();
                switch (mediaType) {
                    // A video previews only itself; an image passes every item's path plus the
                    // tapped position, so the viewer opens on the tapped item.
                    case PictureConfig.TYPE_VIDEO:
                        urls.add(media.getPath());
                        VideoImgActivity.start(mActivity, urls, 0, true);
                        break;
                    case PictureConfig.TYPE_IMAGE:
                        List<LocalMedia> list = mAdapter.getData();
                        for (LocalMedia localMedia : list) {
                            urls.add(localMedia.getPath());
                        }
                        VideoImgActivity.start(mActivity, urls, position, false);
                        break;
                }
            }
        });
    }

    /**
     * Fetches the address that the file uploads go to; on failure upLoadUrl keeps its old value,
     * and a toast shows the server message or a fixed text.
     */
    private void getLoadUrl() {
        RetrofitManager.getInstance()
                .getWebApi()
                .FileUploadUrl(new FileUploadUrlReqBean())
                .enqueue(new BaseRetrofitCallback<FileUploadUrlResBean>() {
                    @Override
                    public void onSuccess(Call<FileUploadUrlResBean> call, FileUploadUrlResBean response) {
                        upLoadUrl = response.getInfo().getUploadUrl();
                        LogUtil.e("上传文件地址", upLoadUrl);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        ToastUtils.showShort(mActivity, msg);
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(mActivity, "获取上传地址失败");
                    }
                });

    }

    /**
     * Starts at -1; selectedImg sets it to 0 when the grid is empty, and while it is 0 every pick
     * opens the image picker with request code 111.
     */
    private int mPosition = -1;

    private void selectedImg() {
        List<LocalMedia> list = mAdapter.getData();
        if (list != null && list.size() > 0) {
            if (mPosition == 0) {
                PictureSelectorUtils.ofImage(mActivity, 111);
            } else {
                PictureSelectorUtils.ofVideo(mActivity, 222);
            }
        } else {
            mPosition = 0;
            PictureSelectorUtils.ofImage(mActivity, 111);
        }
    }

    /**
     * The last successful picker result; upLoadData reads the selected files from it again at
     * commit time.
     */
    Intent resultData;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier selection as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        LogUtil.e("图片器选择 0", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));
        // Both request codes are handled alike: the grid's list is replaced by the new selection,
        // not appended to.
        switch (requestCode) {
            case 111:
            case 222:
                LogUtil.e("图片器选择 1", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));
                resultData = data;
                mAdapter.setList(PictureSelector.obtainMultipleResult(data));
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Files being uploaded, and the accumulated "name^path" list built from their upload results.
     */
    ArrayList<File> annexFiles = new ArrayList<>();
    private String annexFilePath;

    private void upLoadData() {
        showLoading();
        if (resultData == null) {
            return;
        }
        // Reset on each run, so a retry starts counting results from zero.
        annexFiles = new ArrayList<>();
        annexFilePath = "";
        for (int i = 0; i < PictureSelector.obtainMultipleResult(resultData).size(); i++) {
            File file;
            // On Android 10 and later the path from getAndroidQToPath is used; earlier versions
            // use getPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(PictureSelector.obtainMultipleResult(resultData).get(i).getAndroidQToPath());
            } else {
                file = new File(PictureSelector.obtainMultipleResult(resultData).get(i).getPath());
            }
            annexFiles.add(file);

            // Each file goes in its own request with a one-file list, so OnResultData is called
            // once per file.
            ArrayList<File> files = new ArrayList<>();
            files.add(file);

            HttpParams HttpPostParams = new HttpParams();
            HttpPostParams.put("UserID", SPUtil.getString("user_id"));
            HttpPostParams.put("lx", "fj");
            // The "上传文件" tag is how OnResultData recognises these responses.
            OKGOToolPostFile("上传文件", upLoadUrl, HttpPostParams, files);
        }
    }

    /**
     * Sends the reply text and annexFilePath; success finishes the hosting activity, while any
     * failure dismisses the loading view and leaves the form in place.
     */
    private void CommitData() {

        LogUtil.e("提交内容", etContent.getText().toString());

        RetrofitManager.getInstance()
                .getWebApi()
                .CommitTask(new CommitTaskReqBean("" + SPUtil.getString("user_id"),
                        "" + id, "" + etContent.getText().toString(), "" + annexFilePath))
                .enqueue(new BaseRetrofitCallback<CommitTaskResBean>() {
                    @Override
                    public void onSuccess(Call<CommitTaskResBean> call, CommitTaskResBean response) {
                        dismissLoading();
                        ToastUtils.showShort(mActivity, response.getMsg());
                        mActivity.finish();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        dismissLoading();
                        new PromptDialog(mActivity, msg).show();
                    }

                    @Override
                    public void onFailure() {
                        dismissLoading();
                        ToastUtils.showShort(mActivity, "提交失败");
                    }
                });
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        if ("上传文件".equals(InterfaceName)) {
            UploadResBean uploadResBean = gson.fromJson(res, UploadResBean.class);

            //拼接文件名和路径
            if (TextUtils.isEmpty(annexFilePath)) {
                // Entries are "fileName^path" joined by commas; for example, a.jpg at /u/1, then
                // b.jpg at /u/2, gives "a.jpg^/u/1" and then "a.jpg^/u/1,b.jpg^/u/2".
                annexFilePath = uploadResBean.getInfo().getFileName() + "^" + uploadResBean.getInfo().getPath();
            } else {
                annexFilePath += ("," + uploadResBean.getInfo().getFileName() + "^" + uploadResBean.getInfo().getPath());
            }

            LogUtil.e("需要上传的数据", annexFilePath);

            // With two files, the first response gives 1 entry, which is not 2, so nothing
            // happens; the second gives 2 entries, so CommitData runs once.
            if (annexFilePath.split(",").length == annexFiles.size()) {
                CommitData();
            }
        }
    }
}
