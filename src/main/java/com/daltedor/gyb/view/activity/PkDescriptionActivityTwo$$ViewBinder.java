/*
 * Copies sixteen views from an inflated layout into the matching fields of a
 * PkDescriptionActivityTwo, and later clears them. ButterKnife calls bind after the content view
 * is set. For each field, bind looks the view up by id in source, casts it to the field's type and
 * assigns it. unbind then sets every one of those fields to null. Both methods must list the same
 * fields, and the ids and types here must match the @Bind annotations on the activity.
 */
package com.daltedor.gyb.view.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltedor.gyb.R;
import com.daltedor.gyb.utils.CustomCountDownTimerTwo;
import com.daltedor.gyb.view.component.SlidingTabLayout;
import com.yanzhenjie.statusview.StatusView;

/**
 * Bounding T to the activity lets the binder assign the activity's package-private fields
 * directly, since both share a package.
 */
public class PkDescriptionActivityTwo$$ViewBinder<T extends com.daltedor.gyb.view.activity.PkDescriptionActivityTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each pair of lines must use it before
    // the next lookup overwrites it.
    View view;
    // Each view takes two steps. findRequiredView throws if the id is absent from source, and
    // castView throws if the view is not of the field's type. The quoted text names the field in
    // that error. Views are bound in order, so a failure leaves earlier fields set and later ones
    // untouched.
    view = (View) finder.findRequiredView(source, R.id.status_view, "field 'mStatusView'");
    target.mStatusView = (StatusView) finder.castView(view, R.id.status_view, "field 'mStatusView'");
    view = (View) finder.findRequiredView(source, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.id_message_recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.img_pk, "field 'img_pk'");
    target.img_pk = (ImageView) finder.castView(view, R.id.img_pk, "field 'img_pk'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = (View) finder.findRequiredView(source, R.id.img_publish, "field 'img_publish'");
    target.img_publish = (ImageView) finder.castView(view, R.id.img_publish, "field 'img_publish'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_three_content, "field 'tv_three_content'");
    target.tv_three_content = (TextView) finder.castView(view, R.id.tv_three_content, "field 'tv_three_content'");
    view = (View) finder.findRequiredView(source, R.id.ll_message, "field 'll_message'");
    target.ll_message = (LinearLayout) finder.castView(view, R.id.ll_message, "field 'll_message'");
    view = (View) finder.findRequiredView(source, R.id.ll_setting, "field 'll_setting'");
    target.ll_setting = (LinearLayout) finder.castView(view, R.id.ll_setting, "field 'll_setting'");
    view = (View) finder.findRequiredView(source, R.id.image_nosearch, "field 'image_nosearch'");
    target.image_nosearch = (ImageView) finder.castView(view, R.id.image_nosearch, "field 'image_nosearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_nosearch, "field 'tv_nosearch'");
    target.tv_nosearch = (TextView) finder.castView(view, R.id.tv_nosearch, "field 'tv_nosearch'");
    // Here the field name, viewPager, differs from the id; the error text uses the field name.
    view = (View) finder.findRequiredView(source, R.id.classifyDetailViewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.classifyDetailViewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.childSlidingTab, "field 'childSlidingTab'");
    target.childSlidingTab = (SlidingTabLayout) finder.castView(view, R.id.childSlidingTab, "field 'childSlidingTab'");
    // The layout's view must be the custom timer class, or the cast fails at bind time.
    view = (View) finder.findRequiredView(source, R.id.countDownTimer, "field 'countDownTimer'");
    target.countDownTimer = (CustomCountDownTimerTwo) finder.castView(view, R.id.countDownTimer, "field 'countDownTimer'");
    view = (View) finder.findRequiredView(source, R.id.relative_layout, "field 'relative_layout'");
    target.relative_layout = (RelativeLayout) finder.castView(view, R.id.relative_layout, "field 'relative_layout'");
    view = (View) finder.findRequiredView(source, R.id.fragme_pk, "field 'fragme_pk'");
    target.fragme_pk = (FrameLayout) finder.castView(view, R.id.fragme_pk, "field 'fragme_pk'");
  }

  /**
   * Only the fields are nulled; the views and any listeners set on them are left as they are, so
   * code that runs after unbind finds null in every field listed here.
   */
  @Override
  public void unbind(T target) {
    target.mStatusView = null;
    target.mRecyclerView = null;
    target.img_pk = null;
    target.tv_content = null;
    target.img_publish = null;
    target.tv_title = null;
    target.tv_three_content = null;
    target.ll_message = null;
    target.ll_setting = null;
    target.image_nosearch = null;
    target.tv_nosearch = null;
    target.viewPager = null;
    target.childSlidingTab = null;
    target.countDownTimer = null;
    target.relative_layout = null;
    target.fragme_pk = null;
  }
}
