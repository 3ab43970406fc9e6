/*
 * Stores the reader's display settings in a private preferences file through a lazily created
 * singleton, with a getter and setter pair for each setting. Each getter supplies a default when
 * its key has never been written. Each setter writes with apply, so later getters see the value at
 * once while the disk write happens in the background. The font is stored as an asset path string
 * and turned into a Typeface on every call.
 */
package com.zalratec.zhuiss.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ad.application.App;

/**
 * @Description: 阅读设置（背景、翻页模式、字体大小、行距、字体、亮度、护眼、日夜间），保存在偏好设置里.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: Config
 */

public class Config {

    /**
     * Name of the preferences file. It is separate from the file SharedPreUtils uses, so keys in
     * the two files can't clash.
     */
    private static final String SHARED_NAME = "read_config";
    private static final String BOOK_BG_KEY = "book_bg";
    private static final String PAGE_MODE_KEY = "page_mode";
    private static final String FONT_SIZE_KEY = "font_size";
    private static final String FONT_SPACE_KEY = "font_space";
    private static final String TYPEFACE_KEY = "typeface";
    private static final String LIGHT_KEY = "light";
    private static final String SYSTEM_LIGHT_KEY = "system_light";
    private static final String EYE_LIGHT_KEY = "eye_light";
    private static final String NIGHT_KEY = "night";

    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile Config sConfig;
    private final SharedPreferences mPreferences;
    private final Context mContext;

    private Config() {
        mContext = App.getContext();
        mPreferences = mContext.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public static Config getInstance() {
        // The first null check avoids locking on every call. The second, inside the lock, stops
        // two threads that both saw null from each creating an instance.
        if (sConfig == null) {
            synchronized (Config.class) {
                if (sConfig == null) {
                    sConfig = new Config();
                }
            }
        }
        return sConfig;
    }

    //背景 0~5，默认 0
    public int getBookBgType() {
        return mPreferences.getInt(BOOK_BG_KEY, 0);
    }

    public void setBookBg(int type) {
        mPreferences.edit().putInt(BOOK_BG_KEY, type).apply();
    }

    //翻页模式 0 仿真，1 覆盖，2 滑动，3 无；默认 0
    public int getPageMode() {
        return mPreferences.getInt(PAGE_MODE_KEY, 0);
    }

    public void setPageMode(int pageMode) {
        mPreferences.edit().putInt(PAGE_MODE_KEY, pageMode).apply();
    }

    /**
     * 字体大小(px)。默认取 reading_min_text_size 和 reading_max_text_size 的中间值（取整），
     * 设置框按 1px 增减，所以保存的也是整数。
     */
    public float getFontSize() {
        Resources resources = mContext.getResources();
        // getDimension returns pixels for the current screen. The casts drop the fractions before
        // averaging, so with 30 and 45 the default is (30 + 45) / 2 = 37 by integer division.
        int min = (int) resources.getDimension(R.dimen.reading_min_text_size);
        int max = (int) resources.getDimension(R.dimen.reading_max_text_size);
        return mPreferences.getFloat(FONT_SIZE_KEY, (min + max) / 2);
    }

    public void setFontSize(int fontSize) {
        // The int is widened to float because the getter reads this key with getFloat. A value
        // stored with putInt would make getFloat throw ClassCastException.
        mPreferences.edit().putFloat(FONT_SIZE_KEY, fontSize).apply();
    }

    //行距 1 小，2 中，3 大；默认 2
    public int getFontSpace() {
        return mPreferences.getInt(FONT_SPACE_KEY, 2);
    }

    public void setFontSpace(int space) {
        mPreferences.edit().putInt(FONT_SPACE_KEY, space).apply();
    }

    //亮度 0~1，默认 0.5
    public float getLight() {
        return mPreferences.getFloat(LIGHT_KEY, 0.5f);
    }

    public void setLight(float light) {
        mPreferences.edit().putFloat(LIGHT_KEY, light).apply();
    }

    //是否跟随系统亮度，默认是
    public boolean isSystemLight() {
        return mPreferences.getBoolean(SYSTEM_LIGHT_KEY, true);
    }

    public void setSystemLight(boolean isSystemLight) {
        mPreferences.edit().putBoolean(SYSTEM_LIGHT_KEY, isSystemLight).apply();
    }

    //护眼模式，默认关
    public boolean isEyeLight() {
        return mPreferences.getBoolean(EYE_LIGHT_KEY, false);
    }

    public void setEyeLight(boolean isEyeLight) {
        mPreferences.edit().putBoolean(EYE_LIGHT_KEY, isEyeLight).apply();
    }

    //true 夜间，false 日间；默认日间
    public boolean getDayOrNight() {
        return mPreferences.getBoolean(NIGHT_KEY, false);
    }

    public void setDayOrNight(boolean isNight) {
        mPreferences.edit().putBoolean(NIGHT_KEY, isNight).apply();
    }

    //当前字体
    public Typeface getTypeface() {
        return getTypeface(getTypefacePath());
    }

    //"" 为系统默认字体，其它为 assets 里的字体路径，如 "font/qihei.ttf"
    public Typeface getTypeface(String typefacePath) {
        // A null path and an empty path both mean the system default, so no asset lookup happens.
        if (typefacePath == null || typefacePath.length() == 0) {
            return Typeface.DEFAULT;
        }
        // Loads the font from the app's assets again on every call.
        return Typeface.createFromAsset(mContext.getAssets(), typefacePath);
    }

    //当前字体的路径，默认 ""
    public String getTypefacePath() {
        return mPreferences.getString(TYPEFACE_KEY, "");
    }

    public void setTypeface(String typefacePath) {
        mPreferences.edit().putString(TYPEFACE_KEY, typefacePath).apply();
    }
}
