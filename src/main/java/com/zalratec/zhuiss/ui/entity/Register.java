package com.zalratec.zhuiss.ui.entity;

/**
 * Register response: magess, status and the new user in msg.
 */
public class Register {

    private String magess;
    private int status;
    /**
     * The same shape as Login's msg, but a separate class. user_id is a String in both, so what is
     * stored under USER_ID has one form.
     */
    private MsgBean msg;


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

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * The registered user. The id is stored under USER_ID right after registering.
     */
    public static class MsgBean {

        private String user_id;


        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Only a debug string for the log. Null fields print as the word null.
         */
        @Override
        public String toString() {
            return "MsgBean{" +
                    "user_id='" + user_id + '\'' +
                    '}';
        }
    }
}
