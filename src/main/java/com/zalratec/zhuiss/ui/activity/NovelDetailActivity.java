/*
 * Shows one book's detail page. It restores the shelf and reading flags and the reading progress
 * from the record stored under the intent's book_id. It then requests the book detail and the
 * OurWatch list from RequestManager and fills the views from their callbacks. The two main buttons
 * set those flags and persist them through insertDb, which rewrites the whole stored record. The
 * activity stays registered on EventBus from initData until onDestroy, and it restyles the add
 * button when an UpdateShelfEvent arrives.
 */
package com.zalratec.zhuiss.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.activity.mine.MemberCenterActivity;
import com.zalratec.zhuiss.ui.adapter.recycle.OurWatchAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.entity.OurWatch;
import com.zalratec.zhuiss.ui.event.BookShelfEvent;
import com.zalratec.zhuiss.ui.event.UpdateShelfEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnNovelListener;
import com.zalratec.zhuiss.ui.listener.OnOurWatchListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NovelDetailActivity extends BaseActivity implements OnNovelListener, OnOurWatchListener {

    @BindView(R.id.iv_novel_icon)
    ImageView mNovelIcon;
    @BindView(R.id.tv_novel_title)
    TextView mNovelTitle;
    @BindView(R.id.tv_novel_author)
    TextView mNovelAuthor;
    @BindView(R.id.tv_novel_popularity)
    TextView mNovelPopularity;
    @BindView(R.id.tv_novel_score)
    TextView mNovelScore;
    @BindView(R.id.btn_start_reader)
    Button mStartReader;
    @BindView(R.id.btn_add_shelf)
    Button mAddShelf;
    @BindView(R.id.tv_novel_intro)
    TextView mNovelIntro;
    @BindView(R.id.tv_novel_chapter)
    TextView mNovelChapter;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.tv_novel_change)
    TextView mNovelChange;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.toolBar_onBack)
    ImageView mlBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView mBarSetting;
    @BindView(R.id.toolBar)
    Toolbar mBar;

    /**
     * Backing list handed to the OurWatch adapter. onOurWatchSuccess refills it in place rather
     * than reassigning it, so the adapter keeps the same instance.
     */
    List<OurWatch.MsgBean> mWatcherLists = new ArrayList<>();
    /**
     * Detail from the last novelDetail response. It stays null until onSuccess runs, and every
     * click handler that needs it does nothing while it is null.
     */
    private Novel.MsgBean bean;
    /**
     * Key from the "book_id" extra, used both for the stored-record lookup and for the detail
     * request.
     */
    private String mBook_id;
    private OurWatchAdapter mOurWatchAdapter;
    private DbController mDbController;
    /**
     * This page only ever sets both flags to true, either from the stored record or from a button
     * press. changeButton relies on that, because it only applies the true styling.
     */
    private boolean isAddShelf = false;
    private boolean isReader = false;
    /**
     * -1 means no chapter has been read yet; insertDb takes the progress stored for the book when
     * there is one, so this page never resets reading progress.
     */
    private int mCurChapterPos = -1;    //当前阅读的章节
    private int mCurPage = 0;       //当前阅读的页码
    /**
     * Chapter name for mCurChapterPos, carried into the stored record unchanged.
     */
    private String mChapterName = "";


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // updataShelfStatus receives events only while this registration holds; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);

        mBook_id = getIntent().getStringExtra("book_id");
        mDbController = DbController.getInstance(this);
        // With no stored record, both flags stay false and progress keeps chapter -1, page 0 and
        // an empty name.
        BookShelf bookShelf = mDbController.searchById(mBook_id);
        if (bookShelf != null) {
            isAddShelf = bookShelf.getIsAddShelf();
            isReader = bookShelf.getIsReader();
            mCurChapterPos = bookShelf.getCurChapterPos();
            mCurPage = bookShelf.getCurPage();
            mChapterName = bookShelf.getChapterName();
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_novel_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBar.setBackgroundColor(Color.rgb(106, 154, 153));
        mlBarOnBack.setImageResource(R.drawable.on_back);
        mOurWatchAdapter = new OurWatchAdapter(this, mWatcherLists);
        // Vertical scrolling is switched off in this layout manager, so the recycler itself never
        // scrolls its rows.
        LinearLayoutManager lm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(lm);
        mRecycler.setAdapter(mOurWatchAdapter);
        changeButton();
    }

    /**
     * Applies only the true states: "continue reading" on the read button and the white "added"
     * style on the shelf button. A false flag leaves the layout's default, so repeated calls
     * change nothing further.
     */
    private void changeButton() {
        if (isReader) {
            mStartReader.setText("继续阅读");
        }
        if (isAddShelf) {
            mAddShelf.setText("已加入");
            mAddShelf.setTextColor(Color.WHITE);
            mAddShelf.setBackgroundResource(R.drawable.shape_detail_no_add_shelf);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Each request reports through its own pair of callbacks: onSuccess and onFail for the
        // detail, onOurWatchSuccess and onOurWatchFail for the list.
        RequestManager.getInstance().novelDetail(mBook_id, this);
        RequestManager.getInstance().ourWatch(Constant.APPID, Tool.getIMEI(this), this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_start_reader, R.id.btn_add_shelf, R.id.tv_novel_change,
            R.id.ll_look_category, R.id.btn_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_vip:
                // A non-empty stored USER_ID opens the member centre; an empty or absent one opens
                // the login screen instead.
                if (!TextUtils.isEmpty(SharedPreUtils.getInstance().getString(Constant.USER_ID))) {
                    startActivity(new Intent(this, MemberCenterActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.btn_add_shelf:
                if (bean != null) {
                    // Once the book is on the shelf this returns early, so from this page the
                    // record is written and the event posted at most once.
                    if (isAddShelf) return;
                    isAddShelf = true;
                    insertDb();
                    Toast.makeText(this, "加入书架成功", Toast.LENGTH_SHORT).show();
                    changeButton();
                    // Posted after insertDb has written the record, so any receiver that reads the
                    // database afterwards sees the new shelf flag.
                    EventBus.getDefault().post(BookShelfEvent.getInstance(""));
                }
                break;
            case R.id.tv_novel_change:
                RequestManager.getInstance().ourWatch(Constant.APPID, Tool.getIMEI(this), this);
                break;
            case R.id.ll_look_category:
                if (bean != null) {
                    Intent i = new Intent(this, ChapterListActivity.class);
                    i.putExtra("bean", bean);
                    startActivity(i);
                }
                break;
            case R.id.btn_start_reader:
                if (bean != null) {
                    // Only the first start writes the record with isReader set and switches the
                    // button text. Later starts just open the reader.
                    if (!isReader) {
                        isReader = true;
                        insertDb();
                        changeButton();
                    }
                    // The reader receives the whole detail bean as the "bean" extra, the same way
                    // the chapter list does.
                    Intent i = new Intent(this, ReadPreActivity.class);
                    i.putExtra("bean", bean);
                    startActivity(i);
                }
                break;
        }
    }


    /**
     * Builds a full record from the current fields and writes it with insertOrReplace, so both
     * flags must be current before each call. The progress is taken from the stored record when
     * there is one, as reading started from this page may have moved it since initData.
     */
    private void insertDb() {
        BookShelf stored = mDbController.searchById("" + bean.getBook_id());
        if (stored != null) {
            mCurChapterPos = stored.getCurChapterPos();
            mCurPage = stored.getCurPage();
            mChapterName = stored.getChapterName();
        }
        BookShelf bookShelf = new BookShelf();
        // The id is turned into a string with "" + id, matching the String key passed to
        // searchById and delete.
        bookShelf.setBookId("" + bean.getBook_id());
        bookShelf.setBookName(bean.getBook_name());
        bookShelf.setIcon(bean.getBook_cover());
        bookShelf.setIsUpdate(bean.getBook_complete());
        bookShelf.setIsReader(isReader);
        bookShelf.setIsAddShelf(isAddShelf);
        bookShelf.setCurPage(mCurPage);
        bookShelf.setCurChapterPos(mCurChapterPos);
        bookShelf.setChapterName(mChapterName);
        // Deleting by book id before inserting leaves the fields built here as the record for that
        // id.
        mDbController.delete(bookShelf.getBookId());
        mDbController.insertOrReplace(bookShelf);
    }

    @Override
    public void onSuccess(Novel novel) {
        // bean is assigned before the views are filled, so the buttons work even if filling the
        // views fails below.
        bean = novel.getMsg();
        // A failure while filling the views leaves later fields blank, so it is shown as a failure.
        try {
            Glide.with(this)
                    .load(bean.getBook_cover())
                    .into(mNovelIcon);
            mNovelTitle.setText(bean.getBook_name());
            mNovelAuthor.setText(bean.getBook_author());
            mNovelPopularity.setText(bean.getMood());
            mNovelScore.setText(bean.getScore());
            // Four tab characters indent the first line of the intro.
            mNovelIntro.setText("\t\t\t\t" + bean.getBook_brief());
            mNovelChapter.setText("最新章节 " + bean.getNewest());
            // A book_complete of 0 shows "ongoing" and any other value shows "completed". insertDb
            // stores the same value as isUpdate.
            mNovelStatus.setText(bean.getBook_complete() == 0 ? "连载中" : "已完结");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "书籍详情加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onOurWatchSuccess(List<OurWatch.MsgBean> list) {
        // Clearing before adding makes each response replace the shown list, including the one
        // requested by the change button. An empty response leaves the section empty.
        mWatcherLists.clear();
        mWatcherLists.addAll(list);
        mOurWatchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOurWatchFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first means this page does not receive its own BookShelfEvent. The event
        // is posted on every close, whether or not the shelf changed.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(BookShelfEvent.getInstance(""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataShelfStatus(UpdateShelfEvent event) {
        // Reads the stored record again rather than using isAddShelf, so the button reflects what
        // the database holds. Like changeButton, it only switches to the added style and never
        // back.
        BookShelf bookShelf = mDbController.searchById("" + bean.getBook_id());
        if (bookShelf.getIsAddShelf()) {
            mAddShelf.setText("已加入");
            mAddShelf.setTextColor(Color.WHITE);
            mAddShelf.setBackgroundResource(R.drawable.shape_detail_no_add_shelf);
        }
    }
}
