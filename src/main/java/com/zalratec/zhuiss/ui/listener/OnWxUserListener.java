package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.WxUser;

/**
 * @Description: 微信用户信息请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnWxUserListener
 */
public interface OnWxUserListener {

    /**
     * @param openid 请求时用的 openid，原样带回
     */
    void onWxUserSuccess(WxUser user, String openid);

    /**
     * No openid is passed back on failure, so a caller with several requests in flight cannot tell
     * which one failed.
     */
    void onWxUserFail(String msg);
}
