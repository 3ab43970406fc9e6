/*
 * Plain data for one your-like answer: a server message, a status code and a list of books, each
 * book reduced to id, name, author, brief and cover. Nothing is checked or computed here; every
 * getter returns the stored value as it is, so callers see whatever was set last.
 */
package com.zalratec.zhuiss.ui.entity;

import java.util.List;

/**
 * "Your like" list for the chosen categories: magess, status and a list of books.
 */
public class YouLike {

    private String magess;
    /**
     * An int, so it reads 0 until set, and an absent status cannot be told apart from an explicit
     * 0.
     */
    private int status;
    /**
     * Null until set; getMsg hands back this same list, so a change one caller makes to it is seen
     * by every other reader.
     */
    private List<MsgBean> msg;


    public String getMagess() {
        return magess;
    }

    public void setMagess(String magess) {
        this.magess = magess;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * One book row in the your-like list.
     */
    public static class MsgBean {

        private int book_id;
        private String book_name;
        private String book_author;
        private String book_brief;
        private String book_cover;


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

        public String getBook_cover() {
            return book_cover;
        }

        public void setBook_cover(String book_cover) {
            this.book_cover = book_cover;
        }
    }
}
