/*
 * Lays out a row whose first child fills the width and whose other children sit side by side past
 * its right edge, so scrolling the row left by their summed width reveals them.
 * OnSwipeItemTouchListener, added to the RecyclerView, picks one row per gesture on the down,
 * drags it once a horizontal move passes the touch slop, and opens or closes it on release. It
 * also remembers the last row it opened, so a touch elsewhere can close that row first.
 */
package com.zalratec.zhuiss.widget.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * @Description: 可侧滑的列表项. 第一个子View是内容，占满宽度；其余子View是藏在右侧的菜单（如删除按钮），
 * 向左滑动露出菜单. 滑动由加在RecyclerView上的 {@link OnSwipeItemTouchListener} 处理.
 * @PackgeName:com.zalratec.zhuiss.widget.view
 * @ClassName: SwipeItemLayout
 */

public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Assumes at least one child; the content is measured with the parent's specs, and its
        // height then fixes every menu's height.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        // 菜单和内容一样高，宽度取自身的宽度
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // With an UNSPECIFIED parent spec, a fixed layout_width gives an exact width, while
            // match_parent or wrap_content leave the menu to take its own size.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    0, menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, menuHeightSpec);
        }
        // The row's height is the content's measured height, whatever the height spec asks for.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        getChildAt(0).layout(0, 0, width, height);
        // 菜单依次排在内容右边，滑开时才看得到
        int left = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(left, 0, left + menu.getMeasuredWidth(), height);
            left += menu.getMeasuredWidth();
        }
    }

    /**
     * 菜单的总宽度，也是最多能滑开的距离.
     */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            // The sum uses measured widths, so it reflects the last measure pass; with no menus it
            // is 0 and the row cannot open.
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        // True for any positive scroll, including a row left part-way open.
        return getScrollX() > 0;
    }

    public void open() {
        // Scrolling by the full menu width brings the last menu's right edge to the row's right
        // edge.
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * 加到RecyclerView上：横向拖动一行时让它跟着手指滑动，松手时滑过菜单一半就打开，否则收起；
     * 同一时间只有一行打开，有打开的行时点在别处只把它收起.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        // 当前手势按下的那一行，为null时这次手势不处理
        private SwipeItemLayout mTouchedItem;
        /**
         * Row this listener last released open; after a later drag closes it, this may still point
         * at it, which is why the down handler also checks isOpen().
         */
        private SwipeItemLayout mOpenItem;
        private float mDownX;
        private float mDownY;
        /**
         * X of the previous move while dragging; each move scrolls by the difference from it.
         */
        private float mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDragging = false;
                    mDownX = e.getX();
                    mDownY = e.getY();
                    // Only a SwipeItemLayout directly under the finger is handled; a touch on
                    // anything else leaves mTouchedItem null and the gesture alone.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouchedItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // When fully open, the menu spans getRight() minus the menu width to
                    // getRight() in RecyclerView coordinates: with right 1080 and a 350 px menu, a
                    // down at x 700 closes the row and one at x 800 reaches the menu. Returning
                    // true claims the rest of the gesture, which onTouchEvent ignores because
                    // mTouchedItem is null.
                    if (mOpenItem != null && mOpenItem.isOpen()
                            && (mTouchedItem != mOpenItem || e.getX() < mOpenItem.getRight() - mOpenItem.getMenuWidth())) {
                        // 点在菜单以外：收起打开的行，这次手势到此为止
                        mOpenItem.close();
                        mOpenItem = null;
                        mTouchedItem = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mTouchedItem != null && !mDragging) {
                        float dx = e.getX() - mDownX;
                        float dy = e.getY() - mDownY;
                        // A drag starts only when horizontal travel beats both the slop and the
                        // vertical travel; with slop 16, dx 20 and dy 10 start one, dx 20 and dy
                        // 25 do not, and later moves are tested again.
                        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                            mDragging = true;
                            // Starting mLastX at the current point keeps the slop distance out of
                            // the scroll.
                            mLastX = e.getX();
                            // Stops the RecyclerView's parents from taking over the horizontal
                            // drag.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // Once this is true, the RecyclerView sends the rest of the gesture to
                    // onTouchEvent.
                    return mDragging;
                default:
                    // 点了打开的行的菜单：点击照常送到菜单，同时收起这一行
                    if (mTouchedItem != null && mTouchedItem == mOpenItem) {
                        mOpenItem.close();
                        mOpenItem = null;
                    }
                    // Up, cancel and every other action land in this branch; clearing the row ends
                    // handling for this gesture.
                    mTouchedItem = null;
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mTouchedItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left raises the scroll: scroll 100, last x 500 and current x
                    // 460 give 140, then clamped to between 0 and the menu width.
                    int x = mTouchedItem.getScrollX() + (int) (mLastX - e.getX());
                    mTouchedItem.scrollTo(Math.max(0, Math.min(x, mTouchedItem.getMenuWidth())), 0);
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The threshold is half the menu width by integer division, so with a 350 px
                    // menu a scroll of 176 opens and 175 closes.
                    if (mTouchedItem.getScrollX() > mTouchedItem.getMenuWidth() / 2) {
                        mTouchedItem.open();
                        mOpenItem = mTouchedItem;
                    } else {
                        mTouchedItem.close();
                    }
                    mTouchedItem = null;
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
