/*
 * Drives SearchActivity through one sequence: an empty search, a typed word whose suggestion opens
 * results and then a book, a word with no match, the history shown when the box is emptied, and
 * clearing that history. One RecyclerView shows SearchAdapter while typing, SearchDetailAdapter
 * for results and SearchHistoryAdapter for history. Each step waits on the adapter type and row
 * count before it reads rows. History is checked both on screen and through DbController's
 * searchAllHistory. The steps must stay in this order, since each relies on the history the
 * earlier ones left.
 */
package com.zalratec.zhuiss.ui.activity;

import static com.zalratec.zhuiss.TestBackend.waitFor;
import static com.zalratec.zhuiss.ui.ListScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.adapter.recycle.SearchAdapter;
import com.zalratec.zhuiss.ui.adapter.recycle.SearchDetailAdapter;
import com.zalratec.zhuiss.ui.adapter.recycle.SearchHistoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search from the mall's search icon: suggestions, results, history kept once, clearing it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchOpensBooksAndKeepsEachWordOnceInTheHistory() {
        TestBackend.server();
        TestBackend.resetSingletons();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler);
        View historyBar = search.findViewById(R.id.ll_history);
        View go = search.findViewById(R.id.tv_search);
        DbController db = DbController.getInstance(search);

        // an empty box sends nothing and keeps nothing
        click(go);
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        // Zero stored rows shows that the empty click did not save a blank word.
        assertEquals(0, db.searchAllHistory().size());
        assertEquals(View.GONE, historyBar.getVisibility());

        // typing suggests names; picking one searches it and a result opens the book
        box.setText("长安");
        // Setting the text is enough to ask for suggestions; waitFor also checks the adapter type,
        // since the list keeps its previous adapter until the answer arrives.
        waitFor(() -> list.getAdapter() instanceof SearchAdapter && count(list) == 1);
        assertEquals("一梦回长安", text(row(list, 0), R.id.tv_book_name));
        click(row(list, 0));
        waitFor(() -> list.getAdapter() instanceof SearchDetailAdapter && count(list) == 1);
        // Picking a suggestion puts its name into the box as well as running the search.
        assertEquals("一梦回长安", box.getText().toString());
        click(row(list, 0));
        assertEquals("203", openedBook());

        // searching the same word again keeps it once; a word with no book says so
        click(go);
        box.setText("无此书");
        click(go);
        waitFor(() -> search.findViewById(R.id.ll_data_hint).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(search.findViewById(R.id.ll_data_hint), R.id.tv_data_hint));

        box.setText("");
        settle();
        assertEquals(View.VISIBLE, historyBar.getVisibility());
        // Two rows, not three: 一梦回长安 was searched twice (the suggestion pick and the go click) but
        // is kept once, and the newest word, 无此书, is listed first.
        assertEquals(2, count(list));
        assertEquals("无此书", text(row(list, 0), R.id.tv_book_name));
        // a history row searches its word again
        click(row(list, 1));
        waitFor(() -> list.getAdapter() instanceof SearchDetailAdapter && count(list) == 1);
        // Searching a word from the history again leaves the stored count at two.
        assertEquals(2, db.searchAllHistory().size());

        // The box is emptied before clearing, so the final adapter check sees the history list
        // rather than results.
        box.setText("");
        click(search.findViewById(R.id.tv_clear));
        assertEquals(0, db.searchAllHistory().size());
        assertEquals(0, count(list));
        assertEquals(View.GONE, historyBar.getVisibility());
        assertTrue(list.getAdapter() instanceof SearchHistoryAdapter);
    }
}
