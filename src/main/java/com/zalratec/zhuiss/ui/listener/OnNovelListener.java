/*
 * Success passes the whole Novel object, not only its MsgBean, so the caller unwraps it.
 */
package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Novel;

/**
 * @Description: 书籍详情请求的回调，网络出错时不回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnNovelListener
 */
public interface OnNovelListener {

    void onSuccess(Novel novel);

    void onFail(String msg);
}
