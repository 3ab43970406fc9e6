package com.zalratec.zhuiss.ui.listener;

/**
 * @Description: 找回、修改密码请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnForgetListener
 */
public interface OnForgetListener {

    /**
     * No failure code, so a refused change and a network error look alike.
     */
    void onForgetSuccess(String msg);

    void onForgetFail(String msg);
}
