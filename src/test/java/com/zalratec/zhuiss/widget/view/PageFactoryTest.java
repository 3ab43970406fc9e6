/*
 * Tests how PageFactory splits a generated chapter into pages and which of them become ad pages,
 * through a real PageView, with Paint shadowed so each character is exactly one text size wide.
 * setUp builds fourteen paragraphs together with the text they should show, and seeds a shelf row
 * for book 7 where the factory saves the reading position. open() reopens the chapter at a page
 * and turns forward, collecting the static PageFactory.currentPage after each turn. The tests
 * cover line fit and lost text, ad placement and its suppression, an out-of-range stored page, an
 * empty chapter and next-chapter replies that fail or come late.
 */
package com.zalratec.zhuiss.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.entity.Chapter;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.utils.Config;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.FileUtil;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

/** How PageFactory cuts a chapter into pages, through a real PageView. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = PageFactoryTest.MonospacePaint.class)
public class PageFactoryTest {
    /** Robolectric's Paint measures a character as 1 px and never breaks text: here, a monospace font. */
    @Implements(Paint.class)
    public static class MonospacePaint extends ShadowPaint {
        /**
         * The Paint being shadowed, so the text size set on it is the one measured.
         */
        @RealObject
        private Paint paint;

        @Implementation
        protected float measureText(String text) {
            // For example, "风风" at text size 40 measures 80.
            return text.length() * paint.getTextSize();
        }

        @Implementation
        protected int breakText(String text, boolean measureForwards, float maxWidth, float[] measuredWidth) {
            // The count of whole characters that fit: maxWidth 130 at size 40 gives 3;
            // measuredWidth is left unfilled.
            return Math.min(text.length(), (int) (maxWidth / paint.getTextSize()));
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Novel.MsgBean book = new Novel.MsgBean();
    private final List<Chapter> chapters = new ArrayList<>();
    /**
     * content holds the raw chapter text; expected holds the text the pages should show, joined
     * with no line breaks.
     */
    private final StringBuilder content = new StringBuilder();
    private final StringBuilder expected = new StringBuilder();
    private PageView view;
    private PageFactory factory;

    @Before
    public void setUp() {
        TestBackend.resetSingletons();
        book.setBook_id(7);
        book.setBook_name("测试书");
        chapters.add(new Chapter());
        // The row's id "7" matches the book id, so the tests can read the saved chapter and page
        // from it.
        BookShelf row = new BookShelf();
        row.setBookId("7");
        DbController.getInstance(app).insertOrReplace(row);
        // paragraphs from a few characters to several lines, with half-width text and spaces
        for (int i = 0; i < 14; i++) {
            // Lengths of 5 + (i * 37) % 200 characters: i = 0 gives 5, i = 1 gives 42, i = 6 gives
            // 27; each paragraph ends in spaces, letters and a digit.
            String paragraph = String.join("", Collections.nCopies(5 + i * 37 % 200, "风")) + " ab 1";
            content.append(paragraph).append('\n');
            // The expected form: a two-space indent, the paragraph's own spaces removed, then
            // everything converted to full width.
            expected.append(StringUtils.halfToFull("  " + paragraph.replace(" ", "")));
        }
        view = new PageView(app, null);
        View cover = new View(app);
        // The ad listener returns cover, which the ad test expects as PageView's only child while
        // an ad page is shown.
        view.setReaderAdListener(() -> cover);
        factory = PageFactory.createPageFactory(app);
        factory.setPageWidget(view);
        factory.setOnChapterChangeListener(pos -> { });
    }

    /** Opens the chapter on the given page and turns forward to its end: every page shown. */
    private List<TxtPage> open(int page) {
        // destroy runs before each open, so each call starts from a freshly opened chapter.
        factory.destroy();
        factory.openBook(book, chapters, 0, page, "第一章", content.toString());
        List<TxtPage> pages = new ArrayList<>();
        pages.add(PageFactory.currentPage);
        // nextPage runs before each isLastPage check, and the page reached is collected only while
        // isLastPage is false.
        for (factory.nextPage(); !factory.isLastPage(); factory.nextPage()) {
            pages.add(PageFactory.currentPage);
        }
        return pages;
    }

    @Test
    public void linesFitTheWidthAndThePageAndNoTextIsLost() {
        Resources res = app.getResources();
        int screenWidth = res.getDisplayMetrics().widthPixels;
        float width = screenWidth - 2 * res.getDimension(R.dimen.readingMarginWidth);
        // Screen height less twice the top margin and a sixth of the screen width; with integer
        // division a 320 px wide screen takes off 53 px.
        float height = res.getDisplayMetrics().heightPixels - 2 * res.getDimension(R.dimen.readingMarginHeightTop)
                - screenWidth / 6;
        Paint paint = new Paint();
        paint.setTextSize(Config.getInstance().getFontSize());
        float lineHeight = paint.getTextSize() + res.getDimension(R.dimen.reading_line_spacing2);

        StringBuilder shown = new StringBuilder();
        for (TxtPage page : open(0)) {
            // Every page's lines, at text size plus line spacing each, must fit the text height.
            assertTrue(page.getLines().size() * lineHeight <= height);
            for (String line : page.getLines()) {
                assertTrue(line, paint.measureText(line) <= width);
                // Lines carry the paragraph breaks as newlines, which the expected text does not
                // have.
                shown.append(line.replace("\n", ""));
            }
        }
        // The pages joined must equal the expected text exactly, so no character is dropped or
        // repeated at a page break.
        assertEquals(expected.toString(), shown.toString());
    }

    @Test
    public void adPagesComeEveryThirdPageOnlyWhileAdsAreDue() {
        List<TxtPage> pages = open(0);
        assertTrue(pages.size() > 7);
        for (int i = 0; i < pages.size(); i++) {
            // Pages 3, 6, 9 and so on are ads, never page 0; more than seven pages ensures pages 3
            // and 6 are both checked.
            assertEquals("page " + i, i > 0 && i % 3 == 0, pages.get(i).isAd());
        }
        // the ad page shows the cover view inside the PageView, and leaving it takes it away
        factory.destroy();
        // Opened on page 2, one turn reaches the ad page 3.
        factory.openBook(book, chapters, 0, 2, "第一章", content.toString());
        factory.nextPage();
        assertTrue(PageFactory.currentPage.isAd());
        assertEquals(1, view.getChildCount());
        factory.nextPage();
        assertEquals(0, view.getChildCount());

        // ad-free time bought after the chapter was laid out: its ad page is skipped
        factory.destroy();
        factory.openBook(book, chapters, 0, 2, "第一章", content.toString());
        // Ad-free time, one minute ahead in milliseconds, is set after the layout was made with
        // page 3 as an ad, so the turn from page 2 must land on the text of page 4.
        SharedPreUtils.getInstance().setEndTime(Constant.END_TIME, "" + (System.currentTimeMillis() + 60_000));
        factory.nextPage();
        assertEquals(pages.get(4).getLines(), PageFactory.currentPage.getLines());
        assertEquals(0, view.getChildCount());
        // A fresh layout under ad-free time has exactly the text pages of the first layout, and no
        // ad among them.
        int textPages = (int) pages.stream().filter(p -> !p.isAd()).count();
        assertEquals(textPages, noAds(open(0)));

        // members see none either
        SharedPreUtils.getInstance().setEndTime(Constant.END_TIME, "0");
        Constant.isMember = true;
        try {
            assertEquals(textPages, noAds(open(0)));
        } finally {
            // isMember is a static flag, so it is cleared even when the check fails.
            Constant.isMember = false;
        }
    }

    private static int noAds(List<TxtPage> pages) {
        assertTrue(pages.stream().noneMatch(TxtPage::isAd));
        return pages.size();
    }

    @Test
    public void aStoredPageBeyondTheChapterOpensItsLastTextPage() {
        // The chapter ends on an ad page, which must not be the page opened.
        List<TxtPage> pages = open(0);
        int last = pages.size() - 1;
        assertTrue(pages.get(last).isAd());
        factory.destroy();
        // Page 999 is past the end: the last text page is shown and its index saved, e.g. with ten
        // pages and page 9 an ad, page 8.
        factory.openBook(book, chapters, 0, 999, "第一章", content.toString());
        assertEquals(pages.get(last - 1).getLines(), PageFactory.currentPage.getLines());
        assertEquals(last - 1, DbController.getInstance(app).searchById("7").getCurPage());
    }

    @Test
    public void aChapterWithoutTextOpensOnABlankPage() {
        // Text of only spaces, tabs and line breaks gives a page with no lines, saved as page 0.
        factory.openBook(book, chapters, 0, 0, "第一章", " \n \t\n");
        assertTrue(PageFactory.currentPage.getLines().isEmpty());
        assertEquals(0, DbController.getInstance(app).searchById("7").getCurPage());
    }

    /**
     * Appends to chapters after the empty first chapter, so the first call gives index 1;
     * chapter_id is "c" plus the chapter number.
     */
    private Chapter chapter(int bookId, int chapterId, String name) {
        Chapter chapter = new Chapter();
        chapter.setChapter_bookid(bookId);
        chapter.setChapter_chapterId(chapterId);
        chapter.setChapter_id("c" + chapterId);
        chapter.setChapter_name(name);
        chapters.add(chapter);
        return chapter;
    }

    @Test
    public void aFailedNextChapterKeepsReadingTheShownOne() {
        TestBackend.server();
        // Named so the saved chapter name can be checked below.
        chapters.get(0).setChapter_name("第一章");
        chapter(7, 2, "第二章"); // the stand-in has no book 7: the fetch fails
        List<TxtPage> pages = open(0); // turning past the last page asks for the next chapter
        TestBackend.waitFor(() -> "章节加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, factory.getCurChapterPos());

        // Turning back one page must save chapter 0, its name and the index one below the last
        // collected page.
        factory.prePage();
        BookShelf row = DbController.getInstance(app).searchById("7");
        assertEquals(0, row.getCurChapterPos());
        assertEquals("第一章", row.getChapterName());
        assertEquals(pages.size() - 2, row.getCurPage());
    }

    @Test
    public void aLateChapterReplyLeavesTheChapterMovedTo() {
        TestBackend.server();
        chapter(101, 2, "第二章 山门");
        chapter(101, 3, "第三章 问剑");
        // The cache key is the chapter_id, an underscore and the name, as built by chapter() for
        // chapter 3.
        FileUtil.createCacheChapter("测试书", "c3_第三章 问剑", "问剑台上");
        factory.openBook(book, chapters, 0, 0, "第一章", content.toString());
        factory.nextChapter(); // not cached: asked of the stand-in
        factory.pointChapter(2); // cached: shown at once
        // Waits 1.5 s of wall-clock time so the reply for chapter 2 has arrived after chapter 3
        // was shown.
        long answered = System.currentTimeMillis() + 1500;
        TestBackend.waitFor(() -> System.currentTimeMillis() > answered);

        assertEquals("问剑台上", FileUtil.getPointChapterContent("测试书", "c3_第三章 问剑"));
        // Chapter 3's text, with its full-width indent, still leads the current page, so the late
        // reply did not replace it.
        assertEquals("　　问剑台上\n", PageFactory.currentPage.getLines().get(0));
    }
}
