// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangolin ad SDK, no service); see TTAdSdk.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in needs no permissions, so nothing is asked. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
