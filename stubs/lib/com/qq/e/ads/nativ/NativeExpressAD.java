// Stand-in for com.qq.e.ads.nativ.NativeExpressAD (Tencent ad SDK): a plain stand-in; loadAD answers
// at once with onNoAD(AdError.NO_AD), or, after GDTAdSdk.setTestFill(true), with blank
// NativeExpressADViews.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context mContext;
    private final NativeExpressADListener mListener;

    /**
     * The posId is ignored, unlike the real SDK, which loads ads for that placement.
     */
    public NativeExpressAD(Context context, String posId, NativeExpressADListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void loadAD(int count) {
        if (!GDTAdSdk.isTestFill()) {
            mListener.onNoAD(new AdError(AdError.NO_AD, "暂无广告"));
            return;
        }
        List<NativeExpressADView> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeExpressADView(mContext));
        }
        mListener.onADLoaded(ads);
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> ads);
    }
}
