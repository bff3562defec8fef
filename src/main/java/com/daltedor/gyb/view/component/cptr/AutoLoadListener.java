/*
 * Runs a load-more callback when a list comes to rest with its last row visible.
 */
package com.daltedor.gyb.view.component.cptr;

import android.widget.AbsListView;

/**
 * Calls {@link AutoLoadCallBack#execute()} when a list stops scrolling with its last row shown.
 */
public class AutoLoadListener implements AbsListView.OnScrollListener {

    public interface AutoLoadCallBack {
        void execute();
    }

    private final AutoLoadCallBack callBack;

    public AutoLoadListener(AutoLoadCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the change to idle counts, not each scroll frame. The count check stops an empty
        // list, where the last position of -1 equals count minus 1, from firing. With 20 rows, it
        // fires when row 19 is visible.
        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            callBack.execute();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
