// Stand-in for the TwinklingRefreshLayout library (not served by Maven Central): refresh / load-more callbacks.
package com.lcodecore.tkrefreshlayout;

/** Callbacks of {@link TwinklingRefreshLayout}; override the ones needed. */
public abstract class RefreshListenerAdapter {

    /** Pulled down at the top; call {@link TwinklingRefreshLayout#finishRefreshing()} when done. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pulled up at the end; call {@link TwinklingRefreshLayout#finishLoadmore()} when done. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
