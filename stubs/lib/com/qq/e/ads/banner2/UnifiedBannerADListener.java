// Stand-in for com.qq.e.ads.banner2.UnifiedBannerADListener (Tencent ad SDK, no service).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    /** The banner view itself now shows the ad. */
    void onADReceive();
}
