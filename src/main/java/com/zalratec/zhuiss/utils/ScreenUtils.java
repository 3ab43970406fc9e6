/*
 * Reads the screen width from the given context and the system bar heights from the platform's own
 * dimension resources.
 */
package com.zalratec.zhuiss.utils;

import android.content.Context;
import android.content.res.Resources;

import com.zalratec.zhuiss.ad.application.App;

/**
 * @Description: 屏幕尺寸、状态栏和导航栏高度.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: ScreenUtils
 */

public class ScreenUtils {

    //屏幕宽度(px)
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //状态栏高度(px)，取不到时为 0
    public static int getStatusBarHeight() {
        return getSystemDimen("status_bar_height");
    }

    //虚拟导航栏高度(px)，取不到时为 0
    public static int getNavigationBarHeight() {
        return getSystemDimen("navigation_bar_height");
    }

    private static int getSystemDimen(String name) {
        Resources resources = App.getContext().getResources();
        // getIdentifier returns 0 when the platform has no resource with that name. Such devices
        // get 0 here instead of an exception from getDimensionPixelSize.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
