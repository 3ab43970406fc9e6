// Small replacement for com.scwang.smartrefresh.layout.listener.OnRefreshListener (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** The content was pulled down far enough to refresh. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
