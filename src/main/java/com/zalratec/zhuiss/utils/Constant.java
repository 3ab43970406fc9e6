/*
 * Holds the names and values that requests, preferences and screens share. Every field except
 * isMember is a compile-time constant, which javac copies into each class that uses it. isMember
 * alone is mutable and is read and written as a plain static field with no synchronization.
 */
package com.zalratec.zhuiss.utils;

/**
 * @Description: 常量类，请求参数名、偏好设置的键和固定取值.
 * @PackgeName:com.zalratec.zhuiss.utils
 * @ClassName: Constant
 */

public class Constant {

    /*************************请求参数名***************************/
    //应用id
    public static final String APPID = "appid";
    //设备号
    public static final String IMEI = "imei";
    //轮播分类
    public static final String BANNER_CATEGORY = "ban_category";
    //书籍id
    public static final String BOOK_ID = "book_id";

    //应用id的值，随请求发送
    public static final String APPID_VALUE = "zhuiss";

    /*************************查看更多的类型***************************/
    // LookMoreActivity 的默认值 0 表示两者都不是，所以这两个值都不能为 0
    public static final int HOT_KEY_WORD = 1;
    public static final int SERIALIZE_KEY_WORD = 2;

    /*************************偏好设置的键***************************/
    public static final String USER_ID = "user_id";
    //免广告结束时间（毫秒时间戳字符串）
    public static final String END_TIME = "end_time";
    public static final String IS_FIRST_START = "is_first_start";
    public static final String IS_CHOOSE_CATEGORY = "is_choose_category";
    //喜欢的分类；前四个只作键，后四个同时是分类id（YourLikeActivity 把它们的值拼进 likes）
    public static final String NOVEL_XIANYAN = "novel_xianyan";
    public static final String NOVEL_GUYAN = "novel_guyan";
    public static final String NOVEL_FANTASY = "novel_fantasy";
    public static final String NOVEL_CITY = "novel_city";
    //悬疑
    public static final String NOVEL_XUANYI = "555";
    //冒险
    public static final String NOVEL_RISK = "44";
    //穿越
    public static final String NOVEL_THROUGH = "4";
    //军事
    public static final String NOVEL_SOLIER = "888";

    //书籍连载中（book_complete 为 0），书架上显示“更新”
    public static final int UPDATE = 0;

    //微信包名
    public static final String WX_PACKAGE_NAME = "com.tencent.mm";

    //当前用户是否会员，由我的页面设置，阅读分页时读取
    public static boolean isMember = false;
}
