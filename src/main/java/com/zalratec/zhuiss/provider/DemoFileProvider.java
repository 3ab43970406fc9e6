/*
 * Subclass of the support library's FileProvider that adds no behaviour of its own.
 */
package com.zalratec.zhuiss.provider;

import android.support.v4.content.FileProvider;

public class DemoFileProvider extends FileProvider {
}
