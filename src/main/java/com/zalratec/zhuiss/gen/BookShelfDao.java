/*
 * Maps BookShelf entities to the BOOK_SHELF table for greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, the bindValues pair writes an entity into an insert or update
 * statement, and the readEntity pair and readKey turn a cursor row back into an entity or its key.
 * Column order is the contract that joins them: the Properties ordinals, the CREATE TABLE column
 * list, the bind indexes and the cursor offsets must all stay in the same order. The key is the
 * nullable Long id, filled from the row id after an insert.
 */
package com.zalratec.zhuiss.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalratec.zhuiss.bean.BookShelf;

// Written in the form greenDAO 3.2.2's generator emits; see DaoMaster.
/**
 * DAO for table "BOOK_SHELF".
*/
public class BookShelfDao extends AbstractDao<BookShelf, Long> {

    public static final String TABLENAME = "BOOK_SHELF";

    /**
     * Properties of entity BookShelf.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, stored in the _id column while the entity calls it id; every other
         * column keeps the entity's field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "bookName");
        public final static Property Icon = new Property(3, String.class, "icon", false, "icon");
        /**
         * The primitive int and boolean properties map to NOT NULL columns, and bindValues writes
         * them unconditionally.
         */
        public final static Property CurChapterPos = new Property(4, int.class, "curChapterPos", false, "curChapterPos");
        public final static Property ChapterName = new Property(5, String.class, "chapterName", false, "chapterName");
        public final static Property CurPage = new Property(6, int.class, "curPage", false, "curPage");
        public final static Property IsUpdate = new Property(7, int.class, "isUpdate", false, "isUpdate");
        public final static Property IsAddShelf = new Property(8, boolean.class, "isAddShelf", false, "isAddShelf");
        public final static Property IsReader = new Property(9, boolean.class, "isReader", false, "isReader");
    }


    public BookShelfDao(DaoConfig config) {
        super(config);
    }

    public BookShelfDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans become INTEGER columns holding 0 or 1, because SQLite has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_SHELF\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookId\" TEXT," + // 1: bookId
                "\"bookName\" TEXT," + // 2: bookName
                "\"icon\" TEXT," + // 3: icon
                "\"curChapterPos\" INTEGER NOT NULL ," + // 4: curChapterPos
                "\"chapterName\" TEXT," + // 5: chapterName
                "\"curPage\" INTEGER NOT NULL ," + // 6: curPage
                "\"isUpdate\" INTEGER NOT NULL ," + // 7: isUpdate
                "\"isAddShelf\" INTEGER NOT NULL ," + // 8: isAddShelf
                "\"isReader\" INTEGER NOT NULL );"); // 9: isReader
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_SHELF\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookShelf entity) {
        // Clearing first matters because the statement is reused: a null field left unbound must
        // be NULL, not the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so _id receives NULL and AUTOINCREMENT assigns the next row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        // Primitive fields skip the null check; the bind index is the property ordinal plus one,
        // so curChapterPos, ordinal 4, binds at 5.
        stmt.bindLong(5, entity.getCurChapterPos());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(6, chapterName);
        }
        stmt.bindLong(7, entity.getCurPage());
        stmt.bindLong(8, entity.getIsUpdate());
        // true is stored as 1 and false as 0, matching the != 0 test used when reading.
        stmt.bindLong(9, entity.getIsAddShelf() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsReader() ? 1L: 0L);
    }

    /**
     * Same binding for the raw SQLiteStatement overload; the two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookShelf entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
        stmt.bindLong(5, entity.getCurChapterPos());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(6, chapterName);
        }
        stmt.bindLong(7, entity.getCurPage());
        stmt.bindLong(8, entity.getIsUpdate());
        stmt.bindLong(9, entity.getIsAddShelf() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsReader() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same reader works when
        // other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookShelf readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading; primitive columns are read
        // directly, and any non-zero boolean value reads back as true.
        BookShelf entity = new BookShelf( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
            cursor.getInt(offset + 4), // curChapterPos
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterName
            cursor.getInt(offset + 6), // curPage
            cursor.getInt(offset + 7), // isUpdate
            cursor.getShort(offset + 8) != 0, // isAddShelf
            cursor.getShort(offset + 9) != 0 // isReader
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookShelf entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurChapterPos(cursor.getInt(offset + 4));
        entity.setChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurPage(cursor.getInt(offset + 6));
        entity.setIsUpdate(cursor.getInt(offset + 7));
        entity.setIsAddShelf(cursor.getShort(offset + 8) != 0);
        entity.setIsReader(cursor.getShort(offset + 9) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(BookShelf entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, so the caller's object
        // holds its key after the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookShelf entity) {
        // Returns null for a null entity, while hasKey below dereferences its argument and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookShelf entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update calls on BookShelf entities go through.
        return true;
    }

}
