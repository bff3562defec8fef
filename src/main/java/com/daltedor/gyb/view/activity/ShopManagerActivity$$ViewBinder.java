/*
 * Finds the shop screen's status view, back control, gold-money text, records link and shop list
 * in the source, and stores each on the target activity cast to its field type. A missing id makes
 * findRequiredView fail with the quoted description. No click handlers are attached here; the
 * activity registers its own listeners. unbind clears all five references.
 */
package com.daltedor.gyb.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.gyb.R;
import com.yanzhenjie.statusview.StatusView;

public class ShopManagerActivity$$ViewBinder<T extends ShopManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView locates each id and castView converts the result to the field's type; the
    // same pair repeats for each field.
    view = finder.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.status_view = finder.castView(view, R.id.status_view, "field 'status_view'");
    view = finder.findRequiredView(source, R.id.image_gold_money_shop_finish, "field 'image_gold_money_shop_finish'");
    target.image_gold_money_shop_finish = finder.castView(view, R.id.image_gold_money_shop_finish, "field 'image_gold_money_shop_finish'");
    view = finder.findRequiredView(source, R.id.tv_set_gold_money_shop, "field 'tv_set_gold_money_shop'");
    target.tv_set_gold_money_shop = finder.castView(view, R.id.tv_set_gold_money_shop, "field 'tv_set_gold_money_shop'");
    view = finder.findRequiredView(source, R.id.go_to_next_records, "field 'go_to_next_records'");
    target.go_to_next_records = finder.castView(view, R.id.go_to_next_records, "field 'go_to_next_records'");
    view = finder.findRequiredView(source, R.id.recycler_shop, "field 'recycler_shop'");
    target.recycler_shop = finder.castView(view, R.id.recycler_shop, "field 'recycler_shop'");
  }

  /**
   * Only the field references are cleared; the views and any listeners the activity set on them
   * are left as they are.
   */
  @Override public void unbind(T target) {
    target.status_view = null;
    target.image_gold_money_shop_finish = null;
    target.tv_set_gold_money_shop = null;
    target.go_to_next_records = null;
    target.recycler_shop = null;
  }
}
