// Stand-in for the TwinklingRefreshLayout library (not served by Maven Central): pull-down refresh and pull-up load-more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hosts one scrolling child. Pull-down at the top is handled by {@link SwipeRefreshLayout};
 * a pull-up when the child cannot scroll further down starts a load-more.
 */
public class TwinklingRefreshLayout extends SwipeRefreshLayout {

    private static final int PULL_UP_DP = 48;

    private final View spinnerView;
    private final float pullUpThreshold;
    private RefreshListenerAdapter listener;
    private boolean loadingMore;
    private boolean tracking;
    private float startY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout adds its own spinner view first; the content child comes after it.
        spinnerView = getChildCount() > 0 ? getChildAt(0) : null;
        pullUpThreshold = PULL_UP_DP * context.getResources().getDisplayMetrics().density;
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (loadingMore) {
                    setRefreshing(false);
                } else if (listener != null) {
                    listener.onRefresh(TwinklingRefreshLayout.this);
                }
            }
        });
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Watched here (not intercepted) so the child keeps scrolling normally.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!tracking) {
                    break;
                }
                if (canChildScrollDown()) {
                    startY = ev.getY(); // pull distance counts from where the end was reached
                } else if (startY - ev.getY() > pullUpThreshold) {
                    tracking = false;
                    if (!loadingMore && !isRefreshing() && listener != null) {
                        loadingMore = true;
                        listener.onLoadMore(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canChildScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinnerView) {
                return child.canScrollVertically(1);
            }
        }
        return false;
    }
}
