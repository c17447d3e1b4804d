/*
 * Binds SelAreaActivity's toolbar, title, address lists, map, search box, city and cancel views to
 * the activity's fields, looking each one up by id under a root view. Taps on the search box, city
 * and cancel views are forwarded to the activity's onClick. unbind() clears every field and
 * detaches those three listeners. It works only once per binding.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.cd1236.agriculturalstore.R;

public class SelAreaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here means unbind() has already run.
   */
  private SelAreaActivity target;

  /**
   * Keeps the et_search view so unbind() can remove the click listener attached to it.
   */
  private View view7f0900df;

  /**
   * Keeps the tv_city view so unbind() can remove its click listener.
   */
  private View view7f090312;

  /**
   * Keeps the tv_cancel view so unbind() can remove its click listener.
   */
  private View view7f090310;

  /**
   * Uses the window's decor view as the root, so every id is searched in the activity's whole view
   * tree.
   */
  public SelAreaActivity_ViewBinding(SelAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelAreaActivity_ViewBinding(final SelAreaActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field when the id is absent, so the
    // layout must contain every id bound here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    view7f0900df = view;
    // All three clickable views share the activity's single onClick, which has to tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_search_data = Utils.findRequiredViewAsType(source, R.id.ll_search_data, "field 'll_search_data'", LinearLayout.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.rv_search_address = Utils.findRequiredViewAsType(source, R.id.rv_search_address, "field 'rv_search_address'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelAreaActivity target = this.target;
    // A second call to unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.rv_address = null;
    target.map_view = null;
    target.et_search = null;
    target.tv_city = null;
    target.tv_cancel = null;
    target.ll_search_data = null;
    target.ll_data = null;
    target.rv_search_address = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it after unbind().
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
  }
}
