package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Chapter;

import java.util.List;

/**
 * @Description: 章节列表请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnChapterListener
 */
public interface OnChapterListener {

    /**
     * Items are Chapter, not an inner MsgBean as in the other list callbacks.
     */
    void onChapterSuccess(List<Chapter> list);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onChapterFail(String msg, int code);
}
