/*
 * Shows a student's progress in one course together with the course's task list. initBaseView
 * reads the courseId extra and sends two separate requests, one through
 * StuLearningProgressPresenter and one through TaskListPresenter, both keyed by the stored user
 * name and the course id. The progress reply fills the wave header, the percentages, the score,
 * the ranking and the learning rate. The task reply fills the list. Both contracts share
 * onDataIsNotSuccessful and onFailure, which leave the screen unchanged.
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
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressReqBean;
import com.lorverel.ktjhxtlkt.bean.StuLearningProgressResBean;
import com.lorverel.ktjhxtlkt.bean.TaskListReqBean;
import com.lorverel.ktjhxtlkt.bean.TaskListResBean;
import com.lorverel.ktjhxtlkt.contract.StuLearningProgressContract;
import com.lorverel.ktjhxtlkt.contract.TaskListContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.StuLearningProgressPresenter;
import com.lorverel.ktjhxtlkt.presenter.TaskListPresenter;
import com.lorverel.ktjhxtlkt.ui.adapter.TaskListAdapter;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.scwang.wave.MultiWaveHeader;

import java.util.ArrayList;

import retrofit2.Call;

public class LearningContentActivity extends BaseDataActivity implements StuLearningProgressContract.View, TaskListContract.View {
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
    @BindView(R.id.waveHeader)
    MultiWaveHeader waveHeader;
    @BindView(R.id.tv_grades_percentage)
    TextView tvGradesPercentage;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_grades_type)
    TextView tvGradesType;
    @BindView(R.id.tv_grades_percentage2)
    TextView tvGradesPercentage2;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_summary_graph)
    TextView tvSummaryGraph;
    @BindView(R.id.tv_task)
    TextView tvTask;
    /**
     * Both presenters are attached to this same activity, since it implements both contract views.
     */
    StuLearningProgressPresenter stuLearningProgressPresenter;
    TaskListPresenter taskListPresenter;
    /**
     * Shared by both requests and by the summary-graph link.
     */
    private String courseId;
    TaskListAdapter taskListAdapter;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_learning_content;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return LearningContentActivity.class;
    }

    /**
     * Stores courseId under the key initBaseView reads; mActivity only builds the Intent, and
     * App.mActivity launches it.
     */
    public static void start(Activity mActivity, String courseId) {
        Intent i = new Intent(mActivity, LearningContentActivity.class);
        i.putExtra("courseId", courseId);
        App.mActivity.startActivity(i);
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("学习内容");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Throws if the activity was started without extras, because getExtras then returns null.
        courseId = getIntent().getExtras().getString("courseId");
        stuLearningProgressPresenter = new StuLearningProgressPresenter();
        stuLearningProgressPresenter.attachView(this);
        stuLearningProgressPresenter.stuLearningProgress(new StuLearningProgressReqBean(SPUtil.getString("user_name"), courseId));

        taskListPresenter = new TaskListPresenter();
        taskListPresenter.attachView(this);
        taskListPresenter.getTask(new TaskListReqBean(SPUtil.getString("user_name"), courseId));

        taskListAdapter = new TaskListAdapter(new ArrayList<>());
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so this list does not take part in nested scroll gestures.
        rvData.setNestedScrollingEnabled(false);
        rvData.setAdapter(taskListAdapter);

        tvSummaryGraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the summary graph for the same course.
                SummaryGraphActivity.start(mActivity, courseId);
            }
        });
        tvTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onStuLearningProgressResSuccess(Call call, StuLearningProgressResBean response) {
        // Divides the excess rate by 100.0 to turn a percentage into a fraction: 75 becomes 0.75,
        // which then goes through a string and parseFloat to become a float.
        waveHeader.setProgress(Float.parseFloat(response.getInfo().getExcessRate() / 100.0+""));
        LogUtil.e("超过学生率", response.getInfo().getExcessRate() / 100.0+"");
        // Both percentage labels show the raw value with a "%" suffix; for example, 75 becomes
        // "75%".
        tvGradesPercentage.setText(response.getInfo().getExcessRate() + "%");
        tvGradesPercentage2.setText(response.getInfo().getExcessRate() + "%");
        // The score gets the suffix "分", the ranking is shown as a plain number, and the learning
        // rate gets "%".
        tv1.setText((response.getInfo().getScore())+"分");
        tv2.setText((response.getInfo().getRanking()+""));
        tv3.setText((response.getInfo().getRateOfLearning()+"%"));

    }

    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }


    @Override
    public void onTaskListResSuccess(Call call, TaskListResBean response) {
        // Hands the response's info list to the task adapter.
        taskListAdapter.onDataNoChanger(response.getInfo());

    }
}
