package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Rank;

import java.util.List;

/**
 * @Description: 排行榜请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnRankListener
 */
public interface OnRankListener {

    /**
     * Gets only the msg list of Rank, without status or magess.
     */
    void onRankSuccess(List<Rank.MsgBean> list);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onRankFail(String msg, int code);
}
