/*
 * Shows one of two full-screen bitmaps and turns pages by animating between them. A drag, or a tap
 * on the outer thirds, asks the TouchListener for the previous or next page. If the listener
 * agrees, onDraw offsets both bitmaps by mOffset while the finger moves. On release, a Scroller
 * carries mOffset to 0 to cancel or to a full width to finish the turn, and computeScroll feeds
 * each step back into onDraw. Ad pages are child views added to this layout.
 */
package com.zalratec.zhuiss.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

/**
 * @Description: 阅读页的翻页视图. PageFactory 把旧页画进 getCurPage()、新页画进 getNextPage()，
 * 这里显示 setmBitmap 给的那张，翻页时在两张之间做动画（仿真、覆盖按覆盖画，滑动两页一起移，无动画直接换）.
 * 点中间三分之一是菜单，左右三分之一或左右滑动是上一页、下一页；广告页把广告监听给的 View 放在本视图里显示.
 * 是 FrameLayout，这样广告页上的按钮能点.
 * @PackgeName:com.zalratec.zhuiss.widget.view
 * @ClassName: PageView
 */

public class PageView extends FrameLayout {

    //翻页模式，与 Config 一致：0 仿真，1 覆盖，2 滑动，3 无
    private static final int PAGE_MODE_SLIDE = 2;
    private static final int PAGE_MODE_NONE = 3;
    private static final int ANIM_DURATION = 300;

