/*
 * Places a CBLoopViewPager and a row of indicator dots in a RelativeLayout and ties them together.
 * setPages installs an adapter that builds each page from a fresh holder. The dots are rebuilt on
 * every page change, and a posted Runnable advances the pager. While looping, the adapter reports
 * LOOPS copies of the data and maps each position back with a modulo, so every dot and click uses
 * a real data index. setPages must come before startTurning, because the Runnable reads the
 * pager's adapter.
 */
package com.daltedor.gyb.view.component.bannerview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltedor.gyb.view.component.bannerview.holder.CBViewHolderCreator;
import com.daltedor.gyb.view.component.bannerview.holder.Holder;
import com.daltedor.gyb.view.component.bannerview.listener.OnItemClickListener;

import java.util.List;

/**
 * A banner: pages made by a holder creator, one indicator dot a page, turning by itself between
 * startTurning and stopTurning, and a tap reported with the page's position.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    /** Where the indicator dots sit along the banner's bottom edge. */
    public enum PageIndicatorAlign {
        /**
         * The only alignment defined; its rule is a RelativeLayout verb applied in
         * setPageIndicatorAlign.
         */
        ALIGN_PARENT_RIGHT(RelativeLayout.ALIGN_PARENT_RIGHT);

        final int rule;

        PageIndicatorAlign(int rule) {
            this.rule = rule;
        }
    }

    /** Pages repeat this many times while looping. */
    private static final int LOOPS = 300;

    private final CBLoopViewPager viewPager;
    private final LinearLayout indicator;
    private CBViewHolderCreator creator;
    /**
     * Kept by reference; both the adapter's count and the dots read its current size.
     */
    private List<T> datas;
    private int[] indicatorIds;
    private OnItemClickListener onItemClickListener;
    /**
     * Delay in ms between turns, read again each time the Runnable reposts itself.
     */
    private long turningTime;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // While looping the count is LOOPS times the data size; for example, with 3 items it
            // is 900, so from 450 the pager steps to 451 and wraps to 0 only after 899.
            int count = viewPager.getAdapter().getCount();
            if (count > 0) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            // Reposts itself even when the count is 0, so turning goes on until stopTurning
            // removes it.
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        // Padding values here are raw pixels, not dp.
        indicator.setPadding(10, 10, 10, 10);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(new PageAdapter());
        if (viewPager.isCanLoop()) {
            // Starts in the middle so the user can also page backwards; for example, 3 items gives
            // 3 * 300 / 2 = 450, and 450 % 3 = 0. Since the start is always the size times 150,
            // the first page shown is always data index 0.
            viewPager.setCurrentItem(datas.size() * LOOPS / 2, false);
        }
        // Returns early until setPageIndicator has supplied the drawables, so the dots can be set
        // before or after the pages.
        showIndicator();
        return this;
    }

    /** The drawables of a page's dot: [0] for the other pages, [1] for the page shown. */
    public ConvenientBanner setPageIndicator(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        showIndicator();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // Replaces the constructor's layout params, so CENTER_HORIZONTAL no longer applies.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(align.rule);
        indicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /** Turns to the next page every turningTime ms. */
    public void startTurning(long turningTime) {
        // Removing the callback first keeps repeated calls from stacking Runnables, and the new
        // interval counts from this call.
        removeCallbacks(turn);
        this.turningTime = turningTime;
        postDelayed(turn, turningTime);
    }

    public void stopTurning() {
        removeCallbacks(turn);
    }

    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    private void showIndicator() {
        indicator.removeAllViews();
        if (indicatorIds == null || datas == null) {
            return;
        }
        // Maps the pager position to a data index; for example, position 451 with 3 items gives
        // dot 1.
        int current = datas.isEmpty() ? 0 : viewPager.getCurrentItem() % datas.size();
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 5, 5, 5);
            // indicatorIds needs at least two entries, because index 1 is always used for the
            // current page.
            dot.setImageResource(indicatorIds[i == current ? 1 : 0]);
            indicator.addView(dot);
        }
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return viewPager.isCanLoop() ? datas.size() * LOOPS : datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself.
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // For example, position 452 with 3 items is data index 2.
            final int realPosition = position % datas.size();
            // A new holder is made for each page instantiated; holders are not reused.
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(getContext());
            holder.updateUI(getContext(), realPosition, datas.get(realPosition));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the data index, not the pager position.
                        onItemClickListener.onItemClick(realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem for this position.
            container.removeView((View) object);
        }
    }
}
