/*
 * Looks up each view the search screen uses in the given source and stores it on the target
 * activity, cast to the field's type. It also routes clicks on the clear and cancel controls to
 * the activity's single onClick method. bind has to run after the layout is inflated, because a
 * missing id makes findRequiredView fail; unbind later drops the stored view references.
 */
package com.daltedor.gyb.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltedor.gyb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView
    // converts the found view to the field's declared type. Each following pair repeats this for
    // one field.
    view = finder.findRequiredView(source, R.id.search_input, "field 'search_input'");
    target.search_input = finder.castView(view, R.id.search_input, "field 'search_input'");
    view = finder.findRequiredView(source, R.id.search_gridView, "field 'search_gridView'");
    target.search_gridView = finder.castView(view, R.id.search_gridView, "field 'search_gridView'");
    view = finder.findRequiredView(source, R.id.image_nosearch, "field 'image_nosearch'");
    target.image_nosearch = finder.castView(view, R.id.image_nosearch, "field 'image_nosearch'");
    view = finder.findRequiredView(source, R.id.tv_nosearch, "field 'tv_nosearch'");
    target.tv_nosearch = finder.castView(view, R.id.tv_nosearch, "field 'tv_nosearch'");
    // This view fills the delect field and also gets a click handler, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.delect, "field 'delect' and method 'onClick'");
    target.delect = finder.castView(view, R.id.delect, "field 'delect'");
    // The debouncing listener filters out rapid repeat clicks and passes the rest to doClick,
    // which forwards to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_relv, "field 'grid_relv'");
    target.grid_relv = finder.castView(view, R.id.grid_relv, "field 'grid_relv'");
    view = finder.findRequiredView(source, R.id.nowyeornosearch, "field 'nowyeornosearch'");
    target.nowyeornosearch = finder.castView(view, R.id.nowyeornosearch, "field 'nowyeornosearch'");
    view = finder.findRequiredView(source, R.id.grid_id, "field 'grid_id'");
    target.grid_id = finder.castView(view, R.id.grid_id, "field 'grid_id'");
    view = finder.findRequiredView(source, R.id.relv_listview, "field 'relv_listview'");
    target.relv_listview = finder.castView(view, R.id.relv_listview, "field 'relv_listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipe_refresh'");
    target.swipe_refresh = finder.castView(view, R.id.swipe_refresh, "field 'swipe_refresh'");
    // cancel_search has no field, so only its click listener is attached and the view reference is
    // not kept.
    view = finder.findRequiredView(source, R.id.cancel_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners that bind attached stay on their views.
   */
  @Override public void unbind(T target) {
    target.search_input = null;
    target.search_gridView = null;
    target.image_nosearch = null;
    target.tv_nosearch = null;
    target.delect = null;
    target.grid_relv = null;
    target.nowyeornosearch = null;
    target.grid_id = null;
    target.relv_listview = null;
    target.swipe_refresh = null;
  }
}
