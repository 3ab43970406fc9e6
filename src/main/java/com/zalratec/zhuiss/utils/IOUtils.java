/*
 * Closes a stream quietly so that a finally block can release it without its own try, even when
 * the stream is still null because opening failed.
 */
package com.zalratec.zhuiss.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * @Description: 流的关闭.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: IOUtils
 */

public class IOUtils {

    //关闭流，null 和关闭时的异常都忽略
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
