package com.zalratec.zhuiss.ad.util;

/**
 * @Description: 广告常量.
 * @PackgeName:com.zalratec.zhuiss.ad.util
 * @ClassName: Constants
 */

public class Constants {

    /**
     * 广告的展示类型：1 只展示穿山甲，2 只展示腾讯，3 穿山甲+腾讯交替，4 腾讯+穿山甲交替
     */
    public static final int AD_SHOW_TYPE = 3;

    /**
     * 穿山甲
     */
    public static final int PANGOLIN = 1;

    /**
     * 腾讯（广点通）
     */
    public static final int TENCENT = 2;
}
