package com.zalratec.zhuiss.ui.entity;

/**
 * Answer to a recharge request. Only status and msg are read: on 200 msg, the created order,
 * is handed to OnPayListener.onPaySuccess. A created order is not yet paid.
 */
public class Pay {

    private int status;
    /**
     * Unlike the other responses, Pay has no magess, so there is no server text to show when
     * status is not 200.
     */
    private MsgBean msg;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * The created order. rech_time_type, rech_money and rech_type echo the request; money is
     * a string, as sent.
     */
    public static class MsgBean {

        /**
         * Order number given by the server.
         */
        private String rech_id;
        /**
         * Takes the same values as PayInfo price_type: 1, 2 or 3.
         */
        private int rech_time_type;
        /**
         * Compared as text, not as a number, so "30" and "30.00" differ.
         */
        private String rech_money;
        private int rech_type;
        /**
         * 0 while the order is unpaid, 1 once it has been paid.
         */
        private int rech_state;


        public String getRech_id() {
            return rech_id;
        }

        public void setRech_id(String rech_id) {
            this.rech_id = rech_id;
        }

        public int getRech_time_type() {
            return rech_time_type;
        }

        public void setRech_time_type(int rech_time_type) {
            this.rech_time_type = rech_time_type;
        }

        public String getRech_money() {
            return rech_money;
        }

        public void setRech_money(String rech_money) {
            this.rech_money = rech_money;
        }

        public int getRech_type() {
            return rech_type;
        }

        public void setRech_type(int rech_type) {
            this.rech_type = rech_type;
        }

        public int getRech_state() {
            return rech_state;
        }

        public void setRech_state(int rech_state) {
            this.rech_state = rech_state;
        }
    }
}
