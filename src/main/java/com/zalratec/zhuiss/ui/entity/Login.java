package com.zalratec.zhuiss.ui.entity;

/**
 * Login response, for password and for SMS-code login alike. msg holds the logged-in user;
 * magess is the text shown to the user.
 */
public class Login {

    private String magess;
    private int status;
    /**
     * A single object here, not a list as in the book responses. It is null unless set, so read
     * user_id only after a success status.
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
     * The logged-in user. The id is kept as a string, the same form stored under USER_ID.
     */
    public static class MsgBean {

        /**
         * A String, so the id is stored as given, with no number parsing.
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
