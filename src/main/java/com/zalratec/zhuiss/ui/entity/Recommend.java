package com.zalratec.zhuiss.ui.entity;

import java.util.List;

/**
 * Recommendations for one category: magess, status and one flat list of books. Each item
 * says through listType which section of the mall page it belongs to.
 */
public class Recommend {

    private String magess;
    private int status;
    /**
     * Holds every section in one list, which the mall pages split by listType.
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
     * One recommended book.
     */
    public static class MsgBean {

        /**
         * 1 daily pick, 2 hot, 3 serialized. Items of any other type are dropped by the
         * mall pages.
         */
        private int listType;
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_brief;
        private String book_cover;


        public int getListType() {
            return listType;
        }

        public void setListType(int listType) {
            this.listType = listType;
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
