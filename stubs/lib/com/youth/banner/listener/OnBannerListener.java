// Small replacement for com.youth.banner.listener.OnBannerListener (Banner 1.x).
package com.youth.banner.listener;

public interface OnBannerListener {

    /** A tap on the page showing image number position of the list given to setImages. */
    void OnBannerClick(int position);
}
