/*
 * Shows a bottom sheet that sums up answered questions: how many are answered and unanswered, the
 * current position, and a seven-column grid of question numbers. setData must run before
 * initBaseView, because the view code reads list, totalRecord and selectNum directly. Tapping a
 * grid cell posts a "选择试题" event on the default EventBus with the one-based question number, then
 * closes the dialog.
 */
package com.lorverel.ktjhxtlkt.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataDialog;
import com.lorverel.ktjhxtlkt.bean.CommitAnswerReqBean;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.ui.adapter.ProblemItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部对话框
 */

public class ProblemBottomDialog extends BaseDataDialog {

    FragmentActivity mActivity;

    @BindView(R.id.tv_problem_y)
    TextView tvProblemY;
    @BindView(R.id.tv_problem_n)
    TextView tvProblemN;
    @BindView(R.id.tv_problem_list)
    TextView tvProblemList;
    @BindView(R.id.lin_problem_bottom)
    LinearLayout linProblemBottom;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;

    /**
     * Answered questions, matched to grid cells by test content number; must be non-null before
     * the view is built, since initBaseView reads its size.
     */
    ArrayList<CommitAnswerReqBean.AnswerArrBean> list;
    ProblemItemAdapter adapter;
    /**
     * One-based number of the current question, which marks one grid cell as selected.
     */
    int selectNum;
    int totalRecord;

    public ProblemBottomDialog(FragmentActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.dialog_problem_bottom;
    }

    @Override
    protected FragmentActivity setActivity() {
        return mActivity;
    }


    /**
     * Only stores the values, so it must run before the view is built; nothing here refreshes a
     * grid that already exists.
     */
    public void setData(ArrayList<CommitAnswerReqBean.AnswerArrBean> list, int totalRecord, int selectNum) {
        this.list = list;
        this.totalRecord = totalRecord;
        this.selectNum = selectNum;
    }

    @Override
    protected Class getThisClass() {
        return ProblemBottomDialog.class;
    }

    @Override
    protected void initBaseView() {

        // With selectNum 3 and totalRecord 20, this shows "3/20".
        tvProblemList.setText(selectNum + "/" + totalRecord);

        tvProblemY.setText(list.size() + "");
        // Unanswered is the total minus the list size, so 20 questions with 12 entries shows 8;
        // this only holds when entries are distinct and within 1..totalRecord.
        tvProblemN.setText((totalRecord - list.size()) + "");

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        // Builds one map per question 1..totalRecord. "data" is the label, and "state" is "1" when
        // an entry has that number, otherwise "0". "isselect" is present only for the current
        // question.
        ArrayList<HashMap<String, String>> datas = new ArrayList<>();
        for (int i = 1; i <= totalRecord; i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("data", i + "");
            map.put("state", "0");
            // Scans the whole list for every cell, so the cost grows with totalRecord times the
            // list size; a duplicate entry just writes the same values again.
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getTestContentNum() == i) {
                    map.put("data", i + "");
                    map.put("state", "1");
                }
            }
            if (selectNum == i) {
                map.put("isselect","1");
            }
            datas.add(map);
        }
        adapter = new ProblemItemAdapter(datas);
        // Seven cells per row, so 20 questions fill rows of 7, 7 and 6.
        rvData.setLayoutManager(new GridLayoutManager(mActivity, 7));
        rvData.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageEvent<Integer> event = new MessageEvent<>("选择试题");
                // Adapter positions start at 0 and question numbers at 1, so position 4 posts 5.
                event.setData(position + 1);
                EventBus.getDefault().post(event);
                dismiss();
            }
        });

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
    }

}
