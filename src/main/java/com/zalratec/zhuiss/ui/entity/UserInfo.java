package com.zalratec.zhuiss.ui.entity;

import java.io.Serializable;

/**
 * User profile: status and the user in msg. magess is not read; a non-200 status is
 * reported with a fixed text.
 */
public class UserInfo {

    /**
     * Gson leaves this 0 when the key is missing, which is not 200 and so reads as a failure.
     */
    private int status;
    /**
     * Null when the answer has no msg key, whatever status says.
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
     * Serializable because the mine tab passes it on to the member center as the "bean"
     * extra. No serialVersionUID is declared, like Novel.MsgBean.
     */
    public static class MsgBean implements Serializable {

        /**
         * With no serialVersionUID declared, adding or removing a field changes the computed one,
         * so a copy serialized by another build fails to read back with InvalidClassException.
         */
        private String user_name;
        /**
         * A URL (it contains "http") or a local file path. It must not be null: the mine
         * tab calls contains on it.
         */
        private String user_img;
        /**
         * 15 or 2 show as male, anything else as female.
         */
        private int user_sex;
        /**
         * 1 for a member, anything else for none.
         */
        private int user_member;
        /**
         * Field names, this one included, equal the JSON keys Gson reads; renaming one silently
         * leaves it null or 0.
         */
        private String user_phone;


        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public void setUser_sex(int user_sex) {
            this.user_sex = user_sex;
        }

        public int getUser_member() {
            return user_member;
        }

        public void setUser_member(int user_member) {
            this.user_member = user_member;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        /**
         * Only a debug string for the log. Null fields print as the word null.
         */
        @Override
        public String toString() {
            return "MsgBean{" +
                    "user_name='" + user_name + '\'' +
                    ", user_img='" + user_img + '\'' +
                    ", user_sex=" + user_sex +
                    ", user_member=" + user_member +
                    ", user_phone='" + user_phone + '\'' +
                    '}';
        }
    }
}
