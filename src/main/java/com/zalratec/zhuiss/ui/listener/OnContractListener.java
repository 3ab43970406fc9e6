package com.zalratec.zhuiss.ui.listener;

/**
 * @Description: 联系方式请求的回调，联系方式在 magess 里.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnContractListener
 */
public interface OnContractListener {

    /**
     * No failure code: a refused request and a request error look alike.
     */
    void onContractSuccess(String msg);

    void onContractFail(String msg);
}
