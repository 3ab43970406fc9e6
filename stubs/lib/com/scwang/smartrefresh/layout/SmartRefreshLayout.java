// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x): a small
// working replacement with only the members the app calls. It wraps one content view; the pull to
// refresh is the support library's SwipeRefreshLayout, and load-more starts when the scrolling
// content (the first RecyclerView or NestedScrollView inside it) is scrolled down to within the
// footer height of its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // Named in full: inside this class OnRefreshListener alone means SwipeRefreshLayout's.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private View mScrollView;
    private int mFooterHeight;
    private boolean mAutoLoadMore = true;
    private boolean mNoMoreData;
    private boolean mLoading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooterHeight = dp(60);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts the list again, so load-more may run again.
                mNoMoreData = false;
                if (mRefreshListener != null) mRefreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mScrollView = findScrollView(this);
        if (mScrollView instanceof RecyclerView) {
            ((RecyclerView) mScrollView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) checkLoadMore();
                }
            });
        } else if (mScrollView instanceof NestedScrollView) {
            ((NestedScrollView) mScrollView).setOnScrollChangeListener(
                    new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView v, int x, int y, int oldX, int oldY) {
                            if (y > oldY) checkLoadMore();
                        }
                    });
        }
    }

    private static View findScrollView(View view) {
        if (view instanceof RecyclerView || view instanceof NestedScrollView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void checkLoadMore() {
        // With auto load-more off, no load-more ever starts here, unlike SmartRefreshLayout, which
        // then starts one when the footer is pulled up.
        if (mLoading || mNoMoreData || !mAutoLoadMore || isRefreshing() || mLoadMoreListener == null) {
            return;
        }
        ScrollingView content = (ScrollingView) mScrollView;
        int left = content.computeVerticalScrollRange() - content.computeVerticalScrollOffset()
                - content.computeVerticalScrollExtent();
        if (left <= mFooterHeight) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean canChildScrollUp() {
        // The pull only starts while the scrolling content is at its top.
        return mScrollView != null ? mScrollView.canScrollVertically(-1) : super.canChildScrollUp();
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** How far (dp) the content must be pulled down to refresh. */
    public void setHeaderHeight(float heightDp) {
        setDistanceToTriggerSync(dp(heightDp));
    }

    /** How close (dp) to the end of the content a load-more starts. */
    public void setFooterHeight(float heightDp) {
        mFooterHeight = dp(heightDp);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, delayed);
    }

    public void finishRefresh(boolean success) {
        setRefreshing(false);
    }

    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
    }

    public void finishLoadMore(boolean success) {
        mLoading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    @Override
    public void setEnableAutoLoadMore(boolean enabled) {
        mAutoLoadMore = enabled;
    }
}
