/*
 * Holds a response with an int status, a magess string and a nested MsgBean describing one book.
 * The MsgBean keeps author, brief, cover, name, update time, mood, newest and score as strings,
 * and chapter count, charging, completion, id, type and word count as ints. Every member is a
 * plain field with a getter and setter and no checks. getMsg returns null until setMsg is called,
 * and ints read 0 until set.
 */
package com.zalratec.zhuiss.ui.entity;

import java.io.Serializable;

/**
 * The outer class imports Serializable but does not implement it; only MsgBean does. Pass getMsg()
 * where a Serializable is needed, because writing a Novel itself throws NotSerializableException.
 */
public class Novel {

    private String magess;
    private int status;

    private MsgBean msg;


    public String getMagess() {
        return magess;
    }

    public void setMagess(String magess) {
        this.magess = magess;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the fields, and changing
     * them breaks reading instances serialized before the change. Every field is a String or an
     * int, so nothing inside blocks serialization.
     */
    public static class MsgBean implements Serializable {
        private int allChapter;
        private String book_author;
        private String book_brief;
        private int book_charging;
        private int book_complete;
        private String book_cover;
        private int book_id;
        private String book_name;
        private int book_type;
        private String book_updtime;
        /**
         * book_wordCount and allChapter are ints, so they hold at most 2,147,483,647, and larger
         * counts cannot be passed to their setters.
         */
        private int book_wordCount;
        private String mood;
        private String newest;
        /**
         * score is kept as a String rather than a number, so callers that sort or compare must
         * parse it, and a non-numeric value makes Integer or Double parsing throw
         * NumberFormatException.
         */
        private String score;

        public int getAllChapter() {
            return allChapter;
        }

        public void setAllChapter(int allChapter) {
            this.allChapter = allChapter;
        }

        public String getBook_author() {
            return book_author;
        }

        public void setBook_author(String book_author) {
            this.book_author = book_author;
        }

        public String getBook_brief() {
            return book_brief;
        }

        public void setBook_brief(String book_brief) {
            this.book_brief = book_brief;
        }

        public int getBook_charging() {
            return book_charging;
        }

        public void setBook_charging(int book_charging) {
            this.book_charging = book_charging;
        }

        public int getBook_complete() {
            return book_complete;
        }

        public void setBook_complete(int book_complete) {
            this.book_complete = book_complete;
        }

        public String getBook_cover() {
            return book_cover;
        }

        public void setBook_cover(String book_cover) {
            this.book_cover = book_cover;
        }

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public int getBook_type() {
            return book_type;
        }

        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }

        public String getBook_updtime() {
            return book_updtime;
        }

        public void setBook_updtime(String book_updtime) {
            this.book_updtime = book_updtime;
        }

        public int getBook_wordCount() {
            return book_wordCount;
        }

        public void setBook_wordCount(int book_wordCount) {
            this.book_wordCount = book_wordCount;
        }

        public String getMood() {
            return mood;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public String getNewest() {
            return newest;
        }

        public void setNewest(String newest) {
            this.newest = newest;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
