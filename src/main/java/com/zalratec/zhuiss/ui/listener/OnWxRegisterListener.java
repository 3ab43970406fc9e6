package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.WxRegister;

/**
 * @Description: 微信用户注册请求的回调，方法名与 OnRegisterListener 相同，可由同一个类实现.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnWxRegisterListener
 */
public interface OnWxRegisterListener {

    /**
     * One class can implement both interfaces because the method names match.
     */
    void onRegisterSuccess(WxRegister.MsgBean bean);

    /**
     * The only failure detail is a message; there is no code to tell network errors from server
     * errors.
     */
    void onRegisterFail(String msg);
}
