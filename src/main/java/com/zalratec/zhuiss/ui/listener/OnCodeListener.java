package com.zalratec.zhuiss.ui.listener;

/**
 * @Description: 发送验证码请求的回调，两种结果都带服务端的 magess.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnCodeListener
 */
public interface OnCodeListener {

    /**
     * Failure carries only text, with no code telling refusal from request error.
     */
    void onCodeSuccess(String msg);

    void onCodeFail(String msg);
}
