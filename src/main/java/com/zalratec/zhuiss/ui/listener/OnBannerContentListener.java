package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.BannerContent;

import java.util.List;

/**
 * @Description: 轮播图（banner）请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnBannerContentListener
 */
public interface OnBannerContentListener {

    /**
     * Cannot share an implementing class with OnShelfRecommendListener: both onSuccess(List)
     * methods erase alike.
     */
    void onSuccess(List<BannerContent.MsgBean> list);

    /**
     * @param msg 服务端的 magess，网络出错时为 "onError"
     */
    void onFail(String msg);
}
