// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics): no analytics service here; it
// only accepts the calls the app makes and does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /** The app is about to end its process; there is nothing to send. */
    public static void onKillProcess(Context context) {
    }
}
