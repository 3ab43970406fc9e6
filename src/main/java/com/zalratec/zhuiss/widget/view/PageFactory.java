/*
 * Splits a chapter's text into screen-sized pages and paints them onto the two bitmaps of a
 * PageView, while tracking and saving the reading position. Text comes from openBook, from a
 * cached chapter file, or from a RequestManager fetch whose reply arrives through the
 * OnChapterContentListener callbacks. Every path ends in parseCurChapter: loadPageList wraps the
 * text with the paint's breakText and inserts ad pages for non-members, then the current page is
 * picked, saved through DbController and drawn. prePage and nextPage move within mPageList or load
 * a neighbouring chapter, and cancelPage undoes the last in-chapter turn. The one shared instance
 * needs setPageWidget and setOnChapterChangeListener before openBook, because both are used there
 * without a null check.
 */
package com.zalratec.zhuiss.widget.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.entity.Chapter;
import com.zalratec.zhuiss.ui.entity.ChapterContent;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnChapterContentListener;
import com.zalratec.zhuiss.utils.CommonUtil;
import com.zalratec.zhuiss.utils.Config;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.FileUtil;
import com.zalratec.zhuiss.utils.IOUtils;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.StringUtils;
import com.zalratec.zhuiss.utils.Tool;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PageFactory implements OnChapterContentListener {
    //当前状态
    private static Status mStatus = Status.OPENING;

    /**
     * Null until createPageFactory runs, so getInstance returns null before then.
     */
    private static PageFactory pageFactory = null;

    //章节列表
    private List<Chapter> chapterList ;
    private TxtPage prePage;
    /**
     * The page being shown; onDraw also reads it to decide between drawing an ad and drawing text.
     */
    public static TxtPage currentPage;
    /**
     * The page shown before the last turn; cancelPage puts it back.
     */
    private TxtPage cancelPage;
    //数据库控制
    private final DbController mDbController;
    //配置类，包含背景等信息
    private Config config;
    //当前小说的章节名称
    private String mChapterName;
    /**
     * Index into mPageList, saved with the chapter index on each change through
     * DbController.update.
     */
    private int mCurPage;
    /**
     * Index into chapterList of the chapter being shown or loaded.
     */
    private int mCurChapterPos;
    //正在显示的页所属的章节，章节加载失败时退回到它
    private int mShowChapterPos;
    /**
     * Supplies book_id for the saved position and book_name for the cache key and the status bar.
     */
    private Novel.MsgBean book;
    //当前显示的行数
    private int mLineCount;
    private PageView mBookPageWidget;

    //绘制完成后延时将状态置为完成
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message sets FINISH whatever its content, so every redraw through
            // currentPage(boolean) schedules its own switch one second later.
            mStatus = Status.FINISH;
        }
    };

    /**
     * Full display size in pixels, used as the size of every background bitmap.
     */
    private int mWidth;
    private int mHeight;

    private float marginWidth;
    private float marginHeight;

    private float statusMarginBottom;
    private float lineSpace;
    private float paragraphSpace;
    /**
     * X position where text starts: marginWidth plus half the width left over after fitting whole
     * full-width glyphs.
     */
    private float measureMarginWidth;
    private int m_textColor = Color.rgb(50, 65, 78);
    private Bitmap m_book_bg = null;
    private float mVisibleWidth;
    private float mVisibleHeight;
    /**
     * Set once a boundary is reached so the boundary toast shows only on the first of repeated
     * attempts, and also set when a turn crosses into a neighbouring chapter.
     */
    private boolean isFirstPage, isLastPage;
    private Context mContext;

    private Typeface typeface;
    private float m_fontSize;
    private Paint mPaint;
    private Paint waitPaint;
    /**
     * Pages of the current chapter, ad pages included; parseCurChapter never leaves it empty.
     */
    private List<TxtPage> mPageList = new ArrayList<>();
    /**
     * Text of the current chapter, kept so font and spacing changes can repaginate without loading
     * it again.
     */
    private String content;
    /**
     * The chapter most recently asked for; a fetch reply must match its id to be used.
     */
    private Chapter chapter;
    private float mBorderWidth;
    private Paint mBatterryPaint;
    private float mBatterryFontSize;
    private Intent batteryInfoIntent;
    private SimpleDateFormat sdf;
    private String date;
    private DecimalFormat df;
    /**
     * Last navigation action: 0 after destroy, 1 prePage, 2 nextPage, 3 preChapter, 4 nextChapter,
     * 5 pointChapter, 6 font size, 7 line spacing. Only 1 and 2 change behaviour, in
     * parseCurChapter, cancelPage and onDraw.
     */
    private int pageStatus = 0;


    private PageFactory(Context context) {
        // Keeps the application context, so the static instance does not hold on to an activity.
        mContext = context.getApplicationContext();
        mDbController = DbController.getInstance(context);
        config = Config.getInstance();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;

        sdf = new SimpleDateFormat("HH:mm");
        date = sdf.format(new Date());
        df = new DecimalFormat("#0.0");

        marginWidth = mContext.getResources().getDimension(R.dimen.readingMarginWidth);
        marginHeight = mContext.getResources().getDimension(R.dimen.readingMarginHeightTop);
        statusMarginBottom = mContext.getResources().getDimension(R.dimen.reading_status_margin_bottom);

        //行间距
        switch (Config.getInstance().getFontSpace()){
            case 1:
                lineSpace = context.getResources().getDimension(R.dimen.reading_line_spacing1);
                break;
            case 2:
                lineSpace = context.getResources().getDimension(R.dimen.reading_line_spacing2);
                break;
            case 3:
                lineSpace = context.getResources().getDimension(R.dimen.reading_line_spacing3);
                break;
        }

        paragraphSpace = context.getResources()
                .getDimension(R.dimen.reading_paragraph_spacing);
        /* 绘制内容的宽 */
        mVisibleWidth = mWidth - marginWidth * 2;
        /* 绘制内容的高 */
        mVisibleHeight = mHeight - marginHeight * 2 -Tool.getScreenWidth(context)/6;

        typeface = config.getTypeface();

        m_fontSize = config.getFontSize();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(m_fontSize);
        mPaint.setColor(m_textColor);
        mPaint.setTypeface(typeface);
        mPaint.setSubpixelText(true);

        waitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        waitPaint.setTextAlign(Paint.Align.LEFT);
        waitPaint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_max_text_size));
        waitPaint.setColor(m_textColor);
        waitPaint.setTypeface(typeface);
        waitPaint.setSubpixelText(true);


        // Needs mVisibleHeight, m_fontSize and lineSpace, so it must run after they are set.
        calculateLineCount();

        mBorderWidth = mContext.getResources().getDimension(R.dimen.reading_board_battery_border_width);
        mBatterryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBatterryFontSize = CommonUtil.sp2px(context,12);
        mBatterryPaint.setTextSize(mBatterryFontSize);
        mBatterryPaint.setTypeface(typeface);
        mBatterryPaint.setTextAlign(Paint.Align.LEFT);
        mBatterryPaint.setColor(m_textColor);
        // A null receiver makes registerReceiver return only the current sticky battery intent;
        // nothing is registered and it is not updated later.
        batteryInfoIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        //初始化背景色
        initBg(config.getDayOrNight());

        // Measures with mPaint, so it must follow the font size and typeface setup.
        measureMarginWidth();
    }

    /**
     * Resets navigation state only; settings, content and chapterList stay, because the singleton
     * outlives the reader.
     */
    public void destroy(){
        mStatus = Status.OPENING;
        mPageList.clear();
        pageStatus = 0;
        isFirstPage = false;
        isLastPage = false;
    }

    /**
     * The listener's loadAd runs each time prePage or nextPage crosses into another chapter.
     */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    private AdListener adListener;

    public interface AdListener{
        void loadAd();
    }

    public static synchronized PageFactory getInstance(){
        return pageFactory;
    }

    //创建实例
    public synchronized static PageFactory createPageFactory(Context context) {
        if (pageFactory == null)
            pageFactory = new PageFactory(context);
        return pageFactory;
    }

    /**
     * Night mode paints a black background with grey text; day mode uses the stored background
     * type.
     */
    private void initBg(boolean isNight){
        if (isNight) {
            Bitmap bitmap = Bitmap.createBitmap(mWidth,mHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.BLACK);
            setBgBitmap(bitmap);

            setM_textColor(Color.rgb(128, 128, 128));
            setBookPageBg(Color.BLACK);
        } else {
            setBookBg(config.getBookBgType());
        }
    }

    /**
     * Types 0 to 5 each pick a background and text colour pair; any other type draws nothing on
     * the new bitmap and sets the text colour to 0.
     */
    public  void setBookBg(int type){
        Bitmap bitmap = Bitmap.createBitmap(mWidth,mHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        int color = 0;
        switch (type){
            case 0:
                canvas.drawColor(mContext.getResources().getColor(R.color.pageview_bg_1));
                color = mContext.getResources().getColor(R.color.read_font_1);
                setBookPageBg(mContext.getResources().getColor(R.color.pageview_bg_1));
                break;
            case 1:
                canvas.drawColor(mContext.getResources().getColor(R.color.pageview_bg_2));
                color = mContext.getResources().getColor(R.color.read_font_2);
                setBookPageBg(mContext.getResources().getColor(R.color.pageview_bg_2));
                break;
            case 2:
                canvas.drawColor(mContext.getResources().getColor(R.color.pageview_bg_3));
                color = mContext.getResources().getColor(R.color.read_font_3);
                setBookPageBg(mContext.getResources().getColor(R.color.pageview_bg_3));
                break;
            case 3:
                canvas.drawColor(mContext.getResources().getColor(R.color.pageview_bg_4));
                color = mContext.getResources().getColor(R.color.read_font_4);
                setBookPageBg(mContext.getResources().getColor(R.color.pageview_bg_4));
                break;
            case 4:
                canvas.drawColor(mContext.getResources().getColor(R.color.pageview_bg_5));
                color = mContext.getResources().getColor(R.color.read_font_5);
                setBookPageBg(mContext.getResources().getColor(R.color.pageview_bg_5));
                break;
            case 5:
                canvas.drawColor(mContext.getResources().getColor(R.color.pageview_bg_6));
                color = mContext.getResources().getColor(R.color.read_font_6);
                setBookPageBg(mContext.getResources().getColor(R.color.pageview_bg_6));
                break;
        }
        setBgBitmap(bitmap);
        setM_textColor(color);
    }

    private void calculateLineCount() {
        // For example, 1680 / (48 + 12) gives 28 lines.
        mLineCount = (int) (mVisibleHeight / (m_fontSize + lineSpace));
    }

    private void measureMarginWidth(){
        // Measures the full-width ideographic space, the width of one full-width glyph.
        float width = mPaint.measureText("　");//默认每个中文占一个字的空间
        float surplusWidth =  mVisibleWidth % width; //剩余宽度
        // For example, a visible width of 1020 with 48-pixel glyphs leaves 1020 % 48 = 12, so text
        // starts 6 pixels past marginWidth and the glyph grid is centred.
        measureMarginWidth = marginWidth + surplusWidth / 2;
    }

    //打开这本书
    public void openBook(Novel.MsgBean book, List<Chapter> chapterList,int pos,int curPage,String chapterName,String content){
        mBookPageWidget.setmBitmap(mBookPageWidget.getCurPage());
        this.content = content;
        this.book = book;
        this.chapterList = chapterList;
        mCurChapterPos = pos;
        mCurPage = curPage;
        mChapterName = chapterName;
        parseCurChapter(content);
    }

    private void parseCurChapter(String content) {
        // getBytes and InputStreamReader both use the platform default charset, so the text
        // survives the round trip.
        ByteArrayInputStream is = new ByteArrayInputStream(content.getBytes());
        List<TxtPage> pageList = loadPageList(new BufferedReader(new InputStreamReader(is)));
        // Runs before the new pages replace the old ones, and needs a listener to be set.
        mChapterChangeListener.OnChapterChange(mCurChapterPos);
        mPageList.clear();
        mPageList.addAll(pageList);
        //没有文字的章节也留一页空白页
        if (mPageList.isEmpty()) {
            mPageList.add(new TxtPage());
        }
        mShowChapterPos = mCurChapterPos;

        LogUtils.e("pageStatus = "+pageStatus);
        // After a backward turn into the previous chapter, reading starts on that chapter's last
        // page.
        if(pageStatus == 1){
            mCurPage = mPageList.size() -1;
        }
        // Clamps a stored page index that no longer fits, for example after a font change produces
        // fewer pages. An empty chapter has its one blank page, so the index never becomes -1.
        if(mCurPage >= mPageList.size()-1){
            mCurPage = mPageList.size() -1;
        }
        currentPage = mPageList.get(mCurPage);
        // Ad pages are only added after at least three pages, so stepping back one from an ad
        // always lands on a text page.
        if(currentPage.isAd()){
            mCurPage = mCurPage -1;
            currentPage = mPageList.get(mCurPage);
        }
        cancelPage = currentPage;

        mDbController.update(book.getBook_id(),mChapterName,mCurPage,mCurChapterPos);
        if(mBookPageWidget != null)
            currentPage(true);
    }

    private void currentPage(boolean refresh) {
        // Both bitmaps get the same page, so a redraw shows no turning difference.
        onDraw(mBookPageWidget.getCurPage(),currentPage.getLines(),refresh);
        onDraw(mBookPageWidget.getNextPage(),currentPage.getLines(),refresh);
        mHandler.sendEmptyMessageDelayed(0,1000);
    }

    /**
     * Within a chapter it turns back one page; on page 0 it loads the previous chapter, whose last
     * page parseCurChapter picks because pageStatus is 1.
     */
    public void prePage(){
        pageStatus = 1;
        if (mCurPage == 0) {
            if (mCurChapterPos <= 0) {
                if(!isFirstPage){
                    Toast.makeText(mContext,"当前是第一页",Toast.LENGTH_SHORT).show();
                }
                isFirstPage = true;
                return;
            }
            mStatus = Status.OPENING;

            isFirstPage = true;
            mCurChapterPos--;
            if(adListener != null)
                adListener.loadAd();
            mChapterName = chapterList.get(mCurChapterPos).getChapter_name();
            mCurPage = 0;
            chapter = chapterList.get(mCurChapterPos);
            getPointChapterContent(chapter);
        } else {
            isFirstPage = false;
            cancelPage = currentPage;
            // The page being left is redrawn onto the current bitmap and the new page onto the
            // next bitmap, the pair the widget turns between.
            mBookPageWidget.setmBitmap(mBookPageWidget.getCurPage());
            onDraw(mBookPageWidget.getCurPage(),currentPage.getLines(),true);

            currentPage = getPrePage();
            mBookPageWidget.setmBitmap(mBookPageWidget.getNextPage());
            onDraw(mBookPageWidget.getNextPage(),currentPage.getLines(),true);

        }
    }

    /**
     * Mirrors prePage; crossing forward starts the next chapter on page 0, since pageStatus 2
     * keeps mCurPage.
     */
    public void nextPage(){
        pageStatus = 2;
        if (mCurPage == mPageList.size() - 1) {
            if (mCurChapterPos == chapterList.size() - 1) {
                if(!isLastPage){
                    Toast.makeText(mContext,"已经是最后一页了",Toast.LENGTH_SHORT).show();
                }
                isLastPage = true;
                return;
            }
            isLastPage = true;
            mCurChapterPos++;

            if(adListener != null)
                adListener.loadAd();
            mChapterName = chapterList.get(mCurChapterPos).getChapter_name();
            mCurPage = 0;
            mStatus = Status.OPENING;
            chapter = chapterList.get(mCurChapterPos);
            getPointChapterContent(chapter);
        } else {

            isLastPage = false;
            cancelPage = currentPage;

            mBookPageWidget.setmBitmap(mBookPageWidget.getCurPage());
            onDraw(mBookPageWidget.getCurPage(),currentPage.getLines(),true);

            currentPage = getNextPage();
            mBookPageWidget.setmBitmap(mBookPageWidget.getNextPage());
            onDraw(mBookPageWidget.getNextPage(),currentPage.getLines(),true);
        }
    }

    /**
     * Advances and saves the position; at the last page it returns an empty page and leaves the
     * index unchanged.
     */
    private TxtPage getNextPage() {
        TxtPage next;
        if (mCurPage < mPageList.size() - 1) {
            mCurPage += 1;
            next = mPageList.get(mCurPage);

            LogUtils.e("mChapterName = "+mChapterName);
            LogUtils.e("mCurPage = "+mCurPage);
            LogUtils.e("mCurChapterPos = "+mCurChapterPos);
            mDbController.update(book.getBook_id(),mChapterName,mCurPage,mCurChapterPos);

        } else {
            next = new TxtPage();
        }
        return next;
    }

    /**
     * Steps back and saves the position; at page 0 it returns an empty page and leaves the index
     * unchanged.
     */
    private TxtPage getPrePage() {
        TxtPage pre;
        if (mCurPage > 0) {
            mCurPage -= 1;
            pre = mPageList.get(mCurPage);
            mDbController.update(book.getBook_id(),mChapterName,mCurPage,mCurChapterPos);
        } else {
            pre = new TxtPage();
        }
        return pre;
    }

    /**
     * Undoes the index change of the last prePage or nextPage and restores the earlier page; it
     * does not redraw or save the position.
     */
    public void cancelPage(){
        if (pageStatus == 1) {
            mCurPage += 1;
        }

        if (pageStatus == 2) {
            mCurPage -= 1;
        }
        currentPage = cancelPage;

    }

    /**
     * Unlike nextPage, a jump by chapter neither calls the ad listener nor sets isLastPage, and
     * opens the chapter on page 0.
     */
    public void nextChapter(){
        pageStatus = 4;
        if (mCurChapterPos >= chapterList.size() - 1) {
            Toast.makeText(mContext, "已经是最后一章了", Toast.LENGTH_SHORT).show();
            return;
        }
        mCurChapterPos += 1;
        mChapterName = chapterList.get(mCurChapterPos).getChapter_name();
        mCurPage = 0;
        mStatus = Status.OPENING;
        chapter = chapterList.get(mCurChapterPos);
        getPointChapterContent(chapter);
    }

    /**
     * Opens the previous chapter on page 0, because pageStatus 3 stops parseCurChapter from
     * jumping to its end.
     */
    public void preChapter(){
        pageStatus = 3;
        if (mCurChapterPos == 0) {
            Toast.makeText(mContext, "已经是第一章了", Toast.LENGTH_SHORT).show();
            return;
        }
        mCurChapterPos -= 1;
        mChapterName = chapterList.get(mCurChapterPos).getChapter_name();
        mCurPage = 0;
        mStatus = Status.OPENING;
        chapter = chapterList.get(mCurChapterPos);
        getPointChapterContent(chapter);
    }

    //跳转到指定的章节
    public void pointChapter(int pos) {
        pageStatus = 5;
        mCurChapterPos = pos;
        if (mCurChapterPos == -1)
            mCurChapterPos = 0;
        chapter = chapterList.get(mCurChapterPos);
        mChapterName = chapter.getChapter_name();
        mCurPage = 0;
        mStatus = Status.OPENING;
        getPointChapterContent(chapter);
    }

    private void getPointChapterContent(Chapter chapter) {
        // The cache key is the chapter id and name joined by an underscore, under the book name. A
        // cache hit parses at once; a miss fetches, and the reply arrives in the callbacks below.
        if(FileUtil.isCacheChapter(book.getBook_name(),chapter.getChapter_id()+"_"+chapter.getChapter_name())){
            content = FileUtil.getPointChapterContent(book.getBook_name(),chapter.getChapter_id()+"_"+chapter.getChapter_name());
            parseCurChapter(content);
        }else{
            RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(), chapter.getChapter_chapterId(), chapter.getChapter_type(), this);
        }
    }

    @Override
    public void onChapterContentSuccess(ChapterContent content) {
        // The cleaned text is cached and kept in content, so later font or spacing changes can
        // repaginate without another fetch. A reply for a chapter the user has already left is
        // dropped, so it is neither cached nor shown under the newer chapter's name.
        if (content.getContent_chapterId() != chapter.getChapter_chapterId()) {
            return;
        }
        this.content = Tool.replaceStr(content.getContent_content());
        FileUtil.createCacheChapter(book.getBook_name(),chapter.getChapter_id()+"_"+chapter.getChapter_name(),this.content);
        parseCurChapter(this.content);
    }

    @Override
    public void onChapterContentFail(String message, int code) {
        // The old pages stay on screen, so the position goes back to the chapter and page shown.
        mStatus = Status.FAIL;
        mCurChapterPos = mShowChapterPos;
        chapter = chapterList.get(mCurChapterPos);
        mChapterName = chapter.getChapter_name();
        mCurPage = mPageList.indexOf(currentPage);
        Toast.makeText(mContext, "章节加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Paints the background, then either lets the widget draw an ad or draws the text lines and a
     * status bar.
     */
    private void onDraw(Bitmap bitmap, List<String> lines,boolean isRefresh) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(getBgBitmap(), 0, 0, null);
        // When the ad view reports it cannot draw the page being turned to (the next bitmap), the
        // turn continues in the same direction, skipping the ad page. Either way no text is drawn on
        // this bitmap.
        if(currentPage != null && currentPage.isAd()){
            if(!mBookPageWidget.drawAdPage(bitmap) && bitmap == mBookPageWidget.getNextPage()){
                if(pageStatus == 1){
                    prePage();
                }
                if(pageStatus == 2){
                    nextPage();
                }
            }
            return;
        }
        mBookPageWidget.cleanAdView();
        Button button = new Button(mContext);
        button.setText("哈哈");
        button.draw(canvas);

        // The paints are refreshed on every draw so that colour and size changes apply to the next
        // page drawn.
        mPaint.setTextSize(getFontSize());
        mPaint.setColor(getTextColor());
        mBatterryPaint.setColor(getTextColor());


        // An empty page shows only the background, without the status bar.
        if(lines.size() == 0){
            return;
        }


        if (lines.size() > 0) {
            float y = marginHeight;
            for (String line : lines) {
                // Baselines step by font size plus line spacing from marginHeight: with 30, 48 and
                // 12 the first lands at 90 and the second at 150.
                y += m_fontSize  + lineSpace;
                canvas.drawText(line, measureMarginWidth, y, mPaint);
            }
        }
        // postInvalidate allows the widget to be repainted from any thread.
        mBookPageWidget.postInvalidate();

        /*************************状态栏绘制***************************/
        //绘制书名
        String title_name =CommonUtil.subString(book.getBook_name(),12);
        // The book name is drawn at the top left and the chapter name right-aligned at the top
        // right, both baselines at statusMarginBottom plus the status font size.
        canvas.drawText(title_name,marginWidth,statusMarginBottom + mBatterryFontSize,mBatterryPaint);
        //绘制章节名称
        if(chapterList.size() > 0){
            String name = CommonUtil.subString(chapterList.get(mCurChapterPos).getChapter_name(),12);
            int chapterlen = (int) mBatterryPaint.measureText(name)+1;
            canvas.drawText(name,mWidth-marginWidth-chapterlen,statusMarginBottom + mBatterryFontSize,mBatterryPaint);
        }
    }

    /**
     * Each line of input is one paragraph: all whitespace is removed, empty ones are skipped, and
     * the rest gets two leading spaces and a trailing newline before being wrapped to
     * mVisibleWidth. Each wrapped line costs text size plus lineSpace in height, and the newline
     * piece costs text size alone. For example, with 1680, 48 and 12 an unbroken paragraph fills
     * 27 lines per page. Any exception, including a non-numeric stored end time, returns the pages
     * built so far.
     */
    private List<TxtPage> loadPageList(BufferedReader reader) {
        List<TxtPage> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        float rHeight = mVisibleHeight;
        try {
            String paragraph = null;
            while ((paragraph = reader.readLine()) != null) {
                paragraph = paragraph.replaceAll("\\s", "");
                if (paragraph.equals("")) continue;
                paragraph = StringUtils.halfToFull("  " + paragraph + "\n");

                while (paragraph.length() > 0) {
                    rHeight -= mPaint.getTextSize();
                    // When the height is used up the page is closed and the loop continues without
                    // consuming text, so the rest of the paragraph starts the new page.
                    if (rHeight <= mPaint.getTextSize()) {
                        //new page
                        TxtPage page = new TxtPage();
                        page.setPosition(pages.size());
                        page.setLines(new ArrayList<>(lines));
                        pages.add(page);
                        // Ad pages are added only after the stored end time in milliseconds has
                        // passed and the user is not a member.
                        long overTime = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
                        if(System.currentTimeMillis() > overTime && !Constant.isMember){
                            addAdPage(pages);
                        }
                        lines.clear();
                        rHeight = mVisibleHeight;
                        continue;
                    }
                    // breakText returns how many leading characters fit in the visible width,
                    // measured forward.
                    int size = mPaint.breakText(paragraph, true, mVisibleWidth, null);
                    String para = paragraph.substring(0, size);
                    if (para.equals("\n") == false) {
                        lines.add(para);
                        rHeight -= lineSpace;
                    }
                    paragraph = paragraph.substring(size);
                }
            }

            // Flushes the last, partly filled page.
            if (lines.size() != 0) {
                TxtPage page = new TxtPage();
                page.setPosition(pages.size());
                page.setLines(new ArrayList<>(lines));
                pages.add(page);
                long overTime = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
                if(System.currentTimeMillis() > overTime && !Constant.isMember){
                    addAdPage(pages);
                }
                lines.clear();
            }
            return pages;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(reader);
        }
        return pages;
    }
    private int mShowAdIntervel = 3; //每3页展示一次广告页
    /**
     * 当页数达到一定数量时,则添加广告页
     */
    private void addAdPage(List<TxtPage> pages){
        if(pages.size() % mShowAdIntervel == 0){
            TxtPage page = new TxtPage();
            page.setAd(true);
            pages.add(page);
        }
    }

    /**
     * Redraws the current page with new colours without repaginating.
     */
    public void setDayOrNight(Boolean isNight) {
        initBg(isNight);
        currentPage(false);
    }

    public static Status getStatus() {
        return mStatus;
    }

    //状态
    public enum Status{
        OPENING,
        FINISH,
        FAIL
    }


    public void setBgBitmap(Bitmap bitmap) {
        m_book_bg = bitmap;
    }

    public void setM_textColor(int mColor) {
        m_textColor = mColor;
    }

    public int getTextColor(){
        return m_textColor;
    }

    public float getFontSize(){
        return m_fontSize;
    }

    public Bitmap getBgBitmap(){
        return m_book_bg;
    }

    /**
     * Does nothing until setPageWidget has attached a widget.
     */
    public void setBookPageBg(int color) {
        if (mBookPageWidget != null) {
            mBookPageWidget.setBgColor(color);
        }
    }

    /** 修改背景 */
    public void changeBookBg(int pos) {
        setBookBg(pos);
        currentPage(false);
    }

    /**
     * Redraws the existing pages with the new typeface without repaginating them.
     */
    public void changeTypeface(Typeface typeface) {
        this.typeface = typeface;
        mPaint.setTypeface(typeface);
        mBatterryPaint.setTypeface(typeface);
        calculateLineCount();
        measureMarginWidth();
        currentPage = mPageList.get(mCurPage);
        currentPage(true);
    }

    /** 修改字体大小 */
    public void changeFontSize(int fontSize) {
        pageStatus = 6;
        this.m_fontSize = fontSize;
        mPaint.setTextSize(m_fontSize);
        calculateLineCount();
        measureMarginWidth();
        parseCurChapter(content);
        currentPage = mPageList.get(mCurPage);
        currentPage(true);
    }

    /**
     * An index other than 1 to 3 keeps the previous line spacing before repaginating.
     */
    public void changeFontSpace(int index){
        pageStatus = 7;

        switch (index){
            case 1:
                lineSpace = mContext.getResources().getDimension(R.dimen.reading_line_spacing1);
                break;
            case 2:
                lineSpace = mContext.getResources().getDimension(R.dimen.reading_line_spacing2);
                break;
            case 3:
                lineSpace = mContext.getResources().getDimension(R.dimen.reading_line_spacing3);
                break;
        }
        calculateLineCount();
        measureMarginWidth();
        parseCurChapter(content);
        currentPage = mPageList.get(mCurPage);
        currentPage(true);
    }

    /**
     * Must be called before openBook, which uses the widget without a null check.
     */
    public void setPageWidget(PageView mBookPageWidget) {
        this.mBookPageWidget = mBookPageWidget;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public int getCurChapterPos() {
        return mCurChapterPos;
    }

    /**
     * Called with the chapter index every time a chapter is parsed, including repagination after a
     * font or spacing change.
     */
    public interface OnChapterChangeListener {
        void OnChapterChange(int pos);
    }
    private OnChapterChangeListener mChapterChangeListener;
    public void setOnChapterChangeListener(
            OnChapterChangeListener mChapterChangeListener) {
        this.mChapterChangeListener = mChapterChangeListener;
    }

}
