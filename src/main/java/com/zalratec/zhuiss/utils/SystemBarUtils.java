/*
 * Shows or hides the status bar and the navigation bar by setting or clearing bits in the system
 * UI visibility flags of the window's decor view. Each call reads the current flags and changes
 * only its own bits, so changing one bar leaves the other bar's state as it was.
 */
package com.zalratec.zhuiss.utils;

import android.app.Activity;
import android.view.View;

/**
 * @Description: 阅读页状态栏、导航栏的显示和隐藏.
 * Unstable: 栏浮在内容之上，显示时内容不移动；Stable: 隐藏时布局保持稳定，内容铺满全屏.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: SystemBarUtils
 */

public class SystemBarUtils {

    /**
     * Hiding sets the layout flags together with the hide flag, while showing clears only the hide
     * flag. The content therefore stays laid out full-screen, and the returning bar appears over
     * it.
     */
    private static final int STABLE_STATUS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
    private static final int STABLE_NAV = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    //显示状态栏，状态栏浮在内容上
    public static void showUnStableStatusBar(Activity activity) {
        clearFlag(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    //显示导航栏，导航栏浮在内容上
    public static void showUnStableNavBar(Activity activity) {
        clearFlag(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    //隐藏状态栏，内容延伸到状态栏区域
    public static void hideStableStatusBar(Activity activity) {
        addFlag(activity, STABLE_STATUS);
    }

    //隐藏导航栏，内容延伸到导航栏区域
    public static void hideStableNavBar(Activity activity) {
        addFlag(activity, STABLE_NAV);
    }

    private static void addFlag(Activity activity, int flag) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    private static void clearFlag(Activity activity, int flag) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
