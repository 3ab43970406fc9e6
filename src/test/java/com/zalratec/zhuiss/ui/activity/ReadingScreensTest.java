/*
 * Walks books from NovelDetailActivity through the shelf button, the chapter list, ReadPreActivity
 * and ReadActivity. After each step it checks the screens and the BookShelf row that DbController
 * stores for the book id. Robolectric only records started activities, so each next screen is
 * built from the intent its predecessor recorded, through open or read. The test instance
 * subscribes to EventBus between setUp and tearDown to count shelf events. Taps on the page view
 * are raw touch events whose x picks the left, middle or right third. Reading settings live in the
 * Config singleton and carry over from one ReadActivity to the next.
 */
package com.zalratec.zhuiss.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.event.BookShelfEvent;
import com.zalratec.zhuiss.utils.FileUtil;
import com.zalratec.zhuiss.widget.view.PageView;

import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Book detail, chapter list and reading, driven as a user from the detail screen on. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {
    /**
     * Starts at zero for every test, since JUnit creates a new instance per test method.
     */
    private int shelfEvents;

    @Subscribe
    public void onShelfEvent(BookShelfEvent event) {
        shelfEvents++;
    }

    @Before
    public void setUp() {
        TestBackend.server();
        TestBackend.resetSingletons();
        // Registered here and unregistered in tearDown, so an instance from an earlier test never
        // receives later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static BookShelf row(String bookId) {
        // Callers look the row up again after each step rather than keeping one, to see what the
        // screens have written since.
        return DbController.getInstance(RuntimeEnvironment.getApplication()).searchById(bookId);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        press(activity.findViewById(id));
    }

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    private static void press(View view) {
        view.performClick();
        TestBackend.waitFor(() -> true);
    }

    /** The detail screen as a list row opens it, once the book has arrived. */
    private static NovelDetailActivity detail(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId);
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent).setup().get();
        // A non-empty title marks that the book's details have arrived.
        TestBackend.waitFor(() -> text(detail, R.id.tv_novel_title).length() > 0);
        return detail;
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the next recorded intent and fails if it is for another screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void tap(View view, float x) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same x and half the view's height, 50 ms apart, form one tap at that
        // x.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    /** Reading as the detail screen's start button opens it, through ReadPreActivity. */
    private static ActivityController<ReadActivity> read(NovelDetailActivity detail, Consumer<Intent> checkExtras) {
        // Start is tapped and ReadPreActivity is built from the recorded intent. The wait peeks,
        // without consuming, until that screen has started ReadActivity and finished. The intent
        // is then taken for the caller's checks, and the returned controller must be destroyed by
        // the caller.
        click(detail, R.id.btn_start_reader);
        ReadPreActivity pre = open(detail, ReadPreActivity.class);
        TestBackend.waitFor(() -> shadowOf(pre).peekNextStartedActivity() != null);
        assertTrue(pre.isFinishing());
        Intent readIntent = shadowOf(pre).getNextStartedActivity();
        checkExtras.accept(readIntent);
        return Robolectric.buildActivity(ReadActivity.class, readIntent).setup();
    }

    @Test
    public void detailShowsTheBookAndAddsItToTheShelf() {
        NovelDetailActivity detail = detail("101");
        assertEquals("青岚剑录", text(detail, R.id.tv_novel_title));
        assertEquals("已完结", text(detail, R.id.tv_novel_status));
        RecyclerView watching = detail.findViewById(R.id.recycler);
        // The related-books list fills separately from the book itself, hence its own wait.
        TestBackend.waitFor(() -> watching.getAdapter().getItemCount() == 3);

        // One tap adds the book: a toast, the button relabelled, the shelf flag stored and exactly
        // one BookShelfEvent.
        click(detail, R.id.btn_add_shelf);
        assertEquals("加入书架成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已加入", text(detail, R.id.btn_add_shelf));
        assertTrue(row("101").getIsAddShelf());
        assertEquals(1, shelfEvents);

        // then reading: the same shelf row, now read too
        click(detail, R.id.btn_start_reader);
        // Reading marks the same row as read and keeps it on the shelf.
        assertTrue(row("101").getIsReader() && row("101").getIsAddShelf());
        assertEquals(ReadPreActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The VIP button while logged out leads to LoginActivity.
        click(detail, R.id.btn_vip);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chapterListReversesAndOpensTheChapter() {
        NovelDetailActivity detail = detail("102");
        click(detail, R.id.btn_add_shelf);
        click(detail, R.id.ll_look_category);
        ChapterListActivity list = open(detail, ChapterListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Both counts are awaited because findViewHolderForAdapterPosition below needs the rows
        // laid out, not just counted.
        TestBackend.waitFor(() -> recycler.getAdapter().getItemCount() == 3 && recycler.getChildCount() == 3);

        click(list, R.id.ll_novel_order);
        // After reversing, the label offers the forward order and adapter position 0 holds the
        // third chapter.
        assertEquals("正序", text(list, R.id.tv_novel_order));
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("第三章 监控里的人", ((TextView) first.findViewById(R.id.tv_chapter_name)).getText().toString());

        first.findViewById(R.id.rl_chapter).performClick();
        BookShelf stored = row("102");
        // The third of three chapters has index 2, which is the position stored when its reversed
        // row 0 is tapped.
        assertEquals(2, stored.getCurChapterPos());
        assertTrue(stored.getIsReader() && stored.getIsAddShelf());
        Intent pre = shadowOf(list).getNextStartedActivity();
        assertEquals(ReadPreActivity.class.getName(), pre.getComponent().getClassName());
        assertEquals(102, ((Novel.MsgBean) pre.getSerializableExtra("bean")).getBook_id());
    }

    @Test
    @Config(qualifiers = "h200dp") // two lines a page: the first chapter has two pages
    public void readingTurnsPagesAcrossAChapterAndSavesThePosition() {
        // A fresh book opens at chapter index 0 with the first chapter's name and text passed as
        // extras.
        ActivityController<ReadActivity> controller = read(detail("101"), readIntent -> {
            assertEquals(0, readIntent.getIntExtra("pos", -1));
            assertEquals("第一章 断剑", readIntent.getStringExtra("name"));
            assertTrue(readIntent.getStringExtra("content").startsWith("青岚山下的溪水"));
        });
        ReadActivity read = controller.get();
        PageView page = read.findViewById(R.id.page_view);
        // Taps are placed from the width, so the view must have been laid out.
        assertTrue(page.getWidth() > 0);

        // right third: next page, until the second chapter has arrived and is shown
        int lastPage = 0;
        // Each right tap either turns a page or moves to the next chapter. The page before the tap
        // is kept, and the wait ends when either value changes. The bound of 20 stops the loop if
        // pages never run out. When the loop ends, lastPage is the last page of the first chapter,
        // at least 1 given the two pages.
        while (row("101").getCurChapterPos() == 0) {
            int pageNo = lastPage = row("101").getCurPage();
            tap(page, page.getWidth() - 1);
            TestBackend.waitFor(() -> row("101").getCurChapterPos() != 0 || row("101").getCurPage() != pageNo);
            assertTrue(lastPage < 20);
        }
        assertTrue(lastPage > 0);
        assertEquals(0, row("101").getCurPage());
        assertEquals("第二章 山门", row("101").getChapterName());
        // The second chapter was also written to the chapter cache under the book name and the key
        // built from id and chapter name.
        assertTrue(FileUtil.isCacheChapter("青岚剑录", "101-2_第二章 山门"));

        // left third: back to the last page of the first chapter
        tap(page, 1);
        TestBackend.waitFor(() -> row("101").getCurChapterPos() == 0);
        // Turning back from page 0 of chapter 2 lands on the first chapter's last page, not its
        // first.
        assertEquals(lastPage, row("101").getCurPage());

        // middle: the menus
        tap(page, page.getWidth() / 2f);
        assertEquals(View.VISIBLE, read.findViewById(R.id.top_menu).getVisibility());

        // back on a book not on the shelf asks first
        read.onBackPressed();
        // The book is not on the shelf, so back shows a dialog; its like button adds the book and
        // finishes the screen.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_like).performClick();
        assertTrue(row("101").getIsAddShelf());
        assertTrue(read.isFinishing());
        controller.destroy();
    }

    @Test
    public void readingMenusChangeModeSettingsLightAndChapter() {
        ActivityController<ReadActivity> controller = read(detail("102"), readIntent -> { });
        ReadActivity read = controller.get();
        com.zalratec.zhuiss.utils.Config config = com.zalratec.zhuiss.utils.Config.getInstance();

        click(read, R.id.tv_night_mode);
        // After the tap the Config flag is set and the button now offers the day mode.
        assertTrue(config.getDayOrNight());
        assertEquals(read.getString(R.string.read_setting_day), text(read, R.id.tv_night_mode));

        click(read, R.id.tv_setting);
        Dialog setting = ShadowDialog.getLatestDialog();
        assertTrue(setting.isShowing());
        float size = config.getFontSize();
        press(setting.findViewById(R.id.iv_bg_two));
        press(setting.findViewById(R.id.text_size_add));
        press(setting.findViewById(R.id.rb_slide));
        // The second background is type 1, the add button raises the font size, and the slide
        // option is page mode 2.
        assertEquals(1, config.getBookBgType());
        assertTrue(config.getFontSize() > size);
        assertEquals(2, config.getPageMode());

        click(read, R.id.tv_light);
        // The system-light flag is compared with its value before the press, so the check holds
        // whatever state earlier tests left.
        boolean system = config.isSystemLight();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.iv_system));
        assertEquals(!system, config.isSystemLight());

        // the chapter drawer (its slide needs drawing, which Robolectric does not do)
        click(read, R.id.tv_category);
        // The adapter already holds all 3 chapters even though the drawer never slides open.
        assertEquals(3, ((ListView) read.findViewById(R.id.list_view)).getAdapter().getCount());

        click(read, R.id.next_chapter);
        // Next chapter moves the stored position from 0 to 1.
        TestBackend.waitFor(() -> row("102").getCurChapterPos() == 1);
        controller.destroy();
    }

    @Test
    public void addingToTheShelfAfterReadingKeepsTheProgress() {
        NovelDetailActivity detail = detail("103");
        ActivityController<ReadActivity> controller = read(detail, readIntent -> { });
        // The book is read to chapter index 1 and then left with the shelf declined, before it is
        // ever on the shelf.
        click(controller.get(), R.id.next_chapter);
        TestBackend.waitFor(() -> row("103").getCurChapterPos() == 1);
        controller.get().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick(); // 暂不加入
        controller.destroy();

        click(detail, R.id.btn_add_shelf);
        assertTrue(row("103").getIsAddShelf());
        // After adding from the detail screen, reading opens at index 1, so the progress stored
        // earlier is kept; the controller is destroyed at once.
        read(detail, readIntent -> assertEquals(1, readIntent.getIntExtra("pos", -1))).destroy();
    }

    @Test
    public void eyeCareTurnsOnAfterAChapterPickedInTheDrawer() {
        ActivityController<ReadActivity> controller = read(detail("104"), readIntent -> { });
        ReadActivity read = controller.get();
        click(read, R.id.tv_category);
        ListView chapters = read.findViewById(R.id.list_view);
        // Item position 1 picks the second chapter, index 1.
        chapters.performItemClick(null, 1, 1);
        TestBackend.waitFor(() -> row("104").getCurChapterPos() == 1);

        click(read, R.id.tv_light);
        // The eye button turns eye care on in Config.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.iv_eye));
        assertTrue(com.zalratec.zhuiss.utils.Config.getInstance().isEyeLight());

        // the drawer closed without a pick, eye care off and on again, then the next chapter
        click(read, R.id.tv_category);
        ((android.support.v4.widget.DrawerLayout) read.findViewById(R.id.drawerLayout)).closeDrawers();
        click(read, R.id.tv_light);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.iv_eye));
        // Two presses turn eye care off and then on again.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.iv_eye));
        click(read, R.id.next_chapter);
        // After the drawer pick to 1, next chapter moves to 2.
        TestBackend.waitFor(() -> row("104").getCurChapterPos() == 2);
        controller.destroy();
    }

    @Test
    public void nightModeIsKeptWhenTheBookIsOpenedAgain() {
        NovelDetailActivity detail = detail("201");
        ActivityController<ReadActivity> first = read(detail, readIntent -> { });
        click(first.get(), R.id.tv_night_mode);
        first.destroy();

        ActivityController<ReadActivity> again = read(detail, readIntent -> { });
        ReadActivity read = again.get();
        // The night mode set in the first reader is still active, because the second reader offers
        // day mode on opening.
        assertEquals(read.getString(R.string.read_setting_day), text(read, R.id.tv_night_mode));
        click(read, R.id.tv_night_mode);
        // Tapping again turns night mode off, and the button offers night once more.
        assertFalse(com.zalratec.zhuiss.utils.Config.getInstance().getDayOrNight());
        assertEquals(read.getString(R.string.read_setting_night), text(read, R.id.tv_night_mode));
        again.destroy();
    }

    @Test
    public void anUnknownBookSaysSoAndLetsTheUserLeave() {
        // Book 999 is unknown to the backend, so the chapter list shows the no-data hint.
        Novel.MsgBean bean = new Novel.MsgBean();
        bean.setBook_id(999);
        bean.setBook_name("无此书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class);
        intent.putExtra("bean", bean);
        ChapterListActivity list = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> text(list, R.id.tv_data_hint).startsWith("暂无数据"));

        BookShelf shelf = new BookShelf();
        shelf.setBookId("999");
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplace(shelf);
        // With a bare shelf row stored for 999, ReadPreActivity is built from the same intent
        // retargeted by setClass, which keeps the bean extra.
        ReadPreActivity pre = Robolectric.buildActivity(ReadPreActivity.class, intent.setClass(list, ReadPreActivity.class))
                .setup().get();
        TestBackend.waitFor(() -> text(pre, R.id.tv_data_hint).startsWith("目录加载失败"));
        // After the failed load the screen stays open until its back button is tapped.
        assertFalse(pre.isFinishing());
        click(pre, R.id.toolBar_onBack);
        assertTrue(pre.isFinishing());
    }
}
