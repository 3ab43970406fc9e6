/*
 * Two small helpers: sp2px converts scaled pixels to whole pixels for the current display, and
 * subString shortens text to a given length and adds an ellipsis.
 */
package com.zalratec.zhuiss.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * @Description: 通用工具，单位换算和截取文字.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: CommonUtil
 */

public class CommonUtil {

    //sp 转 px
    public static int sp2px(Context context, float spValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating, so 10.6 px
        // becomes 11.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    //超过 maxLen 个字的部分截掉，并以 "..." 结尾；null 当作空串
    public static String subString(String text, int maxLen) {
        if (text == null) return "";
        if (text.length() <= maxLen) return text;
        return text.substring(0, maxLen) + "...";
    }
}
