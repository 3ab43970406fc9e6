/*
 * Maps each half-width ASCII character of a string to its full-width form in a single pass over a
 * char array.
 */
package com.zalratec.zhuiss.utils;

/**
 * @Description: 字符串工具.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: StringUtils
 */

public class StringUtils {

    /**
     * 半角转全角。半角空格变成全角空格(12288)，其余可见的 ASCII 字符(33~126)加 65248，
     * 换行等控制字符不变，这样每个字符都占一个中文字的宽度。
     */
    public static String halfToFull(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                // For example, 'A' (65) becomes 65 + 65248 = 65313, the full-width A. DEL (127)
                // and control characters fall outside the range and stay unchanged.
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
