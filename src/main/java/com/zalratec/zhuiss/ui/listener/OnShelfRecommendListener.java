package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.ShelfRecommend;

import java.util.List;

/**
 * @Description: 书架推荐请求的回调，结果不检查状态.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnShelfRecommendListener
 */
public interface OnShelfRecommendListener {

    /**
     * Cannot share an implementing class with OnBannerContentListener: both onSuccess(List)
     * methods erase alike.
     */
    void onSuccess(List<ShelfRecommend.MsgBean> list);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onFail(String msg, int code);
}
