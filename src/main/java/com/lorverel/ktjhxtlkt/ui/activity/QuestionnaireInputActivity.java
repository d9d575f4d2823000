/*
 * Shows one homework assignment and lets the student answer it with text plus picked images or
 * video, or shows the answer already handed in together with its score and remark. Setup binds the
 * back button and both adapters, then fires three independent requests: one for the upload
 * endpoint, one for the assignment with its attachments, and one for the student's own submission,
 * which decides whether the input area or the graded view is visible. Picked media arrive in
 * onActivityResult and are kept as the raw result Intent. Commit uploads each file as its own
 * request, gathers the returned names and paths into one comma list in OnResultData, and submits
 * the answer once every file has reported back.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.CommitHomeWorkReqBean;
import com.lorverel.ktjhxtlkt.bean.CommitHomeWorkResBean;
import com.lorverel.ktjhxtlkt.bean.FileUploadUrlReqBean;
import com.lorverel.ktjhxtlkt.bean.FileUploadUrlResBean;
import com.lorverel.ktjhxtlkt.bean.GetHomeworkReqBean;
import com.lorverel.ktjhxtlkt.bean.GetHomeworkResBean;
import com.lorverel.ktjhxtlkt.bean.StuHomeWorkReqBean;
import com.lorverel.ktjhxtlkt.bean.StuHomeWorkResBean;
import com.lorverel.ktjhxtlkt.bean.UploadResBean;
import com.lorverel.ktjhxtlkt.data.Code;
import com.lorverel.ktjhxtlkt.data.Config;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.net.BaseRetrofitCallback;
import com.lorverel.ktjhxtlkt.net.RetrofitManager;
import com.lorverel.ktjhxtlkt.ui.adapter.GridImageAdapter;
import com.lorverel.ktjhxtlkt.ui.adapter.ImgAdapter;
import com.lorverel.ktjhxtlkt.ui.adapter.ResAdapter;
import com.lorverel.ktjhxtlkt.ui.dialog.PromptDialog;
import com.lorverel.ktjhxtlkt.util.FullyGridLayoutManager;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.util.PictureSelectorUtils;
import com.lorverel.ktjhxtlkt.util.ResLookTools;
import com.lorverel.ktjhxtlkt.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class QuestionnaireInputActivity extends BaseDataActivity {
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
    @BindView(R.id.rv_data_1)
    RecyclerView rvData1;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rv_data_file)
    RecyclerView rvDataFile;

    /**
     * Read from the "homeworkId" extra in initBaseView and sent with the assignment, submission
     * and commit requests.
     */
    String homeworkId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.lin_info1)
    LinearLayout linInfo1;
    @BindView(R.id.lin_info2)
    LinearLayout linInfo2;
    @BindView(R.id.tv_pf_num)
    TextView tvPfNum;
    @BindView(R.id.tv_pj_content)
    TextView tvPjContent;

    /**
     * Lists the assignment's attachments as maps with "name" and "pic" keys, built in getInfoData.
     */
    ResAdapter resAdapter;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_question_input;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return QuestionnaireInputActivity.class;
    }

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_stu_content)
    TextView tvStuContent;

    /**
     * The id travels only as the "homeworkId" extra, which initBaseView reads back from
     * getExtras() without a check, so callers need to open the screen through this method.
     */
    public static void start(Context mContext, String homeworkId) {
        Intent i = new Intent(mContext, QuestionnaireInputActivity.class);
        i.putExtra("homeworkId", homeworkId);
        mContext.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        homeworkId = getIntent().getExtras().getString("homeworkId");
        tvTitle.setText("课后作业");

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvData1.setLayoutManager(new LinearLayoutManager(mActivity));
        resAdapter = new ResAdapter(new ArrayList<>());
        rvData1.setAdapter(resAdapter);


        // initFile has to run before any picker result can arrive, because onActivityResult writes
        // straight into mAdapter.
        initFile();
        // The three requests run in parallel with no order between them; upLoadUrl stays null
        // until getLoadUrl's reply comes back, and upLoadData reads it only later, when the
        // student taps commit.
        getLoadUrl();

        getInfoData();
        getStuCommitData();

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit needs both a non-empty answer text and a picker result. resultData stays
                // null until the picker returns RESULT_OK, so entering text alone only shows a
                // toast asking for images.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showShort(mActivity, "请输入作业内容");
                    return;
                }
                if (resultData == null) {
                    ToastUtils.showShort(mActivity, "请添加图片");
                } else {
                    upLoadData();
                }
            }
        });
    }

    /**
     * Fetches this student's submission for the homework. A non-empty answer means it was already
     * handed in, so the input block and commit button are hidden and the read-only block with
     * score, remark and answer images is shown instead.
     */
    private void getStuCommitData() {
        RetrofitManager.getInstance().getWebApi().StuHomeWork(
                new StuHomeWorkReqBean("" + SPUtil.getString("user_name"), "" + Config.UserTypeCode, "" + SPUtil.getString("user_id"), "" + homeworkId)
        ).enqueue(new BaseRetrofitCallback<StuHomeWorkResBean>() {
            @Override
            public void onSuccess(Call<StuHomeWorkResBean> call, StuHomeWorkResBean response) {


                if (!TextUtils.isEmpty(response.getHomeworkDetail().getAnswer())) {
                    linInfo1.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.GONE);
                    linInfo2.setVisibility(View.VISIBLE);

                    rvData.setLayoutManager(new GridLayoutManager(mActivity, 3));


                } else {
                    linInfo1.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.VISIBLE);
                    linInfo2.setVisibility(View.GONE);
                }


                // The score is cast to int, so a score of 87.5 is shown as "87分".
                tvPfNum.setText((int) response.getHomeworkDetail().getScore() + "分");
                tvPjContent.setText(response.getHomeworkDetail().getMarking());

                tvUserName.setText(SPUtil.getString("true_name"));
                // Glide.with rejects a destroyed activity, so a reply that arrives after the
                // screen closed stops here. The text views above have already been set by then.
                if (isDestroyed()) {
                    return;
                }
                Glide.with(mActivity).load(SPUtil.getString("true_icon")).circleCrop().into(imgUser);
                tvStuContent.setText(response.getHomeworkDetail().getAnswer());

                // AnswerEnclosure is a comma list of image urls, and each piece becomes one grid
                // cell; "a.jpg,b.jpg" gives two cells. An empty string splits into a single empty
                // entry.
                String[] pic = response.getHomeworkDetail().getAnswerEnclosure().split(",");
                ArrayList<String> imgList = new ArrayList<>();

                for (int i = 0; i < pic.length; i++) {
                    imgList.add(pic[i]);
                }
                imgAdapter = new ImgAdapter(imgList);
                rvData.setAdapter(imgAdapter);

                imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The listener captures imgList, so the tapped position maps directly to
                        // the url shown in that cell.
                        new ResLookTools(mActivity).toIntent(imgList.get(position));
                    }
                });

            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Loads the assignment's title, time and HTML body, and turns its attachments into name/url
     * maps for resAdapter. A server refusal shows a dialog with the message, and a network failure
     * shows a toast.
     */
    private void getInfoData() {
        RetrofitManager.getInstance().getWebApi().GetHomework(
                new GetHomeworkReqBean("" + SPUtil.getString("user_name"), "" + homeworkId)
        ).enqueue(new BaseRetrofitCallback<GetHomeworkResBean>() {
            @Override
            public void onSuccess(Call<GetHomeworkResBean> call, GetHomeworkResBean response) {
                tvName.setText(response.getHomeworkDetail().getTitle());
                tvTime.setText(response.getHomeworkDetail().getHomeworkTime());
                new HtmlToTextTools(mActivity).TextSetHtml(response.getHomeworkDetail().getContent(), tvContent);


                // Enclosure and EnclosureName are parallel comma lists matched by index, e.g.
                // "u1,u2" with "a.pdf,b.doc". The names keep their trailing empty entries, so
                // "a.pdf," still has a (empty) name for the second file.
                String[] pic = response.getHomeworkDetail().getEnclosure().split(",");
                String[] picName = response.getHomeworkDetail().getEnclosureName().split(",", -1);

                ArrayList<HashMap<String, String>> fileList = new ArrayList<>();


                // Only entries with a non-empty name are listed. For example, Enclosure "u1,u2"
                // with names "a.pdf," gives the single row {name=a.pdf, pic=u1}, and u2 is dropped
                // because its name is empty.
                for (int i = 0; i < pic.length; i++) {
                    if (!TextUtils.isEmpty(picName[i])) {
                        HashMap<String, String> m = new HashMap<>();
                        m.put("name", picName[i]);
                        m.put("pic", pic[i]);
                        fileList.add(m);
                    }

                }
                resAdapter.onDataNoChanger(fileList);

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
     * Holds the media the student picked, shown in rvDataFile. Its list is replaced as a whole on
     * every picker result.
     */
    private GridImageAdapter mAdapter;
    ImgAdapter imgAdapter;
    private int mPosition = -1;

    /**
     * Sets up the three-column grid of picked media. The adapter's add callback opens the picker
     * through selectedImg, and tapping an item previews it in VideoImgActivity.
     */
    private void initFile() {

        rvDataFile.setLayoutManager(new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new GridImageAdapter(mActivity, () -> {
            selectedImg();

        });
        rvDataFile.setAdapter(mAdapter);


        // 查看大图
        mAdapter.setOnItemClickListener((position, v) -> {
            // An image tap passes every path in the grid plus the tapped position, so the viewer
            // can page through all of them. A video tap passes only that video, at index 0. For
            // example, with three items and a tap on the second, the viewer gets all three paths
            // and starts at 1.
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(mimeType);


                ArrayList<String> urls = new ArrayList<>();
                switch (mediaType) {
                    case PictureConfig.TYPE_IMAGE:
                        List<LocalMedia> list = mAdapter.getData();
                        for (LocalMedia m : list
                        ) {


                            urls.add(m.getPath());
                        }

                        VideoImgActivity.start(mActivity, urls, position, false);


                        break;


                    case PictureConfig.TYPE_VIDEO:
                        urls.add(media.getPath());
                        VideoImgActivity.start(mActivity, urls, 0, true);

                        break;

                }

            }
        });

    }


    /**
     * With media already chosen, reopens the picker with that list so it starts preselected. With
     * nothing chosen, it first sets the adapter's cap to Code.ImgMaxNum and opens the picker
     * empty. Both paths use request code 111, which onActivityResult handles.
     */
    private void selectedImg() {
        List<LocalMedia> list = mAdapter.getData();
        if (list != null && list.size() > 0) {

            PictureSelectorUtils.ofGridImage(this, 111, mAdapter.getData());
        } else {
            mPosition = 0;
            mAdapter.setSelectMax(Code.ImgMaxNum);
            PictureSelectorUtils.ofGridImage(this, 111, null);
        }
    }


    /**
     * Holds the last successful picker Intent. upLoadData reads the chosen media from it again,
     * not from mAdapter.
     */
    Intent resultData;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This log runs before the RESULT_OK check, so it also fires when the picker is cancelled.
        LogUtil.e("图片器选择 0", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case 111:
                    // Case 111 has no break and falls into 222, so both request codes store the
                    // Intent and replace the grid with the returned selection.
                    resultData = data;
                case 222:
                    LogUtil.e("图片器选择 1", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));

                    resultData = data;
                    mAdapter.setList(PictureSelector.obtainMultipleResult(data));

                    mAdapter.notifyDataSetChanged();
                    break;

            }
        }

    }

    /**
     * The target of every file upload; it is null until getLoadUrl's reply has arrived.
     */
    String upLoadUrl;

    /**
     * Asks the server for the file upload endpoint and stores it in upLoadUrl. A refusal shows a
     * dialog, and a network failure shows a toast.
     */
    private void getLoadUrl() {
        RetrofitManager.getInstance().getWebApi().FileUploadUrl(
                new FileUploadUrlReqBean()
        ).enqueue(new BaseRetrofitCallback<FileUploadUrlResBean>() {
            @Override
            public void onSuccess(Call<FileUploadUrlResBean> call, FileUploadUrlResBean response) {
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
     * Posts each picked file as its own request carrying the stored user id and "lx"="fj", all
     * under the "上传文件" name. Replies come back one by one through OnResultData, which submits the
     * answer once all of them are in.
     */
    private void upLoadData() {
        if (resultData == null) {
            return;
        }

        // Uploads still out from an earlier tap are cancelled and both accumulators are reset, so
        // that a second tap counts only the uploads from this round.
        OkGo.getInstance().cancelTag(this);
        annexFiles = new ArrayList<>();
        annexFilePath = "";

        for (int i = 0; i < PictureSelector.obtainMultipleResult(resultData).size(); i++) {


            File file;
            // From Android 10 on, scoped storage limits direct file paths, so the picker's
            // getAndroidQToPath is used there, and getPath on older versions.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                file = new File(PictureSelector.obtainMultipleResult(resultData).get(i).getAndroidQToPath());
            } else {
                file = new File(PictureSelector.obtainMultipleResult(resultData).get(i).getPath());
            }
            // annexFiles gets one entry per upload request, and its size is the count that
            // OnResultData waits for.
            annexFiles.add(file);

            ArrayList<File> files = new ArrayList<>();
            files.add(file);

            HttpParams p = new HttpParams();
            p.put("UserID", SPUtil.getString("user_id"));
            p.put("lx", "fj");
            OKGOToolPostFile("上传文件", upLoadUrl, p, files);

        }


    }

    /**
     * Built as "name^path" entries joined by commas, one per finished upload, and sent as the
     * attachment field of the commit.
     */
    private String annexFilePath;

    ArrayList<File> annexFiles = new ArrayList<>();

    /**
     * Each upload reply appends the file name and path it returns. For example, two files build
     * "a.jpg^/x/a.jpg,b.jpg^/x/b.jpg"; when the second reply lands, the split gives 2, which
     * equals annexFiles.size(), so CommitData runs. Replies under other interface names are left
     * to the base class.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        if ("上传文件".equals(InterfaceName)) {
            UploadResBean data = gson.fromJson(res, UploadResBean.class);
            if (TextUtils.isEmpty(annexFilePath)) {
                annexFilePath = data.getInfo().getFileName() + "^" + data.getInfo().getPath();

            } else {
                annexFilePath = annexFilePath + "," + data.getInfo().getFileName() + "^" + data.getInfo().getPath();
            }


            LogUtil.e("需要上传的数据", annexFilePath);

            if (annexFilePath.split(",").length == annexFiles.size()) {
                CommitData();
            }
        }
    }

    /**
     * Sends the user id, homework id, answer text and attachment list. On success the server's
     * message is shown as a toast and the screen closes; on refusal the message is shown in a
     * dialog.
     */
    private void CommitData() {
        LogUtil.e("提交内容", etContent.getText().toString());
        RetrofitManager.getInstance().getWebApi().CommitHomeWork(
                new CommitHomeWorkReqBean("" + SPUtil.getString("user_id"),
                        "" + homeworkId,
                        "" + etContent.getText().toString(),
                        "" + annexFilePath)

        ).enqueue(new BaseRetrofitCallback<CommitHomeWorkResBean>() {
            @Override
            public void onSuccess(Call<CommitHomeWorkResBean> call, CommitHomeWorkResBean response) {
                ToastUtils.showShort(mActivity, response.getMsg());
                finish();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                new PromptDialog(mActivity, msg).show();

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
