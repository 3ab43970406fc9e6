/*
 * Lazily created holder of one TTAdNative that fills a caller's FrameLayout with a banner from
 * whichever network the caller picks. Each successful load callback first destroys the ad
 * currently held, then stores the new one and swaps it into the container, so at most one of mTTAd
 * and mBannerView is live at a time. Load failures are only logged. Apart from a new load,
 * destroyAd is the only place the held ad is released.
 */
package com.zalratec.zhuiss.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.zalratec.zhuiss.ad.config.TTAdManagerHolder;
import com.zalratec.zhuiss.utils.LogUtils;

import java.util.List;

/**
 * @Description: 阅读页底部的banner广告（穿山甲、腾讯），全局一个实例；没有广告时容器保持原样.
 * @PackgeName:com.zalratec.zhuiss.ad.helper
 * @ClassName: BannerHelper
 */

public class BannerHelper {

    private static final String PANGOLIN_BANNER_ID = "YOUR_PANGOLIN_BANNER_ID";
    private static final String TENCENT_BANNER_ID = "YOUR_TENCENT_BANNER_ID";

    /**
     * Built from the application context, so the shared instance never keeps an activity alive;
     * the first caller's context is the one used.
     */
    private static BannerHelper sInstance;
    private final TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private UnifiedBannerView mBannerView;

    private BannerHelper(Context context) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
    }

    public static BannerHelper create(Context context) {
        if (sInstance == null) {
            sInstance = new BannerHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    //穿山甲banner，按容器的宽高（dp）请求
    public void showPangolinBanner(final FrameLayout container, Activity activity) {
        // Layout params are in pixels and the SDK takes dp, so both sides are divided by density;
        // for example, 1080 x 300 px at density 3.0 becomes 360 x 100 dp.
        float density = activity.getResources().getDisplayMetrics().density;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(PANGOLIN_BANNER_ID)
                .setExpressViewAcceptedSize(container.getLayoutParams().width / density,
                        container.getLayoutParams().height / density)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("穿山甲banner: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns before destroyAd, so the ad already in the
                // container stays.
                if (ads == null || ads.isEmpty()) return;
                destroyAd();
                mTTAd = ads.get(0);
                container.removeAllViews();
                container.addView(mTTAd.getExpressAdView());
            }
        });
    }

    //腾讯banner，收到广告后banner自身就是广告
    public void showTencentBanner(final FrameLayout container, Activity activity) {
        // A one-element array lets the listener, which is created before the constructor returns,
        // reach the banner it belongs to.
        final UnifiedBannerView[] banner = new UnifiedBannerView[1];
        banner[0] = new UnifiedBannerView(activity, TENCENT_BANNER_ID, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                LogUtils.e("腾讯banner: " + error.getErrorCode() + " " + error.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                // The banner view itself is the ad, so once the old ad is destroyed it goes
                // straight into the container.
                destroyAd();
                mBannerView = banner[0];
                container.removeAllViews();
                container.addView(mBannerView);
            }
        });
        banner[0].loadAD();
    }

    //释放当前展示的广告
    public void destroyAd() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
    }
}
