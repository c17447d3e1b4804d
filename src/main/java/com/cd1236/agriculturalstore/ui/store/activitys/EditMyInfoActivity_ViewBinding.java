/*
 * Binds EditMyInfoActivity's fields to views in its layout and routes taps on the send-code and
 * submit buttons to the activity's onClick. The constructor fills every field, and unbind undoes
 * this once, clearing fields and listeners so the activity is no longer referenced.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

/**
 * 我的信息 - 编辑资料
 */
public class EditMyInfoActivity_ViewBinding implements Unbinder {
  private EditMyInfoActivity target;

  private View viewSendYzm;

  private View viewSubmit;

  /**
   * Searches the window's decor view, so this constructor only works after the activity has set
   * its content view.
   */
  public EditMyInfoActivity_ViewBinding(EditMyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMyInfoActivity_ViewBinding(final EditMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has a different view type, so a
    // layout change shows up at bind time rather than on first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tv_send_yzm' and method 'onClick'");
    target.tv_send_yzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tv_send_yzm'", TextView.class);
    // Kept so that unbind can detach the listener. The debouncing wrapper drops taps that arrive
    // too close together before it calls onClick.
    viewSendYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditMyInfoActivity target = this.target;
    // A second call to unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleTv = null;
    target.ll_pwd = null;
    target.et_pwd = null;
    target.et_phone = null;
    target.et_pwd2 = null;
    target.et_yzm = null;
    target.tv_send_yzm = null;
    target.rl_phone = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewSendYzm.setOnClickListener(null);
    viewSendYzm = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
