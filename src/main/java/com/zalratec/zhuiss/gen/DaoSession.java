/*
 * Session object holding one BookShelfDao and one HistoryDao, each built from a clone of the
 * master's config so this session gets its own identity scope of the requested type; clear empties
 * both scopes without touching the database.
 */
package com.zalratec.zhuiss.gen;

import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.bean.History;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

// Written in the form greenDAO 3.2.2's generator emits; see DaoMaster.

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookShelfDaoConfig;
    private final DaoConfig historyDaoConfig;

    private final BookShelfDao bookShelfDao;
    private final HistoryDao historyDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared map untouched; both DAO classes must be in that map,
        // or get returns null and the clone call throws.
        bookShelfDaoConfig = daoConfigMap.get(BookShelfDao.class).clone();
        bookShelfDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        bookShelfDao = new BookShelfDao(bookShelfDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);

        // Registration lets the generic AbstractDaoSession methods find the right DAO from an
        // entity's class.
        registerDao(BookShelf.class, bookShelfDao);
        registerDao(History.class, historyDao);
    }

    public void clear() {
        bookShelfDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
    }

    public BookShelfDao getBookShelfDao() {
        return bookShelfDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

}
