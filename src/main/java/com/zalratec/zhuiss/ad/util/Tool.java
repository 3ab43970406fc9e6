/*
 * Keeps, per key, which ad network should show next as an int in a private SharedPreferences file
 * reached through App.getContext, so the alternation survives restarts.
 */
package com.zalratec.zhuiss.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalratec.zhuiss.ad.application.App;

/**
 * @Description: 广告交替展示的记录（"Info" 信息流、"Banner" 横幅），保存下次该展示的广告平台.
 * @PackgeName:com.zalratec.zhuiss.ad.util
 * @ClassName: Tool
 */

public class Tool {

    private static final String SHARED_NAME = "zhuiss_ad";

    private static SharedPreferences getShared() {
        return App.getContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    //没有保存过时返回穿山甲，交替从穿山甲开始
    public static int getShareValue(String key) {
        return getShared().getInt(key, Constants.PANGOLIN);
    }

    public static void setShareValue(String key, int value) {
        // apply writes to disk in the background, but the new value can be read back at once.
        getShared().edit().putInt(key, value).apply();
    }
}
