package com.daltedor.gyb.view.component.bannerview;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * The banner's pager. With looping on (the default) the banner repeats its pages, so that paging
 * runs on past either end.
 */
public class CBLoopViewPager extends ViewPager {
    private boolean canLoop = true;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
