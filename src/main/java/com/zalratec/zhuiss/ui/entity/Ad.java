/*
 * Holds a response made of an int status, a magess string and a nested MsgBean carrying a user id,
 * a free period's start and end times as strings, and a watching time as an int. Every member is a
 * plain field with a getter and setter and no checks, so any value, null included, is stored as
 * given.
 */
package com.zalratec.zhuiss.ui.entity;

public class Ad {

    private MsgBean msg;
    private String magess;
    private int status;


    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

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

    /**
     * Only this nested class has a toString, so printing an Ad gives the default Object form.
     * getMsg returns null until setMsg is called, and the ints read 0 until set.
     */
    public static class MsgBean {

        private String free_end_time;
        private String free_start_time;
        private String user_id;
        private int watching_time;


        public String getFree_end_time() {
            return free_end_time;
        }

        public void setFree_end_time(String free_end_time) {
            this.free_end_time = free_end_time;
        }

        public String getFree_start_time() {
            return free_start_time;
        }

        public void setFree_start_time(String free_start_time) {
            this.free_start_time = free_start_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getWatching_time() {
            return watching_time;
        }

        public void setWatching_time(int watching_time) {
            this.watching_time = watching_time;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and null prints as the word null; for example,
            // user_id null and watching_time 30 give ", user_id='null', watching_time=30".
            return "MsgBean{" +
                    "free_end_time='" + free_end_time + '\'' +
                    ", free_start_time='" + free_start_time + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", watching_time=" + watching_time +
                    '}';
        }
    }
}
