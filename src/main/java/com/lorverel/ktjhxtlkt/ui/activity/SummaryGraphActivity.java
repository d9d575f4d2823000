/*
 * Draws two score charts for the signed-in student in one course: a radar chart of four score
 * parts and a column chart of classroom test scores. initBaseView attaches this activity as the
 * view of two presenters and starts both requests with the stored user name and course id. Each
 * reply arrives through its own callback and draws only its own chart, so the two can finish in
 * either order. The radar values pass through the datas field, while the column data is built from
 * the reply on each draw. Unsuccessful or failed replies are ignored and leave that chart undrawn.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorverel.ktjhxtlkt.App;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionReqBean;
import com.lorverel.ktjhxtlkt.bean.StuTasksFractionResBean;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsReqBean;
import com.lorverel.ktjhxtlkt.bean.TestStatisticsResBean;
import com.lorverel.ktjhxtlkt.contract.StuTasksFractionContract;
import com.lorverel.ktjhxtlkt.contract.TestStatisticsContract;
import com.lorverel.ktjhxtlkt.data.SPUtil;
import com.lorverel.ktjhxtlkt.presenter.StuTasksFractionPresenter;
import com.lorverel.ktjhxtlkt.presenter.TestStatisticsPresenter;
import com.lorverel.ktjhxtlkt.util.LogUtil;
import com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.lorverel.ktjhxtlkt.weigt.AAChartCoreLib.AATools.AAGradientColor;

import retrofit2.Call;

/**
 * 统计
 */
public class SummaryGraphActivity extends BaseDataActivity implements StuTasksFractionContract.View,
        TestStatisticsContract.View {

    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.img_right)
    ImageView imgRight;


    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.AAChartView1)
    AAChartView AAChartView1;
    @BindView(R.id.AAChartView2)
    AAChartView AAChartView2;

    StuTasksFractionPresenter stuTasksFractionPresenter;
    TestStatisticsPresenter testStatisticsPresenter;
    private String courseId;

    /**
     * courseId is put as passed, so unlike the list screens a null stays null; the launch uses
     * App.mActivity.
     */
    public static void start(Activity mActivity, String courseId) {
        Intent i = new Intent(mActivity, SummaryGraphActivity.class);
        i.putExtra("courseId", courseId);
        App.mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_summary_graph;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return SummaryGraphActivity.class;
    }


    @Override
    protected void initBaseView() {
        courseId = getIntent().getExtras().getString("courseId");
        tvNickName.setText(SPUtil.getString("user_nick_name"));
        tvTitle.setText("统计");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //图表
        stuTasksFractionPresenter = new StuTasksFractionPresenter();
        // The view is attached before the request is sent, so the presenter already has this
        // activity when the reply comes back.
        stuTasksFractionPresenter.attachView(this);
        stuTasksFractionPresenter.stuTasksFraction(new StuTasksFractionReqBean(
                SPUtil.getString("user_name"), courseId));

        testStatisticsPresenter = new TestStatisticsPresenter();
        testStatisticsPresenter.attachView(this);
        testStatisticsPresenter.TestStatistics(new TestStatisticsReqBean(SPUtil.getString("user_name"), courseId));
    }

    /**
     * Radar values, matched by index with description: slot 0 is resource study, 1 homework, 2
     * classroom tests and 3 stage tests; they are null until onStuTasksFractionResSuccess fills
     * them just before drawing.
     */
    Object[] datas = new Object[4];
    String[] description = new String[]{"资源学习分值", "课后作业分值", "随堂测验分值", "阶段测验分值"};

    //雷达图
    private void initAAChatMobile1() {
        // polar(true) wraps the area series around the four categories to form the radar, and
        // yAxisMax caps the radius at 100.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("area")
                .title("分数占比雷达图")
                .backgroundColor("#fff")
                .categories(description)
                .dataLabelsEnabled(false)
                .yAxisMax(100f)
                .yAxisLineWidth(1f)
                .xAxisVisible(true)
                .yAxisVisible(true)
                .markerRadius(0f) // 设置曲线连接点（所有小圆点的）的半径（若设置为 0，则表示不展示连接点）
                .yAxisGridLineWidth(1f)
                .polar(true)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .color("#F0C1CE")
                                .type("area")
                                .name("分数")
                                .data(datas),

                });
        AAChartView1.aa_drawChartWithChartModel(aaChartModel);
    }

    //柱状图
    private void initAAChatMobile2(TestStatisticsResBean response) {
        // Builds two parallel arrays with one entry per info item, the test title as the category
        // and its score as the column; for example, two items give two labelled columns, and an
        // empty info list gives a chart with no columns.
        String[] description2 = new String[response.getInfo().size()];
        Object[] datas2 = new String[response.getInfo().size()];
        for (int i = 0; i < response.getInfo().size(); i++) {
            datas2[i] = response.getInfo().get(i).getScore();
            description2[i] = response.getInfo().get(i).getTestTitle();
        }
        //配置参数
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")
                .title("随堂测验统计图")
                .subtitle("")
                .yAxisTitle("")
                .backgroundColor("#ffffff")
                .categories(description2)
                .yAxisMax(100f)
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0f)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .color(AAGradientColor.oceanYellowColor())
                                .type("column")
                                .name("分数")
                                .data(datas2),
                });
        AAChartView2.aa_drawChartWithChartModel(aaChartModel);
    }


    @Override
    public void onStuTasksFractionResSuccess(Call call, StuTasksFractionResBean response) {
        // The order here must match description, because the chart pairs each value with its label
        // by index.
        datas[0] = response.getZyfz();
        datas[1] = response.getKhzyfz();
        datas[2] = response.getStcyfz();
        datas[3] = response.getJdcyfz();
        LogUtil.e("表格数据", JSON.toJSONString(datas));
        initAAChatMobile1();
    }

    @Override
    public void onTestStatisticsResSuccess(Call call, TestStatisticsResBean response) {
        // Draws straight from the reply; no field keeps this data.
        initAAChatMobile2(response);

    }

    /**
     * Errors from either presenter are ignored, so the chart for a failed request is never drawn.
     */
    @Override
    public void onDataIsNotSuccessful(String InterfaceType, String msg) {

    }

    @Override
    public void onFailure(String InterfaceType) {

    }
}
