package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.ChapterContent;

/**
 * @Description: 章节内容请求的回调.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnChapterContentListener
 */
public interface OnChapterContentListener {

    /**
     * Receives a ChapterContent itself, not an inner MsgBean as most listeners here do.
     */
    void onChapterContentSuccess(ChapterContent content);

    /**
     * @param code 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onChapterContentFail(String msg, int code);
}
