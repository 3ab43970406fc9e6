package com.zalratec.zhuiss.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class BookShelf {
    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "bookId")
    private String bookId;
    @Property(nameInDb = "bookName")
    private String bookName;
    @Property(nameInDb = "icon")
    private String icon;
    @Property(nameInDb = "curChapterPos")
    private int curChapterPos = -1;
    @Property(nameInDb = "chapterName")
    private String chapterName;
    @Property(nameInDb = "curPage")
    private int curPage;
    @Property(nameInDb = "isUpdate")
    private int isUpdate;
    @Property(nameInDb = "isAddShelf")
    private boolean isAddShelf = false;
    @Property(nameInDb = "isReader")
    private boolean isReader = false;

    @Generated(hash = 1336818941)
    public BookShelf(Long id, String bookId, String bookName, String icon, int curChapterPos, String chapterName,
                     int curPage, int isUpdate, boolean isAddShelf, boolean isReader) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.icon = icon;
        this.curChapterPos = curChapterPos;
        this.chapterName = chapterName;
        this.curPage = curPage;
        this.isUpdate = isUpdate;
        this.isAddShelf = isAddShelf;
        this.isReader = isReader;
    }

    @Generated(hash = 732042895)
    public BookShelf() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCurChapterPos() {
        return this.curChapterPos;
    }

    public void setCurChapterPos(int curChapterPos) {
        this.curChapterPos = curChapterPos;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getCurPage() {
        return this.curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getIsUpdate() {
        return this.isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean getIsAddShelf() {
        return this.isAddShelf;
    }

    public void setIsAddShelf(boolean isAddShelf) {
        this.isAddShelf = isAddShelf;
    }

    public boolean getIsReader() {
        return this.isReader;
    }

    public void setIsReader(boolean isReader) {
        this.isReader = isReader;
    }
}
