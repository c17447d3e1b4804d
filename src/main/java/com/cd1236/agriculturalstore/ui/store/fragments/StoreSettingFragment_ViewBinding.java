/*
 * Wires StoreSettingFragment's views to its fields and routes clicks from five views to
 * target.onClick, using the same find, cast and listen steps as the other view bindings. The
 * constructor binds five display TextViews and the refresh layout without listeners. unbind nulls
 * those fields, detaches every listener through the saved click views, and may run only once.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds StoreSettingFragment's fields and routes five clicks to onClick; onClick has no case for
 * R.id.ll_statistics.
 */
public class StoreSettingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are gone.
   */
  private StoreSettingFragment target;

  private View llStoreInfoClick;

  private View llStoreGoodsClick;

  private View llStoreSeeClick;

  private View llOpenStoreClick;

  /**
   * Handle on the ll_statistics view, the only clickable view with no target field, kept so unbind
   * can detach its listener.
   */
  private View view7f090198;

  public StoreSettingFragment_ViewBinding(final StoreSettingFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views: a typed lookup with no listener, where a missing id throws
    // IllegalStateException naming the field.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_open_store = Utils.findRequiredViewAsType(source, R.id.tv_open_store, "field 'tv_open_store'", TextView.class);
    target.tv_all_browse = Utils.findRequiredViewAsType(source, R.id.tv_all_browse, "field 'tv_all_browse'", TextView.class);
    target.tv_all_order = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tv_all_order'", TextView.class);
    target.tv_effective_order = Utils.findRequiredViewAsType(source, R.id.tv_effective_order, "field 'tv_effective_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_info, "field 'll_store_info' and method 'onClick'");
    target.ll_store_info = Utils.castView(view, R.id.ll_store_info, "field 'll_store_info'", LinearLayout.class);
    llStoreInfoClick = view;
    // Debounced, so a rapid second tap does not reach onClick; the clicked view is passed through
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_goods, "field 'll_store_goods' and method 'onClick'");
    target.ll_store_goods = Utils.castView(view, R.id.ll_store_goods, "field 'll_store_goods'", LinearLayout.class);
    llStoreGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_see, "field 'll_store_see' and method 'onClick'");
    target.ll_store_see = Utils.castView(view, R.id.ll_store_see, "field 'll_store_see'", LinearLayout.class);
    llStoreSeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_store, "field 'll_open_store' and method 'onClick'");
    target.ll_open_store = Utils.castView(view, R.id.ll_open_store, "field 'll_open_store'", LinearLayout.class);
    llOpenStoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound under the field name mRefreshLayout, although the id is srl_setting.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_setting, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Click-only: the view is located but never cast, so any view type works at this id.
    view = Utils.findRequiredView(source, R.id.ll_statistics, "method 'onClick'");
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreSettingFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten fields set in the constructor are cleared, because ll_statistics has none.
    target.tv_store_name = null;
    target.tv_open_store = null;
    target.tv_all_browse = null;
    target.tv_all_order = null;
    target.tv_effective_order = null;
    target.ll_store_info = null;
    target.ll_store_goods = null;
    target.ll_store_see = null;
    target.ll_open_store = null;
    target.mRefreshLayout = null;

    // The listeners are anonymous classes holding target, so they are removed before the handles
    // are dropped.
    llStoreInfoClick.setOnClickListener(null);
    llStoreInfoClick = null;
    llStoreGoodsClick.setOnClickListener(null);
    llStoreGoodsClick = null;
    llStoreSeeClick.setOnClickListener(null);
    llStoreSeeClick = null;
    llOpenStoreClick.setOnClickListener(null);
    llOpenStoreClick = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
  }
}
