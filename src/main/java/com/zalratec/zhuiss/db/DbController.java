/*
 * Wraps a greenDAO session over the local SQLite file "bookShelf.db" to store and query shelf
 * entries and reading history. The constructor opens the writable database through a
 * DevOpenHelper, builds a DaoMaster and session on it, and caches the two DAOs that every public
 * method then uses. Shelf lookups match on the bookId column, and changes are written by loading
 * the row first, setting fields on it and calling update. The list queries return the newest rows
 * first by ordering on the autoincrement id.
 */
package com.zalratec.zhuiss.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.bean.History;
import com.zalratec.zhuiss.gen.BookShelfDao;
import com.zalratec.zhuiss.gen.DaoMaster;
import com.zalratec.zhuiss.gen.DaoSession;
import com.zalratec.zhuiss.gen.HistoryDao;
import com.zalratec.zhuiss.utils.LogUtils;

import java.util.List;

public class DbController {


    private static DbController dbController;																						//单例
    private String dbName = "bookShelf.db";																							//数据库名
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;																									//Dao对象管理者
    private DaoMaster.DevOpenHelper mHelper;																						//内部类，创建数据库，管理SQLiteOpenHelper
    private BookShelfDao bookShelfDao;																								//表操作数据方法
    private final HistoryDao historyDao;
    private SQLiteDatabase db;																										//db内容
    private Context context;																										//上下文

    public DbController(Context context){
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);																//创建数据库
        mDaoMaster = new DaoMaster(getWritableDatabase());																				//打开数据库
        mDaoSession = mDaoMaster.newSession();
        bookShelfDao = mDaoSession.getBookShelfDao();																					//获取表操作的方法
        historyDao = mDaoSession.getHistoryDao();

    }

    /**
     * Creates the shared instance lazily, checking twice around the class lock; the context from
     * the first call is the one kept, and contexts passed on later calls are ignored.
     */
    public static DbController getInstance(Context context){
        if (dbController == null){
            synchronized (DbController.class){
                if (dbController == null) {
                    dbController = new DbController(context);
                }
            }
        }
        return dbController;
    }

    /**
     * 返回可读数据库
     * @return
     */
    private SQLiteDatabase getReadableDatabase(){
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getReadableDatabase();
    }

    /**
     * 返回可写数据库
     * @return
     */
    private SQLiteDatabase getWritableDatabase(){
        if (mHelper == null) {
            mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * 添加或更新
     * @param bookShelf
     */
    public void insertOrReplace(BookShelf bookShelf){
        // Replacement is keyed on the id primary key, so an entity with a null id is stored as a
        // new row even when its bookId already exists.
        bookShelfDao.insertOrReplace(bookShelf);
    }

    /**
     * 插入一条记录
     * @param bookShelf
     */
    public long insert(BookShelf bookShelf){
        // Returns the new row id, which greenDAO also writes into the entity's id field.
        return bookShelfDao.insert(bookShelf);
    }

    /**
     * 修改一条记录
     * @param shelf
     */
    public void update(BookShelf shelf){
        // unique() returns null when no row has this bookId, so an unknown book is skipped without
        // error; it throws if several rows share the bookId. Only the book name is copied over,
        // and the other fields of the passed object are ignored.
        BookShelf bookShelf = bookShelfDao.queryBuilder().where(BookShelfDao.Properties.BookId.eq(shelf.getBookId())).build().unique();
        if (bookShelf != null){
            bookShelf.setBookName(shelf.getBookName());
            bookShelfDao.update(bookShelf);
        }
    }

    /**
     * 查找是否添加到书架
     * @param isAddShelf
     * @return
     */
    public List<BookShelf> searchByAdd(Boolean isAddShelf){
        // Newest entries come first because ids autoincrement.
        return bookShelfDao.queryBuilder().orderDesc(BookShelfDao.Properties.Id).where(BookShelfDao.Properties.IsAddShelf.eq(isAddShelf)).build().list();
    }

    /**
     * 根据是否阅读过
     * @param isReader
     * @return
     */
    public List<BookShelf> searchByReader(Boolean isReader){
        return bookShelfDao.queryBuilder().orderDesc(BookShelfDao.Properties.Id).where(BookShelfDao.Properties.IsReader.eq(isReader)).build().list();
    }

    /**
     * 查找bookId的记录
     * @param bookId
     * @return
     */
    public BookShelf searchById(String bookId){
        return bookShelfDao.queryBuilder().where(BookShelfDao.Properties.BookId.eq(bookId)).build().unique();
    }

    /**
     * 查找全部记录
     * @return
     */
    public List<BookShelf> searchAll(){
        return bookShelfDao.queryBuilder().orderDesc(BookShelfDao.Properties.Id).list();
    }

    /**
     * 删除一条记录
     */
    public void delete(String bookId){
        // Deletes directly in SQL, so entities already loaded keep their state in the session
        // cache.
        bookShelfDao.queryBuilder().where(BookShelfDao.Properties.BookId.eq(bookId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 更新一条记录
     * @param bookId
     * @param chapterName
     * @param curPage
     * @param curChapterPos
     */
    public void update(int bookId, String chapterName, int curPage, int curChapterPos){
        LogUtils.e("update = curPage = " + curPage);
        // Loads the row and changes only the chapter name, page and chapter position before
        // writing the whole row back; nothing is saved when no row matches.
        BookShelf bookShelf = bookShelfDao.queryBuilder().where(BookShelfDao.Properties.BookId.eq(bookId)).build().unique();
        if(bookShelf != null){
            bookShelf.setChapterName(chapterName);
            bookShelf.setCurPage(curPage);
            bookShelf.setCurChapterPos(curChapterPos);
            bookShelfDao.update(bookShelf);
        }
    }

    public void updateShelfStatus(int bookId, boolean isAddShelf){
        // The int id is concatenated into a string so it can match the text bookId column, e.g. 42
        // becomes "42".
        BookShelf bookShelf = bookShelfDao.queryBuilder().where(BookShelfDao.Properties.BookId.eq("" + bookId)).build().unique();
        if(bookShelf != null){
            bookShelf.setIsAddShelf(isAddShelf);
            bookShelfDao.update(bookShelf);
        }
    }

    /**
     * 阅读历史
     * @param history
     */
    public void insert(History history){
        // Looks up an existing history row by name and inserts the new entry when none is found,
        // so recording the same name twice does not add a second row.
        History savedHistory = historyDao.queryBuilder().where(HistoryDao.Properties.Name.eq(history.getName())).build().unique();
        if (savedHistory == null){
            LogUtils.e("savedHistory==null");
            historyDao.insert(history);
        } else {
            LogUtils.e("savedHistory!=null");
            LogUtils.e("savedHistory.getName() = "+savedHistory.getName());
            LogUtils.e("history.getName() = "+history.getName());
            if (!savedHistory.getName().equals(history.getName())){
                historyDao.insert(history);
            }
        }
    }

    public List<History> searchAllHistory(){
        // Newest history entries come first.
        return historyDao.queryBuilder().orderDesc(HistoryDao.Properties.Id).list();
    }

    public void deleteAllHistory(){
        // Loads every history row and deletes them one at a time, issuing one delete per row.
        List<History> list = historyDao.queryBuilder().orderDesc(HistoryDao.Properties.Id).list();
        for (History history : list) {
            historyDao.delete(history);
        }
    }
}
