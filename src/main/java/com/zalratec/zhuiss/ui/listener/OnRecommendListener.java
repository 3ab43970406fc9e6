/*
 * Success hands over the recommended books; failure carries one message string, with no code
 * separating refusal from network error.
 */
package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Recommend;

import java.util.List;

/**
 * @Description: 书城推荐请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnRecommendListener
 */
public interface OnRecommendListener {

    void onRecommendSuccess(List<Recommend.MsgBean> list);

    void onRecommendFail(String msg);
}
