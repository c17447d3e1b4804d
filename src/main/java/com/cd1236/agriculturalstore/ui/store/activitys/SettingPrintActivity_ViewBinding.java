/*
 * Wires SettingPrintActivity's toolbar and title fields and routes taps on the two add-bluetooth
 * views to its onClick(View); unbind() reverses this and may run only once.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class SettingPrintActivity_ViewBinding implements Unbinder {
  private SettingPrintActivity target;

  private View view7f080122;

  private View view7f080121;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be set before
   * this is called.
   */
  public SettingPrintActivity_ViewBinding(SettingPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPrintActivity_ViewBinding(final SettingPrintActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes these lookups throw IllegalStateException naming
    // the field, instead of leaving it null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bluetooth2, "method 'onClick'");
    view7f080122 = view;
    // Each tap passes through ButterKnife's debouncing listener before reaching onClick, which
    // then applies its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bluetooth, "method 'onClick'");
    view7f080121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPrintActivity target = this.target;
    // Clearing target right after this check makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;

    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
  }
}
