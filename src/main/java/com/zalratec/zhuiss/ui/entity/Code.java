package com.zalratec.zhuiss.ui.entity;

/**
 * Answer to a send-code request. Only magess and status are read; magess is shown as a
 * toast whether the code was sent or not.
 */
public class Code {

    private String magess;
    /**
     * Stays 0 unless set. magess alone does not show whether the code was sent.
     */
    private int status;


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
}
