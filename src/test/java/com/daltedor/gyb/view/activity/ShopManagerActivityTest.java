/*
 * One Robolectric test of ShopManagerActivity. It checks that the shop list starts with no items
 * after setup, that the records button starts ExchangeRecorderActivity with the slide_in_right
 * enter animation, and that the close button finishes the activity.
 */
package com.daltedor.gyb.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.daltedor.gyb.R;
import com.daltedor.gyb.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopManagerActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void recordsButtonOpensExchangeRecordsAndCloseFinishes() {
        ShopManagerActivity activity = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        // The adapter is expected to hold no rows right after setup.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_shop)).getAdapter().getItemCount());

        activity.findViewById(R.id.go_to_next_records).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeRecorderActivity.class.getName(), started.getComponent().getClassName());
        // The enter animation recorded by the shadow must be slide_in_right, which shows the
        // transition was set after the start.
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        activity.findViewById(R.id.image_gold_money_shop_finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
