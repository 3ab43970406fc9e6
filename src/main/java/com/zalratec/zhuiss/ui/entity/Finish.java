package com.zalratec.zhuiss.ui.entity;

import java.util.List;

/**
 * Finished books for one category: magess, status and a list of books shown in a grid.
 */
public class Finish {

    private String magess;
    private int status;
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
     * One finished book. score is a string, like Novel's, and is only shown with "分" after it.
     */
    public static class MsgBean {

        /**
         * A primitive, so an id that was never set reads as 0.
         */
        private int book_id;
        private String book_name;
        private String book_cover;
        /**
         * Kept as text and never parsed here, so its format is whatever the server sends.
         */
        private String score;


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

        public String getBook_cover() {
            return book_cover;
        }

        public void setBook_cover(String book_cover) {
            this.book_cover = book_cover;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
