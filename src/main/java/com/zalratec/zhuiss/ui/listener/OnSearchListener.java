package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Search;

import java.util.List;

/**
 * @Description: 搜索请求的回调，结果不检查状态，可能为 null.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnSearchListener
 */
public interface OnSearchListener {

    /**
     * Implementations must accept a null list, so guard before calling size or iterating.
     */
    void onSearchSuccess(List<Search.MsgBean> list);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onSearchFail(String msg, int code);
}
