/*
 * Stand-in for SmartRefreshLayout (no registry serves it): called when a pull-down starts a
 * refresh. Written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