    /**
     * Both bitmaps are created once at full display size with 4 bytes per pixel, so a 1080×2340
     * display needs about 10 MB each. Other code draws into them directly.
     */
    private final Bitmap mCurPageBitmap;
    private final Bitmap mNextPageBitmap;
    //当前显示的那张
    private Bitmap mBitmap;
    private int mPageMode;
    private TouchListener mTouchListener;
    private ReaderAdListener mReaderAdListener;
    //正在显示的广告页
    private View mAdView;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    //手指已滑动（不是点击）
    private boolean isMove;
    //翻页已开始（监听同意了），isNext 为方向
    private boolean isTurning;
    private boolean isNext;
    //最后一次移动和翻页方向相反，松手时取消翻页
    private boolean isCancel;
    //动画进行中；mOffset 为旧页（下一页）或新页（上一页）的水平位移
    private boolean isRunning;
    private float mOffset;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default. This turns drawing back on so the pages appear.
        setWillNotDraw(false);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mCurPageBitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        mNextPageBitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        mBitmap = mCurPageBitmap;
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPageMode(int pageMode) {
        mPageMode = pageMode;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public void setReaderAdListener(ReaderAdListener readerAdListener) {
        mReaderAdListener = readerAdListener;
    }

    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getCurPage() {
        return mCurPageBitmap;
    }

    public Bitmap getNextPage() {
        return mNextPageBitmap;
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * 显示广告页：免广告时间已过且不是会员时，把广告监听给的 View 放进来；否则返回 false，由 PageFactory 跳过这页.
     */
    public boolean drawAdPage(Bitmap bitmap) {
        // With no end time saved, getEndTime returns "0", so the ad-free check fails and an ad can
        // be shown.
        long endTime = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
        if (System.currentTimeMillis() <= endTime || Constant.isMember || mReaderAdListener == null) {
            return false;
        }
        View adView = mReaderAdListener.getAdView();
        if (adView == null) {
            return false;
        }
        // The same view is added only once, and a different view replaces the old one, because a
        // View can have only one parent.
        if (adView != mAdView) {
            cleanAdView();
            addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mAdView = adView;
        }
        invalidate();
        return true;
    }

    //离开广告页时移走广告
    public void cleanAdView() {
        if (mAdView != null) {
            removeView(mAdView);
            mAdView = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, returning false lets the touch go to other views. Otherwise every
        // event is consumed, so the whole gesture comes to this view.
        if (mTouchListener == null) return false;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //上一次翻页动画还没完就直接结束
                finishAnim();
                mDownX = x;
                mLastX = x;
                isMove = false;
                isTurning = false;
                isCancel = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The direction is fixed once, when the drag first passes the touch slop. Moving
                // left of the down point means the next page.
                if (!isMove && Math.abs(x - mDownX) > mTouchSlop) {
                    isMove = true;
                    startTurn(x < mDownX);
                }
                if (isTurning) {
                    if (x != mLastX) {
                        // Only the latest change of direction counts. During a next-page drag,
                        // moving right by even 1 px sets isCancel, and a later move to the left
                        // clears it.
                        isCancel = isNext ? x > mLastX : x < mLastX;
                    }
                    mLastX = x;
                    // The offset is clamped so the page can't move the wrong way. For a next turn,
                    // a drag 50 px left gives -50 and a drag to the right gives 0.
                    mOffset = isNext ? Math.min(0, x - mDownX) : Math.max(0, x - mDownX);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap picks its action by x. On a 1080 px view, x below 360 goes back a page, x
                // above 720 goes forward, and the middle opens the menu without any animation.
                if (!isMove) {
                    int width = getWidth();
                    if (x < width / 3f) {
                        startTurn(false);
                    } else if (x > width * 2 / 3f) {
                        startTurn(true);
                    } else {
                        mTouchListener.center();
                        break;
                    }
                }
                if (isTurning) {
                    if (isCancel) {
                        cancelTurn();
                    }
                    startAnim();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isTurning) {
                    isCancel = true;
                    cancelTurn();
                    startAnim();
                }
                break;
        }
        return true;
    }

    //放弃翻页：PageFactory 退回原页，显示旧页那张；原页是广告页就重新放上广告
    private void cancelTurn() {
        mTouchListener.cancel();
        mBitmap = mCurPageBitmap;
        if (PageFactory.currentPage != null && PageFactory.currentPage.isAd()) {
            drawAdPage(mCurPageBitmap);
        } else {
            cleanAdView();
        }
    }

    //请 PageFactory 翻页；返回 false 时不翻
    private void startTurn(boolean next) {
        isNext = next;
        // The listener returns a Boolean, so null is treated the same as a refusal.
        Boolean turn = next ? mTouchListener.nextPage() : mTouchListener.prePage();
        isTurning = turn != null && turn;
        mOffset = 0;
        invalidate();
    }

    //松手后的动画：取消时回到原位，否则移出（移入）整页
    private void startAnim() {
        // Clearing isTurning hands control to isRunning, which keeps onDraw in animation mode
        // until the Scroller ends. In no-animation mode isRunning stays false, so the next draw
        // shows mBitmap directly.
        isTurning = false;
        if (mPageMode == PAGE_MODE_NONE) {
            invalidate();
            return;
        }
        int width = getWidth();
        // The target offset is 0 to go back, -width to slide the old page off to the left, or
        // +width to bring the new page fully in from the left. Releasing at -200 during a next
        // turn on a 1080 px view scrolls -880 px.
        int end = isCancel ? 0 : (isNext ? -width : width);
        isRunning = true;
        mScroller.startScroll((int) mOffset, 0, end - (int) mOffset, 0, ANIM_DURATION);
        invalidate();
    }

    private void finishAnim() {
        if (isRunning) {
            mScroller.abortAnimation();
            isRunning = false;
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (isRunning) {
            if (mScroller.computeScrollOffset()) {
                mOffset = mScroller.getCurrX();
            } else {
                isRunning = false;
            }
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if ((isTurning || isRunning) && mPageMode != PAGE_MODE_NONE) {
            int width = getWidth();
            if (isNext) {
                //旧页向左移出，下面是新页
                canvas.drawBitmap(mNextPageBitmap, mPageMode == PAGE_MODE_SLIDE ? mOffset + width : 0, 0, null);
                canvas.drawBitmap(mCurPageBitmap, mOffset, 0, null);
            } else {
                //新页从左边移入，盖在旧页上
                canvas.drawBitmap(mCurPageBitmap, mPageMode == PAGE_MODE_SLIDE ? mOffset : 0, 0, null);
                canvas.drawBitmap(mNextPageBitmap, mOffset - width, 0, null);
            }
        } else {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
    }

    /**
     * 翻页手势的回调；prePage、nextPage 返回 false 时不翻页.
     */
    public interface TouchListener {
        void center();

        Boolean prePage();

        Boolean nextPage();

        void cancel();
    }

    /**
     * 广告页显示的 View.
     */
    public interface ReaderAdListener {
        View getAdView();
    }
}
