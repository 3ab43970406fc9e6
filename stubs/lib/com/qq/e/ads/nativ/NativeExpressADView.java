// Stand-in for com.qq.e.ads.nativ.NativeExpressADView (Tencent ad SDK, no service): a blank feed ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    NativeExpressADView(Context context) {
        super(context);
    }

    /** Nothing to draw: the stand-in ad is blank. */
    public void render() {
    }

    /** Takes the ad out of its container. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
