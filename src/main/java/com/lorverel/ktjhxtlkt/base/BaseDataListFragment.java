/*
 * Backs a pull-to-refresh list screen. It supplies a shared list layout, points the refresh
 * layout's callbacks back at itself, sets up a vertical RecyclerView, and then hands control to
 * subclasses through initBaseData, refresh and loadmore. The public counters num and nums are
 * state shared with subclasses: a pull-down resets both to the Code values, and a pull-up only
 * grows nums.
 */
package com.lorverel.ktjhxtlkt.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.data.Code;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseDataListFragment extends BaseDataFragment implements OnRefreshLoadMoreListener {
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
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Both counters start from the Code values. They are public so subclasses can read them when
     * they build a request.
     */
    public int num = Code.num;
    public int nums = Code.nums;

    @Override
    protected int setLayoutView() {
        return R.layout.include_list_data;
    }

    @Override
    protected void initBaseView(View inflate) {

        // Both refresh and load-more gestures arrive at onRefresh and onLoadMore below. srlData
        // and rvData must already be bound here, or these calls fail.
        srlData.setOnRefreshLoadMoreListener(this);
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        rvData.setNestedScrollingEnabled(false);

        // Runs last, so a subclass can rely on the listener and the layout manager being in place.
        initBaseData();
    }
    public abstract void initBaseData();
    public abstract void refresh();
    public abstract void loadmore();

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before refresh(), so the subclass always sees the first-page values, however many
        // load-mores came before.
        num = Code.num;
        nums = Code.nums;
        refresh();
        srlData.finishRefresh();
        // With the library's delayed overload, the header closes one second (1000 ms) after
        // refresh() returns.
        refreshlayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each pull-up widens nums by one Code.nums step and leaves num alone. For example, after
        // two pulls nums is three times Code.nums, and the next pull-down brings it back to one
        // step.
        nums = nums + Code.nums;
        loadmore();
        // A zero delay closes the footer as soon as loadmore() returns.
        refreshLayout.finishLoadMore(0);
    }
}
