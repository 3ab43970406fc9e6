// Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd (Pangolin ad SDK): a plain stand-in; a
// delivered banner or feed ad is a blank View. See TTAdSdk.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final View mView;

    TTNativeExpressAd(View view) {
        mView = view;
    }

    public View getExpressAdView() {
        return mView;
    }

    /** Takes the ad view out of its container. */
    public void destroy() {
        if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
