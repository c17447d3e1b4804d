/*
 * Stand-in for SmartRefreshLayout (no registry serves it): the layout as its listeners see it.
 * Written from the app's callers.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh after the given delay in milliseconds. */
    void finishRefresh(int delayed);

    /** Ends the load-more after the given delay in milliseconds. */
    void finishLoadMore(int delayed);
}
