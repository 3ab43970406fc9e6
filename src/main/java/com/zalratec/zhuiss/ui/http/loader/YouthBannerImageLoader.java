/*
 * Adapts the banner library's image hook to Glide, one call per slide.
 */
package com.zalratec.zhuiss.ui.http.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * @Description: 首页Banner的图片加载，图片地址为String，用Glide加载.
 * @PackgeName:com.zalratec.zhuiss.ui.http.loader
 * @ClassName: YouthBannerImageLoader
 */

public class YouthBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast throws ClassCastException for any path that is not a String; a null path passes
        // the cast.
        Glide.with(context).load((String) path).into(imageView);
    }
}
