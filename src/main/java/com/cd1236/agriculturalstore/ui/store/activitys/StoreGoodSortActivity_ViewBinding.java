/*
 * Fills the activity's four view fields by id and sets them back to null on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root view.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class StoreGoodSortActivity_ViewBinding implements Unbinder {
  private StoreGoodSortActivity target;

  public StoreGoodSortActivity_ViewBinding(StoreGoodSortActivity target) {
    // The decor view holds the whole window content, so the ids resolve once the layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreGoodSortActivity_ViewBinding(StoreGoodSortActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.rvLeftCategory = Utils.findRequiredViewAsType(source, R.id.rv_left_category, "field 'rvLeftCategory'", RecyclerView.class);
    target.rvRightGoods = Utils.findRequiredViewAsType(source, R.id.rv_right_goods, "field 'rvRightGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreGoodSortActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mToolbar = null;
    target.mTitleTv = null;
    target.rvLeftCategory = null;
    target.rvRightGoods = null;
  }
}
