// Stand-in for SmartRefreshLayout 1.0.x RefreshLayout (not served): the layout handed to the listener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmoreWithNoMoreData();

    RefreshLayout setLoadmoreFinished(boolean finished);
}
