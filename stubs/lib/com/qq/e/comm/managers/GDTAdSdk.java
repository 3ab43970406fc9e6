// Stand-in for com.qq.e.comm.managers.GDTAdSdk (Tencent ad SDK): no ad service here. It only holds
// the test switch: every load answers "no ad" through the listener's onNoAD, unless a test calls
// setTestFill(true); then banner and feed ads are a blank view.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static boolean sTestFill;

    /** Test switch: true makes every load deliver an ad, false (the default) answers "no ad". */
    public static void setTestFill(boolean fill) {
        sTestFill = fill;
    }

    public static boolean isTestFill() {
        return sTestFill;
    }
}
