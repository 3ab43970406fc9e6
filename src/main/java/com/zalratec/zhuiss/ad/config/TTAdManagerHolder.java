/*
 * Static wrapper around TTAdSdk: App.onCreate calls init with APP_ID, and get then returns the
 * SDK's TTAdManager, from which the ad helpers and the reward screen each create a TTAdNative.
 */
package com.zalratec.zhuiss.ad.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * @Description: 穿山甲SDK的初始化（在App的onCreate里调用）和TTAdManager的获取.
 * @PackgeName:com.zalratec.zhuiss.ad.config
 * @ClassName: TTAdManagerHolder
 */

public class TTAdManagerHolder {

    /**
     * 穿山甲appId
     */
    private static final String APP_ID = "YOUR_PANGOLIN_APP_ID";

    public static void init(Context context) {
        TTAdSdk.init(context, APP_ID);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
