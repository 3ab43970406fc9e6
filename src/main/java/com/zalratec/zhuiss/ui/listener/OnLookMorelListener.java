/*
 * Success hands over the book list; failure gives only a message, with no code telling refusal
 * from network error.
 */
package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.LookMore;

import java.util.List;

/**
 * @Description: 查看更多（热门、连载）请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnLookMorelListener
 */
public interface OnLookMorelListener {

    void onLookMoreSuccess(List<LookMore.MsgBean> list);

    void onLookMoreFail(String msg);
}
