/*
 * Shows one lesson's details as two swipeable pages, task details and test details, each a
 * fragment built with the lesson id from the starting intent. initBaseView reads the id, wires the
 * back button and only then builds the tabs, so the id is set before the fragments are constructed
 * with it. The tab bar and the ViewPager drive each other: tapping a tab moves the pager, and a
 * page change highlights the matching tab. Results that come back with RESULT_OK are passed on to
 * the task fragment alone.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;
import com.lorverel.ktjhxtlkt.base.BaseDataFragment;
import com.lorverel.ktjhxtlkt.bean.TabEntity;
import com.lorverel.ktjhxtlkt.ui.adapter.FragmentTabAdapter;
import com.lorverel.ktjhxtlkt.ui.fragment.TaskInfoFragment;
import com.lorverel.ktjhxtlkt.ui.fragment.TestInfoFragment;

import java.util.ArrayList;

public class LessonInfoActivity extends BaseDataActivity {

    /**
     * Puts the lesson id under the extra key "id", the same key initData reads back.
     */
    public static void start(Context mContext, String id) {
        Intent i = new Intent(mContext, LessonInfoActivity.class);
        i.putExtra("id", id);
        mContext.startActivity(i);
    }

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    //每个tab对应的fragment
    ArrayList<BaseDataFragment> fragments;
    String id;

    /**
     * Tab titles in the same order as the fragments added in initTab; their count also sets the
     * number of tab entries and the offscreen page limit.
     */
    private final String[] mTitles = {
            "任务详情","测试详情"
    };

    TaskInfoFragment taskInfoFragment;
    TestInfoFragment testInfoFragment;


    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int setLayoutView() {
        return R.layout.activity_lesson_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return LessonInfoActivity.class;
    }

    @Override
    protected void initBaseView() {
        initData();
    }

    private void initData() {
        id = getIntent().getExtras().getString("id");

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initTab();
    }

    private void initTab() {
        fragments = new ArrayList<>();
        // One tab entry per title, so tab position 0 and 1 line up with pager pages 0 and 1.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0,0));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Both fragments get the same lesson id and are kept in fields so onActivityResult can
        // reach the task fragment directly.
        taskInfoFragment = new TaskInfoFragment(id);
        testInfoFragment = new TestInfoFragment(id);
        fragments.add(taskInfoFragment);
        fragments.add(testInfoFragment);

        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, mTitles);
        vp.setAdapter(tabAdapter);
        // With two titles the limit is 1, so the page beside the current one is kept alive and
        // neither fragment is torn down when the user switches tabs.
        vp.setOffscreenPageLimit(mTitles.length - 1);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换页面的时候  更改tab的样式
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the task details page.
        vp.setCurrentItem(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are forwarded, and only to taskInfoFragment; the test fragment receives
        // nothing from here.
        if (resultCode == RESULT_OK){
            taskInfoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
