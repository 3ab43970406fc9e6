package com.zalratec.zhuiss.ui.entity;

import java.util.List;

/**
 * Banner response for one banner category: magess, status and a list of banner items. On
 * status 200 the list is handed on as it is; RequestManager reads its size first, so it must
 * not be null then.
 */
public class BannerContent {

    private String magess;
    /**
     * Stays 0 unless set, so an answer without a status never counts as 200.
     */
    private int status;
    /**
     * Stays null unless set. Nothing here turns a missing list into an empty one.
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
     * One banner picture and the book it opens.
     */
    public static class MsgBean {

        /**
         * The book id as a string. It is put into the "book_id" extra, which the detail
         * screen reads with getStringExtra, so it must not be an int.
         */
        private String ban_book;
        /**
         * Picture URL, loaded by the banner's image loader.
         */
        private String ban_img;


        public String getBan_book() {
            return ban_book;
        }

        public void setBan_book(String ban_book) {
            this.ban_book = ban_book;
        }

        public String getBan_img() {
            return ban_img;
        }

        public void setBan_img(String ban_img) {
            this.ban_img = ban_img;
        }
    }
}
