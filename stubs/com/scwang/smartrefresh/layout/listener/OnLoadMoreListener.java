/*
 * Stand-in for SmartRefreshLayout (no registry serves it): called when a pull-up starts loading
 * more. Written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
