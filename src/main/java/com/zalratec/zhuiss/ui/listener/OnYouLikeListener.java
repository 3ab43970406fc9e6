package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.YouLike;

import java.util.List;

/**
 * @Description: 猜你喜欢请求的回调（方法名以大写 O 开头）.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnYouLikeListener
 */
public interface OnYouLikeListener {

    /**
     * Implementations must use this exact capital-O name, or the method will not override.
     */
    void OnYouLikeSuccess(List<YouLike.MsgBean> list);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void OnYouLikeFail(String msg, int code);
}
