/*
 * Robolectric tests that drive the bookshelf fragment through its RecyclerView, with the shelf
 * seeded straight into the database by shelve before the page is built. The main test expects the
 * server's two recommendations ahead of the shelved books, then checks taps, the recent tab, a
 * swipe to the delete button and a refresh after an EventBus post. The second test stops the
 * server first and expects the shelved book alone.
 */
package com.zalratec.zhuiss.ui.fragment;

import static com.zalratec.zhuiss.TestBackend.waitFor;
import static com.zalratec.zhuiss.ui.ListScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.event.BookShelfEvent;
import com.zalratec.zhuiss.widget.view.SwipeItemLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shelf: two recommendations, then my books from the database; the recent tab; swipe-delete. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfFragmentTest {
    /**
     * Each test assigns this after resetSingletons, so shelve and the fragment use the same
     * DbController; shelve before that assignment would throw.
     */
    private DbController db;

    private void shelve(String id, String name, int chapter) {
        BookShelf book = new BookShelf();
        book.setBookId(id);
        book.setBookName(name);
        book.setIsAddShelf(true);
        // A chapter of -1 marks the book unread, with no chapter name; otherwise the name counts
        // from one, so chapter 1 gives 第2章, read back below as 读到：第2章.
        book.setIsReader(chapter >= 0);
        book.setCurChapterPos(chapter);
        book.setChapterName(chapter >= 0 ? "第" + (chapter + 1) + "章" : null);
        db.insertOrReplace(book);
    }

    /** A finger dragged from x0 to x1 across the row. */
    private static void drag(RecyclerView list, View row, float x0, float x1) {
        // All events share the down time t, and y is the row's vertical centre, so each event
        // lands inside the row.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Five evenly spaced moves: 250 to 50 gives x = 210, 170, 130, 90, 50, while 250 to 230
        // moves only 4 px a step.
        for (int i = 1; i <= 5; i++) {
            float x = x0 + (x1 - x0) * i / 5;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y, 0));
        settle();
    }

    @Test
    public void shelfListsRecommendationsAndMyBooksAndSwipeDeletes() {
        TestBackend.server();
        TestBackend.resetSingletons();
        db = DbController.getInstance(RuntimeEnvironment.getApplication());
        // 202 is shelved before 102, yet 102 is expected at row 2 and 202 at row 3.
        shelve("202", "晚风与你", -1);
        shelve("102", "霓虹巷的夜班", 1);
        BookShelfFragment shelf = (BookShelfFragment) mainPage(0);
        RecyclerView list = shelf.getView().findViewById(R.id.recycler);
        waitFor(() -> count(list) == 4);
        // the server's two recommendations, then my shelf newest first
        assertEquals("青岚剑录", text(row(list, 0), R.id.novel_name));
        assertEquals("春山煮茶", text(row(list, 1), R.id.novel_name));
        assertEquals("霓虹巷的夜班", text(row(list, 2), R.id.novel_name));
        assertEquals("读到：第2章", text(row(list, 2), R.id.novel_reader_process));
        assertEquals("暂未开始阅读", text(row(list, 3), R.id.novel_reader_process));
        click(row(list, 1));
        assertEquals("201", openedBook());
        // Shelf rows are SwipeItemLayout wrappers, cast as such below, so this tap goes to the
        // inner ll_item view.
        click(row(list, 3).findViewById(R.id.ll_item));
        assertEquals("202", openedBook());

        // the recent tab holds only the books read
        click(shelf.getView().findViewById(R.id.ll_recently_reader));
        // Only 102 was shelved with a chapter, so it alone is listed; the recommendations are not
        // shown on this tab.
        assertEquals(1, count(list));
        assertEquals("霓虹巷的夜班", text(row(list, 0), R.id.novel_name));
        click(shelf.getView().findViewById(R.id.ll_my_shelf));
        assertEquals(4, count(list));

        // a short drag springs back; a long one shows the delete button, which removes the book
        SwipeItemLayout item = (SwipeItemLayout) row(list, 3);
        // The 20 px drag must leave the row unscrolled; the 200 px drag below must open it by
        // exactly the menu width.
        drag(list, item, 250, 230);
        assertEquals(0, item.getScrollX());
        drag(list, item, 250, 50);
        assertEquals(item.getMenuWidth(), item.getScrollX());
        click(item.findViewById(R.id.delete_btn));
        assertEquals(3, count(list));
        // Deleting in the list also removes the database row.
        assertNull(db.searchById("202"));

        // another screen put a book on the shelf
        shelve("203", "一梦回长安", -1);
        EventBus.getDefault().post(new BookShelfEvent(""));
        settle();
        // With the two recommendations above it, the newly shelved 203 lands at row 2, ahead of
        // 102.
        assertEquals("一梦回长安", text(row(list, 2), R.id.novel_name));
        // the shelf listens for events until its view goes
        shelf.getFragmentManager().beginTransaction().remove(shelf).commitNow();
    }

    @Test
    public void myShelfShowsWhenTheRecommendationsFail() {
        TestBackend.resetSingletons();
        db = DbController.getInstance(RuntimeEnvironment.getApplication());
        shelve("102", "霓虹巷的夜班", 1);
        // The server stops after the shelf is seeded but before the page is built; finally starts
        // it again for later tests.
        TestBackend.stopServer();
        try {
            BookShelfFragment shelf = (BookShelfFragment) mainPage(0);
            RecyclerView list = shelf.getView().findViewById(R.id.recycler);
            waitFor(() -> count(list) == 1);
            assertEquals("霓虹巷的夜班", text(row(list, 0), R.id.novel_name));
        } finally {
            TestBackend.server();
        }
    }
}
