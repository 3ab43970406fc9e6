package com.zalratec.zhuiss.ui.listener;

/**
 * @Description: 意见反馈请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnHelpListener
 */
public interface OnHelpListener {

    /**
     * No failure code: a refused request and a request error look alike.
     */
    void onHelpSuccess(String msg);

    void onHelpFail(String msg);
}
