package com.zalratec.zhuiss.ui.activity;

import static com.zalratec.zhuiss.TestBackend.waitFor;
import static com.zalratec.zhuiss.ui.ListScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Category browsing from the 精选 page: all 8 books, 5 a page; filters, paging, refresh. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private CategoryActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestBackend.server();
        TestBackend.resetSingletons();
        // sex_category 0 is the 精选 page: all 8 books.
        screen = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("sex_category", 0)).setup().get();
        list = screen.findViewById(R.id.recycler);
        // The first page is 5 rows.
        waitFor(() -> count(list) == 5);
    }

    private View view(int id) {
        return screen.findViewById(id);
    }

    /** The no-data / no-network hint, null while the list shows. */
    private String hint() {
        View hint = view(R.id.ll_data_hint);
        return hint.getVisibility() == View.VISIBLE ? text(hint, R.id.tv_data_hint) : null;
    }

    @Test
    public void filtersLoadMoreUntilTheLastPageAndRefresh() throws Exception {
        scrollToEnd(list);
        // The second page adds the last 3: 5 + 3 = 8.
        waitFor(() -> count(list) == 8);
        // past the last page nothing more is asked for
        scrollToEnd(list);
        // Checked right after scrollToEnd's settle, with no wait: a third request would have had
        // to change the count.
        assertEquals(8, count(list));
        pull((SmartRefreshLayout) view(R.id.refreshLayout));
        // A refresh goes back to the first page alone: 5.
        waitFor(() -> count(list) == 5);
        scrollToEnd(list);
        waitFor(() -> count(list) == 8);

        // a filter starts again at the first page of what it selects: 男生 has 4 books
        click(view(R.id.ll_category_boy));
        // 4 books fit on one page of 5, and the hint stays hidden.
        waitFor(() -> count(list) == 4 && hint() == null);
        click(view(R.id.tv_novel_xuanhuan));
        // 玄幻 within 男生 is a single book, id 101.
        waitFor(() -> count(list) == 1);
        click(row(list, 0));
        assertEquals("101", openedBook());
        // the one 玄幻 book is finished: none is being serialized
        click(view(R.id.tv_status_serialize));
        waitFor(() -> "暂无数据".equals(hint()));
        assertTrue(view(R.id.tv_status_serialize).isSelected());

        TextView toggle = (TextView) view(R.id.tv_novel_change);
        // Each tap flips the extra category rows between shown and hidden; the label follows.
        click(toggle);
        assertEquals(View.VISIBLE, view(R.id.ll_novel_category_three).getVisibility());
        assertEquals("收起", toggle.getText().toString());
        click(toggle);
        assertEquals(View.GONE, view(R.id.ll_novel_category_two).getVisibility());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        // With the backend down, the load-more request fails.
        TestBackend.stopServer();
        try {
            scrollToEnd(list);
            // the answer turns the filters on again; the loaded rows stay in view
            waitFor(() -> view(R.id.tv_novel_xuanhuan).isEnabled());
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(5, count(list));
        } finally {
            // In finally, so the backend runs again whether or not the asserts above pass.
            TestBackend.server();
        }
        scrollToEnd(list);
        // The retry asks for page 2 again, not page 3, so the total is 5 + 3 = 8.
        waitFor(() -> count(list) == 8 && hint() == null);
    }
}
