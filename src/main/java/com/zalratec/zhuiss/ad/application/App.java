/*
 * Application subclass whose onCreate stores the application context for static access, registers
 * WX_APP_ID with the WeChat API and initialises the ad SDK before any activity starts.
 */
package com.zalratec.zhuiss.ad.application;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalratec.zhuiss.ad.config.TTAdManagerHolder;

/**
 * @Description: 应用入口，保存全局Context，注册微信并初始化广告.
 * @PackgeName:com.zalratec.zhuiss.ad.application
 * @ClassName: App
 */

public class App extends Application {
    /**
     * 微信appId, the same id RequestManager.wxLogin sends.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static Context mContext;
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first because getContext returns null until this line runs, and Tool reads its
        // SharedPreferences through it.
        mContext = getApplicationContext();
        registerToWx();
        TTAdManagerHolder.init(this);
    }

    /**
     * 注册到微信.
     */
    private void registerToWx() {
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
    }

    public static Context getContext() {
        return mContext;
    }
}
