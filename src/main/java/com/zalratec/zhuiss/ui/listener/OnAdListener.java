package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Ad;

/**
 * @Description: 免广告时长（getAd）请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnAdListener
 */
public interface OnAdListener {

    /**
     * Gets only the payload bean, not the status or magess around it.
     */
    void onAdSuccess(Ad.MsgBean bean);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onAdFail(String msg, int code);
}
