/*
 * Connects the order list fragment's refresh layout and RecyclerView fields to the views in its
 * inflated layout, and clears them again on unbind.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreOrderListFragment_ViewBinding implements Unbinder {
  private StoreOrderListFragment target;

  public StoreOrderListFragment_ViewBinding(StoreOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rv_store_order = Utils.findRequiredViewAsType(source, R.id.rv_store_order, "field 'rv_store_order'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreOrderListFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rv_store_order = null;
  }
}
