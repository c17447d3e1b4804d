/*
 * Binds SettingMsgActivity's toolbar, title and the sound and vibration switches by id under a
 * root view. Taps on both switches are forwarded to the activity's onClick. unbind() clears the
 * fields and detaches both listeners, and a second call throws.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class SettingMsgActivity_ViewBinding implements Unbinder {
  private SettingMsgActivity target;

  /**
   * Keeps the sw_voice view so unbind() can remove its click listener.
   */
  private View view7f0902ba;

  /**
   * Keeps the sw_vibration view so unbind() can remove its click listener.
   */
  private View view7f0902b9;

  public SettingMsgActivity_ViewBinding(SettingMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both switches route to the same onClick, which tells them apart by view id.
   */
  public SettingMsgActivity_ViewBinding(final SettingMsgActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_voice, "field 'sw_voice' and method 'onClick'");
    target.sw_voice = Utils.castView(view, R.id.sw_voice, "field 'sw_voice'", Switch.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_vibration, "field 'sw_vibration' and method 'onClick'");
    target.sw_vibration = Utils.castView(view, R.id.sw_vibration, "field 'sw_vibration'", Switch.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMsgActivity target = this.target;
    // Fails on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.sw_voice = null;
    target.sw_vibration = null;

    // Removes the listeners that capture the activity, then drops the saved views.
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
  }
}
