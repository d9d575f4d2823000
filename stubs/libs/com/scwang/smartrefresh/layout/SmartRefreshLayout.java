// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content view. Dragging down while the content is at its top, past the header height,
 * and letting go calls onRefresh; dragging up while the content is at its end, or scrolling a
 * RecyclerView content to its end, calls onLoadMore.
 * The header or footer stays shown until finishRefresh / finishLoadMore.
 * Load-more is off until a listener is set, unless setEnableLoadMore was called explicitly.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    private static final float DRAG_RATE = 0.5f;

    /**
     * Both indicators are plain TextViews that only shift with the content. The library instead
     * uses its own header and footer views, which draw and animate themselves.
     */
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mIndicatorHeight;
    private final int mTouchSlop;

    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;

    private int mState = STATE_IDLE;
    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 not dragging
    private float mOffset;
    private RecyclerView mWatchedList;

    private final Runnable mEndRefresh = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_REFRESHING) {
                mState = STATE_IDLE;
                moveTo(0);
            }
        }
    };
    private final Runnable mEndLoadMore = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_LOADING) {
                mState = STATE_IDLE;
                moveTo(0);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newIndicator(context, Gravity.TOP);
        mFooter = newIndicator(context, Gravity.BOTTOM);
        moveTo(0);
    }

    private TextView newIndicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mIndicatorHeight, gravity));
        return view;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(mEndRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(mEndLoadMore, Math.max(0, delayed));
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View scrollable = findScrollable(getContent());
        if (scrollable instanceof RecyclerView && scrollable != mWatchedList) {
            mWatchedList = (RecyclerView) scrollable;
            mWatchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scrolling the list to its end starts load-more by itself.
                    if (dy > 0 && mState == STATE_IDLE && mEnableLoadMore && mDragDirection == 0
                            && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /**
     * Drags are tracked only through touch dispatch here. The library also works as a
     * nested-scrolling parent, so nested scrolls from its content drive it as well.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                super.dispatchTouchEvent(ev);
                // Keep receiving the gesture even when no child takes the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && mState == STATE_IDLE) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && mEnableRefresh && !canScroll(getContent(), -1)) {
                        mDragDirection = 1;
                    } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(getContent(), 1)) {
                        mDragDirection = -1;
                    }
                    if (mDragDirection != 0) {
                        mDownY += mDragDirection * mTouchSlop;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragDirection != 0) {
                    float offset = (ev.getY() - mDownY) * DRAG_RATE;
                    moveTo(mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    int direction = mDragDirection;
                    mDragDirection = 0;
                    release(direction, ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release(int direction, boolean up) {
        if (up && direction > 0 && mOffset >= mIndicatorHeight) {
            mState = STATE_REFRESHING;
            moveTo(mIndicatorHeight);
            if (mListener != null) {
                mListener.onRefresh(this);
            } else {
                finishRefresh(1000);
            }
        } else if (up && direction < 0 && -mOffset >= mIndicatorHeight) {
            startLoadMore();
        } else {
            moveTo(0);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        moveTo(-mIndicatorHeight);
        if (mListener != null) {
            mListener.onLoadMore(this);
        } else {
            finishLoadMore(1000);
        }
    }

    /**
     * The offset is applied at once with no animation. The library animates the header and footer
     * as they open and close.
     */
    private void moveTo(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setTranslationY(offset - mIndicatorHeight);
        mFooter.setTranslationY(offset + mIndicatorHeight);
        if (mState == STATE_REFRESHING) {
            mHeader.setText("正在刷新...");
        } else {
            mHeader.setText(offset >= mIndicatorHeight ? "释放立即刷新" : "下拉可以刷新");
        }
        if (mState == STATE_LOADING) {
            mFooter.setText("正在加载...");
        } else {
            mFooter.setText(-offset >= mIndicatorHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** The view whose scroll position decides whether a drag refreshes: the first list-like view in the content. */
    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean canScroll(View content, int direction) {
        View scrollable = findScrollable(content);
        View target = scrollable != null ? scrollable : content;
        return target != null && target.canScrollVertically(direction);
    }
}
