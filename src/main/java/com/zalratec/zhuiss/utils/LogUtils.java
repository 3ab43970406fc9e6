package com.zalratec.zhuiss.utils;

import android.util.Log;

/**
 * @Description: 日志工具.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: LogUtils
 */

public class LogUtils {

    private static final String TAG = "zhuiss";

    public static void e(String msg) {
        // Log 不接受 null 的消息，这里转成 "null"
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        // The caller chooses the tag; a null msg is logged as "null", the same as in e.
        Log.i(tag, String.valueOf(msg));
    }
}
