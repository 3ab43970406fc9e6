// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangolin ad SDK): no ad service here. Every
// load answers "no ad" through the listener's onError, unless a test calls setTestFill(true); then
// banner and feed ads are a blank View and a reward video completes at once with its reward.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    /** The onError code of "no ad". */
    public static final int ERROR_NO_AD = 20001;

    private static final TTAdManager sManager = new TTAdManager();
    static boolean sTestFill;

    /**
     * Ignores appId, which the real SDK registers at init.
     */
    public static TTAdManager init(Context context, String appId) {
        return sManager;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }

    /** Test switch: true makes every load deliver an ad, false (the default) answers "no ad". */
    public static void setTestFill(boolean fill) {
        sTestFill = fill;
    }
}
