package com.zalratec.zhuiss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.activity.MainActivity;
import com.zalratec.zhuiss.ui.activity.NovelDetailActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the mall, list, shelf and search tests share: a user's taps, pulls, scrolls and what they opened. */
public final class ListScreens {
    /**
     * Each entry is a three-digit id followed at once by the name, and entries are split by
     * spaces. So id("烽火边关") gives "103".
     */
    private static final String BOOKS =
            "101青岚剑录 102霓虹巷的夜班 103烽火边关 104雾港疑案 201春山煮茶 202晚风与你 203一梦回长安 204星河旅人";

    /** The id of a book of the stand-in's catalogue, by its name. */
    public static String id(String name) {
        // An unknown name gives -1, so the result is null. Any part of a name also matches, so
        // id("雾港") gives "104".
        int at = BOOKS.indexOf(name);
        return at < 3 ? null : BOOKS.substring(at - 3, at);
    }

    /** Starts the main screen as the app does and turns to one of its tabs; returns that page. */
    public static Fragment mainPage(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the tab strip lay out before a tab is selected.
        settle();
        ((TabLayout) main.findViewById(R.id.tab_tl_indicator)).getTabAt(position).select();
        settle();
        // Returns whatever the adapter's getItem gives for that position.
        return ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.tab_vp)).getAdapter()).getItem(position);
    }

    /** Runs the main looper a little, so posted work and layout passes happen. */
    public static void settle() {
        // Advances the paused main looper's clock by 50 ms and runs every task due by then,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A tap; once the looper has run, the click debouncing lets the next one through. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * Gives -1 before any adapter is set, so a wait for a count never matches an empty screen.
     */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    public static View row(RecyclerView list, int position) {
        // Scrolls first: without a bound row, findViewHolderForAdapterPosition gives null and the
        // next line throws.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The pull-to-refresh gesture released past the header. */
    public static void pull(SmartRefreshLayout layout) throws ReflectiveOperationException {
        // Calls the stored refresh listener directly, with no drag or header animation.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Drags the list up to its end, which asks for more. */
    public static void scrollToEnd(RecyclerView list) {
        // Settles first so rows are laid out and there is something to scroll.
        settle();
        list.scrollBy(0, -1);
        // 100,000 px is more than any list here is tall, so the scroll stops at the last row.
        list.scrollBy(0, 100_000);
        settle();
    }

    /** The next screen a tap started. */
    public static Intent opened(Class<?> screen) {
        settle();
        // Takes the intent off the queue, so each call sees only the next screen started. Throws
        // if nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The book detail a tap opened: its book id. */
    public static String openedBook() {
        // Null if the detail screen was started without a "book_id".
        return opened(NovelDetailActivity.class).getStringExtra("book_id");
    }
}
