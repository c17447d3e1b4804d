/*
 * Binds StoreCenterActivity's annotated fields to views by id in the ButterKnife style: each
 * lookup is required and type-checked, and unbind nulls the same four fields.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class StoreCenterActivity_ViewBinding implements Unbinder {
  private StoreCenterActivity target;

  public StoreCenterActivity_ViewBinding(StoreCenterActivity target) {
    // With no view given, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreCenterActivity_ViewBinding(StoreCenterActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.mFrameGroup = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'mFrameGroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreCenterActivity target = this.target;
    // A second unbind throws because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.mBottomNavigationView = null;
    target.mFrameGroup = null;
  }
}
