// Small replacement for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running load-more; no further load-more starts until the next refresh. */
    void finishLoadMoreWithNoMoreData();

    /** Whether reaching the end of the content starts a load-more. */
    void setEnableAutoLoadMore(boolean enabled);
}
