/*
 * Launches the activity_quest_info screen and supplies its layout, activity and class through the
 * base activity's hooks. start puts the caller's homework id in the intent under "homeworkId", and
 * initBaseView adds no further setup or data loading.
 */
package com.lorverel.ktjhxtlkt.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataActivity;

public class QuestInfoActivity extends BaseDataActivity {

    private final String[] mTitles = {
            "视频信息","学习情况"
    };
    public static void start(Context mContext, String homeworkId) {
        Intent i = new Intent(mContext, QuestInfoActivity.class);
        i.putExtra("homeworkId", homeworkId);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_quest_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return QuestInfoActivity.class;
    }

    @Override
    protected void initBaseView() {
    }
}
