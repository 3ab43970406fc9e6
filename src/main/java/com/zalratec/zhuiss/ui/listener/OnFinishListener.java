package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Finish;

import java.util.List;

/**
 * @Description: 完本列表请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnFinishListener
 */
public interface OnFinishListener {

    /**
     * Gets only the msg list of Finish, not the status or magess around it.
     */
    void onFinishSuccess(List<Finish.MsgBean> list);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onFinishFail(String msg, int code);
}
