/*
 * Opens the rank, finished, your-like and look-more screens directly with sex_category 15 and
 * waits for each list to fill from the test backend. It then checks row order, titles, the
 * selected sort and which book id a tap opens. Taps, row lookup and capture of the opened detail
 * screen come from ListScreens.
 */
package com.zalratec.zhuiss.ui.activity;

import static com.zalratec.zhuiss.TestBackend.waitFor;
import static com.zalratec.zhuiss.ui.ListScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rank, finished, your-like and look-more lists, each started as the 男生 page starts it. */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest {

    @Before
    public void setUp() {
        TestBackend.server();
        TestBackend.resetSingletons();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // putExtra changes and returns the caller's intent, so each screen gets sex_category 15 on
        // top of any extras already set, such as the look-more key.
        return Robolectric.buildActivity(screen, intent.putExtra("sex_category", 15)).setup().get();
    }

    private static String title(RecyclerView list, int position) {
        // row() scrolls the position into view first, so a title can be read for a row that was
        // off screen.
        return text(row(list, position), R.id.item_novel_title);
    }

    @Test
    public void rankTabsReloadByHotOrPopularity() {
        RankActivity rank = start(RankActivity.class, new Intent());
        RecyclerView list = rank.findViewById(R.id.recycler);
        // By hot order 霓虹巷的夜班 leads the four books. Choosing popularity reloads the list, so the
        // wait is on the new first title rather than the count, which stays 4.
        waitFor(() -> count(list) == 4);
        assertEquals("霓虹巷的夜班", title(list, 0));
        click(rank.findViewById(R.id.ll_popularity_reader));
        waitFor(() -> "青岚剑录".equals(title(list, 0)));
        assertTrue(rank.findViewById(R.id.tv_popularity_reader).isSelected());
        click(row(list, 0));
        assertEquals("101", openedBook());
    }

    @Test
    public void finishedShowsOnlyCompleteBooks() {
        FinishActivity finish = start(FinishActivity.class, new Intent());
        RecyclerView list = finish.findViewById(R.id.recycler);
        // Only two of the four books are finished; the second row's cover image opens book 103.
        waitFor(() -> count(list) == 2);
        assertEquals("9.2分", text(row(list, 0), R.id.tv_score));
        click(row(list, 1).findViewById(R.id.iv_finish));
        assertEquals("103", openedBook());
    }

    @Test
    public void yourLikeUsesTheChosenCategories() {
        YourLikeActivity all = start(YourLikeActivity.class, new Intent());
        RecyclerView list = all.findViewById(R.id.recycler);
        // nothing chosen: all 4 男生 books by score, the first three in the top row
        waitFor(() -> count(list) == 1);
        // With 4 books and 3 of them in the top row, the list holds 1 row, and tapping it opens
        // 104.
        assertEquals("青岚剑录", text(all.findViewById(R.id.ll_your_like), R.id.tv_your_like_one));
        click(all.findViewById(R.id.ll_your_like_two));
        assertEquals("103", openedBook());
        click(row(list, 0));
        assertEquals("104", openedBook());

        // 玄幻 (17) and 悬疑 (555) chosen
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        // The preferences are written before a second screen is built, since the first one has
        // already loaded its books.
        prefs.putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        prefs.putBoolean(Constant.NOVEL_FANTASY, true);
        prefs.putBoolean(Constant.NOVEL_XUANYI, true);
        YourLikeActivity liked = start(YourLikeActivity.class, new Intent());
        waitFor(() -> "雾港疑案".equals(text(liked.findViewById(R.id.ll_your_like), R.id.tv_your_like_two)));
        // Only two books match the chosen categories, so the third slot of the top row stays
        // empty.
        assertEquals("", text(liked.findViewById(R.id.ll_your_like), R.id.tv_your_like_three));
    }

    @Test
    public void lookMoreShowsHotOrSerialized() {
        LookMoreActivity hot = start(LookMoreActivity.class, new Intent().putExtra("key", Constant.HOT_KEY_WORD));
        RecyclerView hotList = hot.findViewById(R.id.recycler);
        waitFor(() -> count(hotList) == 4);
        assertEquals("热门小说", text(hot.findViewById(R.id.toolBar), R.id.toolBar_title));
        assertEquals("霓虹巷的夜班", title(hotList, 0));

        LookMoreActivity serial = start(LookMoreActivity.class,
                new Intent().putExtra("key", Constant.SERIALIZE_KEY_WORD));
        RecyclerView serialList = serial.findViewById(R.id.recycler);
        waitFor(() -> count(serialList) == 2);
        assertEquals("连载小说", text(serial.findViewById(R.id.toolBar), R.id.toolBar_title));
        // The title is read before the tap, and id() maps it to the expected book id, so the check
        // does not depend on which serialized book comes second.
        String name = title(serialList, 1);
        click(row(serialList, 1));
        assertEquals(id(name), openedBook());
    }
}
