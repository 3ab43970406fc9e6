// Small replacement for com.youth.banner.Transformer (Banner 1.x): only the animation the app uses.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /** The plain sliding page change. */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        /**
         * Empty in this stub, while Banner's own DefaultTransformer first resets each page's
         * rotation, scale and translation.
         */
        @Override
        public void transformPage(View page, float position) {
            // Pages slide side by side without any further effect.
        }
    }
}
