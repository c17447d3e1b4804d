/*
 * Binds SettingOrderActivity's views from a root view: the constructor looks up each id, fills the
 * matching fields on the activity, and attaches click listeners that all forward to the activity's
 * single onClick(View), so that method must branch on the view id. The four clickable views are
 * held in private fields only so unbind() can detach their listeners, and unbind() may run once; a
 * second call throws.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class SettingOrderActivity_ViewBinding implements Unbinder {
  private SettingOrderActivity target;

  private View view7f0800ea;

  private View view7f0800b5;

  private View view7f080117;

  private View view7f080124;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set when this runs.
   */
  public SettingOrderActivity_ViewBinding(SettingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingOrderActivity_ViewBinding(final SettingOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another class, so a layout missing these ids fails here rather than
    // with a later NullPointerException.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.iv_item2 = Utils.findRequiredViewAsType(source, R.id.iv_item2, "field 'iv_item2'", ImageView.class);
    target.iv_item3 = Utils.findRequiredViewAsType(source, R.id.iv_item3, "field 'iv_item3'", ImageView.class);
    target.iv_item1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'iv_item1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_permissions, "field 'tv_notice_permissions' and method 'onClick'");
    target.tv_notice_permissions = Utils.castView(view, R.id.tv_notice_permissions, "field 'tv_notice_permissions'", TextView.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_auto_order, "field 'sw_auto_order' and method 'onClick'");
    target.sw_auto_order = Utils.castView(view, R.id.sw_auto_order, "field 'sw_auto_order'", Switch.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and tv_open_permissions only get a click handler, so the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_connection_blu, "method 'onClick'");
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_permissions, "method 'onClick'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingOrderActivity target = this.target;
    // The local copy lets the activity's fields be cleared after this.target is nulled, and the
    // null check turns a second unbind into an immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.iv_item2 = null;
    target.iv_item3 = null;
    target.iv_item1 = null;
    target.tv_notice_permissions = null;
    target.sw_auto_order = null;

    // Removing the listeners drops their reference to the activity, so views that outlive it do
    // not keep it reachable.
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
  }
}
