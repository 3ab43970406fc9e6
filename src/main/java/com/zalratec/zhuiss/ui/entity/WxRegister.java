package com.zalratec.zhuiss.ui.entity;

/**
 * Answer to registering a WeChat user. Both 200 and 302 (already registered) count as
 * success, as long as msg is not null.
 */
public class WxRegister {

    private String magess;
    /**
     * 0 when the key is missing, which is neither 200 nor 302 and so counts as failure.
     */
    private int status;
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
     * The app's user for this WeChat account.
     */
    public static class MsgBean {

        /**
         * Declared String; Gson also reads a JSON number into it as its digits.
         */
        private String user_id;


        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
