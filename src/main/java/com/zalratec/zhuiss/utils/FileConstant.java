package com.zalratec.zhuiss.utils;

import android.content.Context;

import com.zalratec.zhuiss.ad.application.App;

import java.io.File;

/**
 * @Description: 应用缓存目录.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: FileConstant
 */

public class FileConstant {

    /**
     * 缓存目录下名为 name 的子目录，优先外部缓存目录，没有外部存储时用内部缓存目录；不存在时创建。
     * 两处都在 res/xml/file_paths.xml 里声明，拍照的 Uri 才能交给 DemoFileProvider。
     */
    public static File getCacheDir(String name) {
        Context context = App.getContext();
        File base = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is not available.
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
