/*
 * Wraps one private preferences file in a lazily created singleton, so callers can read and write
 * by key without passing a Context. Getters take or supply a default, and setters write with
 * apply. The end of the ad-free period is stored as a millisecond string and read back as "0" when
 * it is absent or empty.
 */
package com.zalratec.zhuiss.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalratec.zhuiss.ad.application.App;

/**
 * @Description: 偏好设置的读写（用户id、首次启动、性别分类、喜欢的分类、免广告时间）.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: SharedPreUtils
 */

public class SharedPreUtils {

    private static final String SHARED_NAME = "zhuiss_pref";
    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile SharedPreUtils sInstance;
    private final SharedPreferences mSharedPreferences;

    private SharedPreUtils() {
        mSharedPreferences = App.getContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreUtils getInstance() {
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils();
                }
            }
        }
        return sInstance;
    }

    //没有保存过时返回空串
    public String getString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // that follows sees the new value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return mSharedPreferences.getInt(key, def);
    }

    public void putInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return mSharedPreferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 免广告结束时间，毫秒时间戳字符串，调用方用 Long.parseLong 解析；没有保存过时返回 "0"，
     * 即免广告时间已过。
     */
    public String getEndTime(String key) {
        String endTime = mSharedPreferences.getString(key, "0");
        // An empty stored string is also mapped to "0", because Long.parseLong("") would throw
        // NumberFormatException.
        return TextUtils.isEmpty(endTime) ? "0" : endTime;
    }

    //保存免广告结束时间（毫秒时间戳字符串）
    public void setEndTime(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }
}
