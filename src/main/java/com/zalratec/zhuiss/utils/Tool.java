/*
 * Groups unrelated static helpers used across screens: device id, screen and brightness values,
 * package queries, resource and bitmap loading, phone-number checks and cleanup of chapter HTML.
 * The only state is a shared Random and a compiled phone pattern, and both are reused across
 * calls.
 */
package com.zalratec.zhuiss.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Random;
import java.util.regex.Pattern;

import butterknife.Unbinder;

/**
 * @Description: 常用工具（设备信息、屏幕、亮度、资源、校验、文本清理）.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: Tool
 */

public class Tool {

    //大陆手机号：1 开头，第二位 3~9，共 11 位
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * One shared generator, so each call doesn't have to create and seed a new one.
     */
    private static final Random sRandom = new Random();

    //解除 ButterKnife 绑定
    public static void destroyButterKnife(Unbinder unbinder) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //随机数 0 或 1，用于广告来源的随机选择（阅读页只打印出来）
    public static int getAdRandom() {
        return sRandom.nextInt(2);
    }

    //护眼模式的琥珀色滤镜，alpha 为透明度 0~255
    public static int getFilterColor(int alpha) {
        // Red 255, green 170 and blue 0 give the amber tint. A higher alpha makes the filter
        // stronger.
        return Color.argb(alpha, 255, 170, 0);
    }

    /**
     * 设备号：有电话权限且系统允许时取 IMEI，否则取 ANDROID_ID；都取不到时为 "unknown"，不会为 null。
     */
    public static String getIMEI(Context context) {
        String imei = null;
        // Checking the permission first avoids the SecurityException that getDeviceId throws
        // without it. The catch covers systems that throw even when the permission is granted.
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    imei = tm.getDeviceId();
                }
            } catch (SecurityException e) {
                //Android 10 起普通应用不能读取 IMEI
                imei = null;
            }
        }
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return TextUtils.isEmpty(imei) ? "unknown" : imei;
    }

    //从本地文件读取图片，文件不存在时为 null
    public static Bitmap getLoacalBitmap(String path) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            // decodeStream also returns null when the file exists but is not a readable image. The
            // finally block closes the stream in every case.
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.close(fis);
        }
    }

    public static String getResString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    //屏幕宽度(px)
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //系统亮度，换算成 0~1（系统值 0~255）
    public static float getSystemBrightness(Context context) {
        int brightness = Settings.System.getInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 127);
        return brightness / 255f;
    }

    //应用版本号，取不到时为 0
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //是否安装了某个应用（如微信）
    public static boolean isInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPhoneNumber(String phone) {
        // The pattern is anchored, so a 12-digit "138001380001" or a number containing spaces
        // fails. A null input returns false without reaching the matcher.
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }

    //px 转 dp
    public static int px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 300 px at density 3.0 gives 100.0 + 0.5, which truncates to 100. 301 px
        // gives 100.33 + 0.5, which also truncates to 100.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 清理章节正文：&lt;br&gt;、&lt;p&gt; 换成换行，去掉其它标签，还原常见的 HTML 实体，
     * 统一换行符。null 当作空串。
     */
    public static String replaceStr(String content) {
        if (content == null) return "";
        // Order matters here. Break and paragraph tags become newlines before the general pass
        // strips every other tag. The p pattern needs whitespace or ">" after the p, so a pre tag
        // is stripped rather than turned into a newline. &amp; is decoded last, so "&amp;lt;"
        // yields "&lt;" and not "<". "\r\n" is replaced before a lone "\r", so Windows line
        // endings give one newline, not two.
        return content
                .replaceAll("(?i)<br\\s*/?>|</?p(\\s[^>]*)?>", "\n")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&")
                .replace("\r\n", "\n")
                .replace('\r', '\n');
    }
}
