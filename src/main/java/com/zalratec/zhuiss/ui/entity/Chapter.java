/*
 * Holds nine values for one chapter record as ints and strings, with a getter and setter each and
 * no logic. Ints start at 0 and strings at null, so an int left unset reads the same as one set to
 * 0.
 */
package com.zalratec.zhuiss.ui.entity;

/**
 * Unlike ChapterContent, this class does not implement Serializable, so writing a Chapter with
 * Java serialization throws NotSerializableException.
 */
public class Chapter {
    private int chapter_bookid;
    private int chapter_chapterId;
    private int chapter_free;
    /**
     * chapter_id is a String while chapter_chapterId and chapter_pid are ints, and nothing here
     * converts between them, so compare each with its own type.
     */
    private String chapter_id;
    private String chapter_name;
    private String chapter_pCode;
    private int chapter_pid;
    private String chapter_time;
    private int chapter_type;

    public void setChapter_bookid(int chapter_bookid) {
        this.chapter_bookid = chapter_bookid;
    }

    public void setChapter_chapterId(int chapter_chapterId) {
        this.chapter_chapterId = chapter_chapterId;
    }

    public void setChapter_free(int chapter_free) {
        this.chapter_free = chapter_free;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_pCode(String chapter_pCode) {
        this.chapter_pCode = chapter_pCode;
    }

    public void setChapter_pid(int chapter_pid) {
        this.chapter_pid = chapter_pid;
    }

    public void setChapter_time(String chapter_time) {
        this.chapter_time = chapter_time;
    }

    public void setChapter_type(int chapter_type) {
        this.chapter_type = chapter_type;
    }

    public int getChapter_bookid() {
        return chapter_bookid;
    }

    public int getChapter_chapterId() {
        return chapter_chapterId;
    }

    public int getChapter_free() {
        return chapter_free;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChapter_pCode() {
        return chapter_pCode;
    }

    public int getChapter_pid() {
        return chapter_pid;
    }

    public String getChapter_time() {
        return chapter_time;
    }

    public int getChapter_type() {
        return chapter_type;

    }
}
