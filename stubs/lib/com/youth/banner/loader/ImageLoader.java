// Small replacement for com.youth.banner.loader.ImageLoader (Banner 1.x): only what the app uses.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Unlike Banner's ImageLoader, this stub has no createImageView for a subclass to override.
 */
public abstract class ImageLoader {

    /** Loads one item of the list given to Banner.setImages into the page's ImageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
