/*
 * Success hands over the list of book rows; failure carries one message string and no failure
 * code.
 */
package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.OurWatch;

import java.util.List;

/**
 * @Description: 大家都在看请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnOurWatchListener
 */
public interface OnOurWatchListener {

    void onOurWatchSuccess(List<OurWatch.MsgBean> list);

    void onOurWatchFail(String msg);
}
