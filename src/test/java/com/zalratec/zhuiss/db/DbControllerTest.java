/*
 * Checks DbController's shelf, reading and history queries against a real SQLite database under
 * Robolectric, using rows built by a small BookShelf helper. Each test makes its own controller on
 * the current application.
 */
package com.zalratec.zhuiss.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.bean.History;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shelf and history rules, through DbController, greenDAO and SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DbControllerTest {
    private DbController db;

    @Before
    public void setUp() {
        db = new DbController(RuntimeEnvironment.getApplication());
    }

    private static BookShelf book(String id, boolean onShelf, boolean read) {
        // Only the id, the name and the two flags are set, and the name is 书 followed by the id.
        BookShelf b = new BookShelf();
        b.setBookId(id);
        b.setBookName("书" + id);
        b.setIsAddShelf(onShelf);
        b.setIsReader(read);
        return b;
    }

    @Test
    public void shelfAndReaderListsAreNewestFirst() {
        // The rows are 1 on the shelf only, 2 on the shelf and read, and 3 read only.
        db.insertOrReplace(book("1", true, false));
        db.insertOrReplace(book("2", true, true));
        db.insertOrReplace(book("3", false, true));

        List<BookShelf> shelf = db.searchByAdd(true);
        assertEquals(2, shelf.size());
        // Newest first: of shelf rows 1 and 2, row 2 was inserted later and comes first.
        assertEquals("2", shelf.get(0).getBookId());
        List<BookShelf> read = db.searchByReader(true);
        assertEquals("3", read.get(0).getBookId());
        assertEquals("2", read.get(1).getBookId());

        // insertOrReplace with a loaded row's id overwrites it instead of adding one
        BookShelf three = db.searchById("3");
        three.setIsAddShelf(true);
        db.insertOrReplace(three);
        // There are still three rows, and the re-saved 3 now heads the shelf list.
        assertEquals(3, db.searchAll().size());
        assertEquals("3", db.searchByAdd(true).get(0).getBookId());
    }

    @Test
    public void positionAndShelfStatusAreUpdatedByBookId() {
        db.insertOrReplace(book("42", false, true));

        // Keyed by a numeric id that matches the string book id "42"; the asserts pin the argument
        // order as chapter name, current page, then chapter position.
        db.update(42, "第二章", 3, 1);
        db.updateShelfStatus(42, true);
        // Updating the shelf status of an id that has no row adds none.
        db.updateShelfStatus(7, true);

        BookShelf b = db.searchById("42");
        assertEquals("第二章", b.getChapterName());
        assertEquals(3, b.getCurPage());
        assertEquals(1, b.getCurChapterPos());
        assertTrue(b.getIsAddShelf());
        assertNull(db.searchById("7"));
        // update(BookShelf) stores the caller's book name
        BookShelf renamed = book("42", true, true);
        renamed.setBookName("新书名");
        // Saving a whole BookShelf keeps the name passed in.
        db.update(renamed);
        assertEquals("新书名", db.searchById("42").getBookName());

        db.delete("42");
        assertNull(db.searchById("42"));
        // After deleting 42 the table is empty.
        assertFalse(db.searchAll().iterator().hasNext());
    }

    @Test
    public void historyKeepsEachNameOnceUntilCleared() {
        db.insert(new History(null, "剑"));
        db.insert(new History(null, "雪"));
        // The repeated 剑 adds no row, and 雪 comes first of the two.
        db.insert(new History(null, "剑"));

        List<History> all = db.searchAllHistory();
        assertEquals(2, all.size());
        assertEquals("雪", all.get(0).getName());

        db.deleteAllHistory();
        assertTrue(db.searchAllHistory().isEmpty());
    }
}
