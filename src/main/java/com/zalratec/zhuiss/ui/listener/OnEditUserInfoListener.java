package com.zalratec.zhuiss.ui.listener;

/**
 * @Description: 修改用户资料请求的回调（方法名以大写 O 开头）.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnEditUserInfoListener
 */
public interface OnEditUserInfoListener {

    /**
     * An implementation spelled onEditUserInfoSuccess overrides nothing; keep the capital O.
     */
    void OnEditUserInfoSuccess(String msg);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void OnEditUserInfoFail(String msg, int code);
}
