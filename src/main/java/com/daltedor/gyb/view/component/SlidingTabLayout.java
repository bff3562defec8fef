/*
 * Builds one TextView per title into a horizontal LinearLayout inside the scroll view and keeps
 * the highlight in step with the ViewPager in both directions. A tap sets the pager's page and
 * highlights that tab, and a page change from swiping highlights through the page-change listener.
 * Titles and pages match by index, so titles must come in page order. setTabPadding only affects
 * tabs built by a later setViewPager.
 */
package com.daltedor.gyb.view.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles over a ViewPager: a tap shows that page, the current page's title is
 * highlighted.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private float tabPaddingDp = 20;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to at least the scroll view's size, so the MATCH_PARENT tab
        // heights fill it.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    /** The space left and right of each title, in dp. */
    public void setTabPadding(float dp) {
        tabPaddingDp = dp;
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        tabs.removeAllViews();
        // Converts dp to pixels; for example, 20 dp at density 2.0 gives 40 px of padding.
        int padding = (int) (tabPaddingDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Each call adds another listener to the pager; listeners from earlier calls stay
        // attached.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        // The first highlight follows the pager's current page, which need not be 0.
        highlight(viewPager.getCurrentItem());
    }

    /**
     * Requires setViewPager to have been called first, since viewPager is null until then.
     */
    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
        // Highlights directly because tapping the tab of the page already shown does not trigger
        // onPageSelected.
        highlight(position);
    }

    private void highlight(int position) {
        // The tab at position gets the first color and every other tab the second; a position out
        // of range leaves every tab in the second color.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? Color.rgb(0xFF, 0x6A, 0x3D) : Color.rgb(0x55, 0x55, 0x55));
        }
    }
}
