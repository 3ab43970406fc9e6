// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (Pangolin ad SDK): a plain stand-in that
// answers each load at once: onError(ERROR_NO_AD, ...) unless TTAdSdk.setTestFill(true) was called.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static final String NO_AD = "暂无广告";
    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    /**
     * Answers on the calling thread before returning, unlike the Pangolin SDK, which loads over
     * the network and calls back later.
     */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (!TTAdSdk.sTestFill) {
            listener.onError(TTAdSdk.ERROR_NO_AD, NO_AD);
            return;
        }
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(new View(mContext))));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!TTAdSdk.sTestFill) {
            listener.onError(TTAdSdk.ERROR_NO_AD, NO_AD);
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
