package com.zalratec.zhuiss.ui.entity;

import java.util.List;

/**
 * Member price list. Only status and msg are read: on 200 the list goes to
 * OnPayInfoListener.onPayInfoSuccess, one item for each plan of the member center.
 */
public class PayInfo {

    /**
     * There is no magess here either, so a non-200 status gives no text to show.
     */
    private int status;
    private List<MsgBean> msg;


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
     * One member plan.
     */
    public static class MsgBean {

        /**
         * The order sends back price_type as rech_time_type, not this id.
         */
        private int price_id;
        /**
         * Plan length, sent back as rech_time_type: 1 seven days, 2 a month, 3 a year.
         */
        private int price_type;
        /**
         * Shown as given. The plan length is read from price_type, not from this name.
         */
        private String price_name;
        /**
         * The price to pay, a string like the rech_money sent with the order.
         */
        private String price_money;
        /**
         * The former price, shown struck through next to price_money.
         */
        private String price_original;


        public int getPrice_id() {
            return price_id;
        }

        public void setPrice_id(int price_id) {
            this.price_id = price_id;
        }

        public int getPrice_type() {
            return price_type;
        }

        public void setPrice_type(int price_type) {
            this.price_type = price_type;
        }

        public String getPrice_name() {
            return price_name;
        }

        public void setPrice_name(String price_name) {
            this.price_name = price_name;
        }

        public String getPrice_money() {
            return price_money;
        }

        public void setPrice_money(String price_money) {
            this.price_money = price_money;
        }

        public String getPrice_original() {
            return price_original;
        }

        public void setPrice_original(String price_original) {
            this.price_original = price_original;
        }
    }
}
