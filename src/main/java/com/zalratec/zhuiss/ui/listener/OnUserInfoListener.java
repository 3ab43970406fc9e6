package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.UserInfo;

/**
 * @Description: 用户资料请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnUserInfoListener
 */
public interface OnUserInfoListener {

    /**
     * bean is Serializable, so it can go into an Intent extra as is.
     */
    void onUserInfoSuccess(UserInfo.MsgBean bean);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onUserInfoFail(String msg, int code);
}
