/*
 * Prepares a book for reading before the reader screen opens, in a fixed chain of steps. initData
 * reads the book and its saved position, initWidget shows a loading hint, and processLogic starts
 * the chapter-list request. A successful list either reads the current chapter from the file cache
 * or starts a content request. Both paths end in startRead, which hands the data to ReadActivity
 * and closes this screen. The fields mBookBean, mCurChapterPos, mCurPage and mChapter are filled
 * in that order and read by the later steps, and either failure callback stops the chain at
 * showFail.
 */
package com.zalratec.zhuiss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Chapter;
import com.zalratec.zhuiss.ui.entity.ChapterContent;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnChapterContentListener;
import com.zalratec.zhuiss.ui.listener.OnChapterListener;
import com.zalratec.zhuiss.utils.ChapterUtils;
import com.zalratec.zhuiss.utils.FileUtil;
import com.zalratec.zhuiss.utils.Tool;
import com.zalratec.zhuiss.widget.view.PageFactory;

import java.util.List;

/**
 * @Description: 阅读准备页. 收到 "bean"（Novel.MsgBean），按书架记录的阅读位置取目录（放进 ChapterUtils）
 * 和当前章节内容（有缓存读缓存，没有就请求、清理后缓存，与 PageFactory 相同），
 * 然后带 bookBean、pos、page、name、content 打开 ReadActivity. 加载失败时提示，可返回.
 * @PackgeName:com.zalratec.zhuiss.ui.activity
 * @ClassName: ReadPreActivity
 */

public class ReadPreActivity extends BaseActivity implements OnChapterListener, OnChapterContentListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;

    /**
     * Set from the intent in initData; every later step reads the book id, type and name from it.
     */
    private Novel.MsgBean mBookBean;
    /**
     * Zero-based index into the chapter list, never negative after initData.
     */
    private int mCurChapterPos;
    /**
     * Page within that chapter, forced to 0 when the book has no saved position.
     */
    private int mCurPage;
    /**
     * Set in onChapterSuccess and read again when the content arrives, both for the cache file
     * name and for the extra passed to ReadActivity.
     */
    private Chapter mChapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_read_pre;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mBookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bean");
        //调用方（详情页、目录页）打开前已写好书架记录
        BookShelf bookShelf = DbController.getInstance(this).searchById(mBookBean.getBook_id() + "");
        //-1 为还没读过，从第一章第一页开始
        mCurChapterPos = Math.max(bookShelf.getCurChapterPos(), 0);
        // Checks the raw stored chapter position, not the clamped one: a stored -1 gives page 0
        // whatever page is saved, while a stored position 3 with page 7 keeps page 7.
        mCurPage = bookShelf.getCurChapterPos() < 0 ? 0 : bookShelf.getCurPage();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText(mBookBean.getBook_name());
        llDataHint.setVisibility(View.VISIBLE);
        // The image stays hidden while loading, and showFail makes it visible with the no-network
        // icon.
        ivDataHint.setVisibility(View.INVISIBLE);
        tvDataHint.setText("努力加载中...");
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Starts the chain; nothing more happens until a chapter callback fires.
        RequestManager.getInstance().chapter(mBookBean.getBook_id(), mBookBean.getBook_type(), 1, this);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onChapterSuccess(List<Chapter> list) {
        // The whole list goes to ChapterUtils, and only the current chapter is kept here.
        ChapterUtils.set(list);
        mChapter = list.get(mCurChapterPos);
        // The cache file name is the chapter id, an underscore and the chapter name; for example
        // id 12 and name "Ch1" give "12_Ch1". onChapterContentSuccess builds the same key, so a
        // later visit finds the file.
        String fileName = mChapter.getChapter_id() + "_" + mChapter.getChapter_name();
        if (FileUtil.isCacheChapter(mBookBean.getBook_name(), fileName)) {
            startRead(FileUtil.getPointChapterContent(mBookBean.getBook_name(), fileName));
        } else {
            // Not cached, so the content request uses this chapter's book id, chapter id and type,
            // and its reply arrives in onChapterContentSuccess or onChapterContentFail.
            RequestManager.getInstance().chapterContent(mChapter.getChapter_bookid(),
                    mChapter.getChapter_chapterId(), mChapter.getChapter_type(), this);
        }
    }

    @Override
    public void onChapterFail(String msg, int code) {
        showFail("目录加载失败");
    }

    @Override
    public void onChapterContentSuccess(ChapterContent content) {
        // Text is cleaned by Tool.replaceStr before caching, so cached and freshly fetched content
        // reach ReadActivity in the same form.
        String text = Tool.replaceStr(content.getContent_content());
        FileUtil.createCacheChapter(mBookBean.getBook_name(),
                mChapter.getChapter_id() + "_" + mChapter.getChapter_name(), text);
        // The cache write happens before startRead closes this screen.
        startRead(text);
    }

    @Override
    public void onChapterContentFail(String msg, int code) {
        showFail("章节加载失败");
    }

    private void showFail(String hint) {
        //界面已关闭时不再显示
        if (tvDataHint == null) return;
        ivDataHint.setVisibility(View.VISIBLE);
        ivDataHint.setImageResource(R.drawable.no_net);
        // There is no retry on this screen, so the hint points the user back.
        tvDataHint.setText(hint + "，请返回重试");
    }

    private void startRead(String content) {
        //ReadActivity 只用 PageFactory.getInstance()，这里先创建
        PageFactory.createPageFactory(this);
        Intent intent = new Intent(this, ReadActivity.class);
        intent.putExtra("bookBean", mBookBean);
        intent.putExtra("pos", mCurChapterPos);
        intent.putExtra("page", mCurPage);
        intent.putExtra("name", mChapter.getChapter_name());
        intent.putExtra("content", content);
        // finish runs after startActivity, so pressing back in the reader skips this loading
        // screen.
        startActivity(intent);
        finish();
    }
}
