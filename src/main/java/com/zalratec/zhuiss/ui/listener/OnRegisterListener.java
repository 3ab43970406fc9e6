/*
 * Success echoes the phone and password sent with the request, next to the server message and the
 * new user bean.
 */
package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Register;

/**
 * @Description: 手机号注册请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnRegisterListener
 */
public interface OnRegisterListener {

    void onRegisterSuccess(String magess, Register.MsgBean bean, String phone, String password);

    void onRegisterFail(String msg);
}
