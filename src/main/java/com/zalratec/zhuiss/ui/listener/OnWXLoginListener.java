package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.WxLogin;

/**
 * @Description: 微信用 code 换取 access_token 的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnWXLoginListener
 */
public interface OnWXLoginListener {

    /**
     * Failure carries only text, with no code telling refusal from request error.
     */
    void onWxLoginSuccess(WxLogin wxLogin);

    void onWxLoginFail(String msg);
}
