package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Login;

/**
 * @Description: 登录（密码或验证码）请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnLoginListener
 */
public interface OnLoginListener {

    /**
     * @param passwordOrCode 登录时用的密码或验证码，原样带回
     */
    void onLoginSuccess(String magess, Login.MsgBean bean, String phone, String passwordOrCode);

    /**
     * No failure code; a refused login and a network error arrive alike.
     */
    void onLoginFail(String msg);
}
