/*
 * Shows the chapter list of one book and opens the reader at a tapped chapter. initData takes the
 * book from the intent extra "bean", reads its stored shelf record for the added-to-shelf flag,
 * and requests chapters through RequestManager with this activity as the listener. initWidget
 * shows a loading hint and disables the order toggle until onChapterSuccess copies the result into
 * chapterList, the one list the adapter also holds. A tap writes the chosen chapter into the
 * database as the book's reading position before ReadPreActivity starts. A custom scroll thumb
 * follows the list's scrolling, and dragging the thumb scrolls the list.
 */
package com.zalratec.zhuiss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.adapter.recycle.ChapterListAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Chapter;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnChapterListener;
import com.zalratec.zhuiss.utils.ChapterUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChapterListActivity extends BaseActivity implements OnChapterListener {
    private static final String TAG = ChapterListActivity.class.getName();
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolbar_hint)
    TextView toolbarHint;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.tv_novel_status)
    TextView tvNovelStatus;
    @BindView(R.id.tv_novel_chapter_total)
    TextView tvNovelChapterTotal;
    @BindView(R.id.iv_novel_order)
    ImageView ivNovelOrder;
    @BindView(R.id.tv_novel_order)
    TextView tvNovelOrder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.ll_novel_order)
    LinearLayout llNovelOrder;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.iv_scroll_bar)
    ImageView ivScrollBar;

    /**
     * Passed unchanged to every chapter request; nothing in this class changes it.
     */
    private int order = 1;
    /**
     * The adapter holds this same object, so it is only changed in place (clear, addAll, reverse)
     * and never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<Chapter> chapterList = new ArrayList<>();
    /**
     * True while chapterList is in the order the request returned it and false after one reversal;
     * the item tap uses it to map a displayed position back to a chapter index.
     */
    private boolean isOrder = true;
    private Novel.MsgBean bookBean;
    private DbController mDbController;
    /**
     * Stays false unless a stored record says otherwise, and is copied into the record written on
     * tap, so opening a chapter keeps the flag as it was.
     */
    private boolean isAddShelf;
    /**
     * Raw screen Y of the last handled touch on the thumb, so each MOVE is measured from the
     * previous event rather than from the first touch.
     */
    private float barTouchedLastY;
    private ChapterListAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Intent intent = getIntent();
        // Precondition: the starting intent carries a Novel.MsgBean under "bean", because this
        // method and initWidget call it directly.
        bookBean = (Novel.MsgBean) intent.getSerializableExtra("bean");

        mDbController = DbController.getInstance(this);
        // Shelf records are keyed by the book id as a string; when no record exists, isAddShelf
        // keeps its false default.
        BookShelf bookShelf = mDbController.searchById(bookBean.getBook_id() + "");
        if (bookShelf != null) {
            isAddShelf = bookShelf.getIsAddShelf();
        }

        // The result comes back through onChapterSuccess or onChapterFail.
        RequestManager.getInstance().chapter(bookBean.getBook_id(), bookBean.getBook_type(), order, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setTextSize(16);
        toolBarTitle.setText(bookBean.getBook_name());
        // A book_complete of 0 picks the first label; any other value picks the second.
        tvNovelStatus.setText(bookBean.getBook_complete() == 0 ? "连载中" : "已完结");
        tvNovelChapterTotal.setText("共" + bookBean.getAllChapter() + "章");
        // The starting icon and label offer the reverse order. changeChapterOrder reads this label
        // text back to decide which way to flip, so the string must match the one compared there.
        ivNovelOrder.setImageResource(R.drawable.order_down);
        tvNovelOrder.setText("倒序");
        ivScrollBar.setVisibility(View.INVISIBLE);
        // The list and thumb stay hidden, and the order toggle stays disabled, until chapters
        // arrive.
        recycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        tvDataHint.setText("努力加载中...");
        llNovelOrder.setEnabled(false);

        mAdapter = new ChapterListAdapter(chapterList);
        LinearLayoutManager managerLayout = new LinearLayoutManager(this);
        managerLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(managerLayout);
        recycler.setAdapter(mAdapter);

    }

    @Override
    protected void initClick() {
        super.initClick();
        mAdapter.setOnItemClickListener(new ChapterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each tap builds a new record with the page reset to 0, rather than editing the
                // stored one.
                BookShelf bookShelf = new BookShelf();
                bookShelf.setBookId(bookBean.getBook_id() + "");
                bookShelf.setBookName(bookBean.getBook_name());
                bookShelf.setIcon(bookBean.getBook_cover());
                bookShelf.setIsUpdate(bookBean.getBook_complete());
                bookShelf.setIsReader(true);
                bookShelf.setIsAddShelf(isAddShelf);
                bookShelf.setCurPage(0);
                // When the list is reversed, the displayed position is mapped back: with 100
                // chapters, tapping position 0 stores index 99.
                if (isOrder) {
                    bookShelf.setCurChapterPos(position);     //插入当前所看章节到书架
                } else {
                    bookShelf.setCurChapterPos(chapterList.size() - 1 - position);    //插入当前所看章节到书架
                }
                // The name is read at the displayed position, which is correct in either order
                // because the list itself was reversed.
                bookShelf.setChapterName(chapterList.get(position).getChapter_name());
                // Any earlier record for this book id is removed before the new one is written.
                mDbController.delete(bookShelf.getBookId());
                mDbController.insertOrReplace(bookShelf);

                Intent intent = new Intent(ChapterListActivity.this, ReadPreActivity.class);
                intent.putExtra("bean", bookBean);
                startActivity(intent);
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Range is the full content height, extent is the visible height and offset is the
                // distance scrolled so far, all in the list's own units.
                final int totalRecyclerHeight = recyclerView.computeVerticalScrollRange();
                final int currentRecyclerHeight = recyclerView.computeVerticalScrollExtent();
                final int currentRecyclerTop = recyclerView.computeVerticalScrollOffset();
                // The furthest the thumb's top can move while the whole thumb stays inside the
                // visible area.
                final int maxY = currentRecyclerHeight - ivScrollBar.getHeight();

                // The ratio maps content offset to thumb travel. For example, with range 5000,
                // extent 1000 and maxY 900, scale is 900/4000 = 0.225, so an offset of 2000 puts
                // the thumb at y=450. If the content fits the view, the thumb stays at the top.
                float scale = totalRecyclerHeight > currentRecyclerHeight
                        ? maxY * 1f / (totalRecyclerHeight - currentRecyclerHeight) : 0;
                float moveY = currentRecyclerTop * scale;
                ivScrollBar.setY(moveY);
            }
        });

        ivScrollBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                // Only DOWN and MOVE reach the drag code; UP, CANCEL and every other action are
                // consumed and ignored. On DOWN, the start Y is recorded first, so the diff for
                // that event is zero.
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_DOWN:    //ACTION_DOWN触发后,MOVE事件才会触发
                        barTouchedLastY = motionEvent.getRawY();
                        break;
                    default:
                        return true;
                }
                // Distance in screen pixels since the previously handled event; it scrolls the
                // list and moves the thumb by the same amount.
                float dragVerticalDiff = motionEvent.getRawY() - barTouchedLastY;
                moveRecyclerY(dragVerticalDiff);
                barTouchedLastY = motionEvent.getRawY();
                // Clamps the thumb: the bottom test uses its current position, and the top test
                // uses the position after the move.
                if (ivScrollBar.getY() + ivScrollBar.getMeasuredHeight()
                        >= recycler.getHeight()) {
                    ivScrollBar.setY(recycler.getHeight() - ivScrollBar.getMeasuredHeight());
                } else if (ivScrollBar.getY() + dragVerticalDiff <= 0) {
                    ivScrollBar.setY(0);
                } else {
                    ivScrollBar.setY(ivScrollBar.getY() + dragVerticalDiff);
                }
                return true;
            }
        });
    }

    /**
     * Turns a thumb drag into a content scroll, using the inverse of the ratio in onScrolled. With
     * range 5000, extent 1000 and a thumb 100 tall, maxY is 900 and scale is 4000/900 ≈ 4.44, so a
     * 45 px drag scrolls 200 px. The cast truncates toward zero.
     */
    private void moveRecyclerY(float dragVerticalDiff) {
        final int totalRecyclerHeight = recycler.computeVerticalScrollRange();
        final int currentRecyclerHeight = recycler.computeVerticalScrollExtent();

        final int maxY = currentRecyclerHeight - ivScrollBar.getHeight();
        float scale = (totalRecyclerHeight - currentRecyclerHeight) * 1f / maxY;

        recycler.scrollBy(0, (int) (dragVerticalDiff * scale));
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_novel_order, R.id.iv_data_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_novel_order:
                changeChapterOrder();
                break;
            case R.id.iv_data_hint:
                // The retry image is disabled so it does not send more requests until a callback
                // enables it again.
                ivDataHint.setEnabled(false);
                RequestManager.getInstance().chapter(bookBean.getBook_id(), bookBean.getBook_type(), order, this);
                break;
        }
    }

    @Override
    public void onChapterSuccess(List<Chapter> chapterBeanList) {
        ChapterUtils.set(chapterList);
        recycler.setVisibility(View.VISIBLE);
        ivScrollBar.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // The contents are replaced in place because the adapter holds this list object.
        chapterList.clear();
        chapterList.addAll(chapterBeanList);
        // The order toggle is enabled only once chapters exist.
        llNovelOrder.setEnabled(true);
        ivDataHint.setEnabled(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChapterFail(String msg, int code) {
        ivDataHint.setEnabled(true);
        // Code 1 shows the no-data hint and any other code shows the no-network hint; in both
        // cases the re-enabled image retries the request when tapped.
        if (code == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据，点击重试");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络，点击重试");
        }
    }

    //改变章节排序
    private void changeChapterOrder() {
        // Returns when there is nothing to reverse; the toggle is also disabled until the first
        // success.
        if (chapterList == null || chapterList.size() <= 0) {
            return;
        }
        // The label text holds the state. Each branch reverses the list and flips isOrder, so two
        // clicks restore the original order.
        if (tvNovelOrder.getText().toString().equals("倒序")) {
            isOrder = false;
            tvNovelOrder.setText("正序");
            ivNovelOrder.setImageResource(R.drawable.order_up);
            Collections.reverse(chapterList);
            mAdapter.notifyDataSetChanged();
        } else {
            isOrder = true;
            ivNovelOrder.setImageResource(R.drawable.order_down);
            tvNovelOrder.setText("倒序");
            Collections.reverse(chapterList);
            mAdapter.notifyDataSetChanged();
        }
    }
}
