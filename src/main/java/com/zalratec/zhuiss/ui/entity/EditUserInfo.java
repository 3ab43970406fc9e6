/*
 * Carries an int status and a magess string, stored and returned as given; until set, status is 0
 * and magess null.
 */
package com.zalratec.zhuiss.ui.entity;

public class EditUserInfo {
    private String magess;
    private int status;

    public void setMagess(String magess) {
        this.magess = magess;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMagess() {
        return magess;
    }

    public int getStatus() {
        return status;
    }
}
