// Stand-in for com.qq.e.comm.util.AdError (Tencent ad SDK, no service); see GDTAdSdk.
package com.qq.e.comm.util;

public class AdError {
    /** The code of "no ad". */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
