/*
 * Lazily created holder of one TTAdNative that fills a caller's FrameLayout with a feed-style ad
 * from whichever network the caller picks. Both load callbacks ignore null or empty results.
 * Otherwise each destroys the held ad, keeps the first ad in the list and swaps its view into the
 * container, so at most one of mTTAd and mADView is live after a load. Failures are only logged,
 * and destroy releases the held ad.
 */
package com.zalratec.zhuiss.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.zalratec.zhuiss.ad.config.TTAdManagerHolder;
import com.zalratec.zhuiss.utils.LogUtils;

import java.util.List;

/**
 * @Description: 阅读页广告页里的信息流广告（穿山甲、腾讯），全局一个实例；没有广告时容器保持原样.
 * @PackgeName:com.zalratec.zhuiss.ad.helper
 * @ClassName: InformationFlowHelper
 */

public class InformationFlowHelper {

    private static final String PANGOLIN_INFO_FLOW_ID = "YOUR_PANGOLIN_INFO_FLOW_ID";
    private static final String TENCENT_INFO_FLOW_ID = "YOUR_TENCENT_INFO_FLOW_ID";

    private static InformationFlowHelper sInstance;
    private final TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private NativeExpressADView mADView;

    /**
     * The application context keeps the shared instance from holding an activity.
     */
    private InformationFlowHelper(Context context) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
    }

    public static InformationFlowHelper create(Context context) {
        if (sInstance == null) {
            sInstance = new InformationFlowHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    //穿山甲信息流，宽高为dp，高度0为自适应
    public void showPangolinInfoFlow(final FrameLayout container, Activity activity,
                                     float expressViewWidth, float expressViewHeight) {
        // Unlike the banner helper, this method receives the sizes already in dp and passes them
        // to the SDK unchanged.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(PANGOLIN_INFO_FLOW_ID)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("穿山甲信息流: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Returning before destroy keeps the ad already on screen when nothing new
                // arrived.
                if (ads == null || ads.isEmpty()) return;
                destroy();
                mTTAd = ads.get(0);
                container.removeAllViews();
                container.addView(mTTAd.getExpressAdView());
            }
        });
    }

    //腾讯信息流
    public void showTencentInfoFlow(final FrameLayout container, Activity activity) {
        // A new NativeExpressAD is built on each call; loadAD(1) asks for a single ad, and only
        // the first in the list is used anyway.
        new NativeExpressAD(activity, TENCENT_INFO_FLOW_ID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                LogUtils.e("腾讯信息流: " + error.getErrorCode() + " " + error.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                if (ads == null || ads.isEmpty()) return;
                destroy();
                mADView = ads.get(0);
                container.removeAllViews();
                container.addView(mADView);
                mADView.render();
            }
        }).loadAD(1);
    }

    //释放当前展示的广告
    public void destroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        if (mADView != null) {
            mADView.destroy();
            mADView = null;
        }
    }
}
