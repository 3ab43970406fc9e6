package com.zalratec.zhuiss.ui.listener;

import com.zalratec.zhuiss.ui.entity.Category;

import java.util.List;

/**
 * @Description: 分类列表请求的回调，refreshType 原样带回请求时的刷新方式.
 * @PackgeName:com.zalratec.zhuiss.ui.listener
 * @ClassName: OnCategoryListener
 */
public interface OnCategoryListener {

    /**
     * @param truePage 由 magess 转成的数字，分类页当作最后一页
     */
    void onCategorySuccess(int refreshType, List<Category.MsgBean> list, int truePage);

    /**
     * @param failCode 1 服务端有应答但被拒绝或为空，2 请求出错（网络或解析）
     */
    void onCategoryFail(int refreshType, String msg, int failCode);
}
