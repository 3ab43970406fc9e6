package com.zalratec.zhuiss.ui.entity;

import java.util.List;

/**
 * Recommendations shown on the bookshelf. Only msg is read, without a status check; the
 * shelf shows exactly the first two items, so the list must hold two.
 */
public class ShelfRecommend {

    /**
     * Gson fills this from the msg key and leaves it null when the key is absent; only an empty
     * JSON array gives an empty list.
     */
    private List<MsgBean> msg;


    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * One recommended book on the shelf.
     */
    public static class MsgBean {

        /**
         * Field names equal the JSON keys; renaming one leaves it at its default, 0 or null.
         */
        private int book_id;
        private String book_name;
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

        public String getBook_cover() {
            return book_cover;
        }

        public void setBook_cover(String book_cover) {
            this.book_cover = book_cover;
        }
    }
}
