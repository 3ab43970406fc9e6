/*
 * Outcomes of binding a phone number, each carrying only a message string.
 */
package com.zalratec.zhuiss.ui.listener;

/**
 * @Description: 绑定手机号请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnBindPhoneListener
 */
public interface OnBindPhoneListener {

    void onBindPhoneSuccess(String msg);

    void onBindPhoneFail(String msg);
}
