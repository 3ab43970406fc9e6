package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Pay;

/**
 * @Description: 充值下单请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnPayListener
 */
public interface OnPayListener {

    /**
     * @param order 新建的订单，尚未支付
     */
    void onPaySuccess(Pay.MsgBean order);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onPayFail(String msg, int code);
}
