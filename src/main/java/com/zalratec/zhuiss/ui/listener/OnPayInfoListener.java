package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.PayInfo;

import java.util.List;

/**
 * @Description: 会员价格列表请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnPayInfoListener
 */
public interface OnPayInfoListener {

    /**
     * Gets only the msg list of PayInfo, not the status or magess around it.
     */
    void onPayInfoSuccess(List<PayInfo.MsgBean> list);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onPayInfoFail(String msg, int code);
}
