// Stand-in for com.qq.e.ads.banner2.UnifiedBannerView (Tencent ad SDK): a plain stand-in; loadAD
// answers at once with onNoAD(AdError.NO_AD), or, after GDTAdSdk.setTestFill(true), with
// onADReceive, the view staying blank.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener mListener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mListener = listener;
    }

    public void loadAD() {
        if (GDTAdSdk.isTestFill()) {
            mListener.onADReceive();
        } else {
            mListener.onNoAD(new AdError(AdError.NO_AD, "暂无广告"));
        }
    }

    /** Takes the banner out of its container. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
