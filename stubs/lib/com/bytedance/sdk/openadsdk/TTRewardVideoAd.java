// Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd (Pangolin ad SDK): a plain stand-in; the
// "video" plays at once: showing it reports completion, a verified reward and the close, in that
// order, before showRewardVideoAd returns. See TTAdSdk.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (mListener != null) {
            mListener.onVideoComplete();
            mListener.onRewardVerify(true);
            mListener.onAdClose();
        }
    }

    public interface RewardAdInteractionListener {
        void onVideoComplete();

        /** rewardVerify: the reward may be given. */
        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }
}
