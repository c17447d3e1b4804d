/*
 * Connects LoginActivity's views and click handling. For each bound field it finds the view by id,
 * casts it to the field's type and assigns it. Each id in the activity's @OnClick list gets a
 * DebouncingOnClickListener that forwards to target.onClick. Utils.findRequiredView throws if an
 * id is absent, and its description string names the affected field and method. unbind clears the
 * fields and listeners and can succeed only once.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * These hold each clicked view so unbind can remove its listener. tv_xy and tv_register have no
   * field in the activity, so these are their only references.
   */
  private View ivCancelView;
  private View etPhoneView;
  private View etYzmView;
  private View tvLoginView;
  private View cbXyView;
  private View tvSendMessageView;
  private View tvYhxyView;
  private View tvYsxyView;
  private View tvForgetView;
  private View tvXyView;
  private View tvRegisterView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable field follows the same steps: find, cast and assign, keep the view, attach a
    // listener. The debouncing listener drops further clicks until the main thread has handled the
    // current one, in addition to the activity's own ClickUtils check.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onClick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // et_phone and et_yzm also get click listeners. Their ids match no case in onClick, so a tap
    // only refreshes the str_et_* copies.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'onClick'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    etPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_yzm, "field 'et_yzm' and method 'onClick'");
    target.et_yzm = Utils.castView(view, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    etYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cb_xy' and method 'onClick'");
    target.cb_xy = Utils.castView(view, R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
    cbXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_wx is only bound as a field, with no click listener.
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendMessage, "field 'tv_sendMessage' and method 'onClick'");
    target.tv_sendMessage = Utils.castView(view, R.id.tv_sendMessage, "field 'tv_sendMessage'", TextView.class);
    tvSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tv_yhxy' and method 'onClick'");
    target.tv_yhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tv_yhxy'", TextView.class);
    tvYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tv_ysxy' and method 'onClick'");
    target.tv_ysxy = Utils.castView(view, R.id.tv_ysxy, "field 'tv_ysxy'", TextView.class);
    tvYsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClick'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three views are bound as fields only, so tapping them does not call onClick.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.switch_save_pwd = Utils.findRequiredViewAsType(source, R.id.switch_save_pwd, "field 'switch_save_pwd'", Switch.class);
    // tv_xy and tv_register have listeners but no activity field, matching the "method 'onClick'"
    // description.
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onClick'");
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail before it can touch the now-cleared
    // fields.
    this.target = null;

    target.iv_cancel = null;
    target.et_phone = null;
    target.et_yzm = null;
    target.tv_login = null;
    target.cb_xy = null;
    target.iv_wx = null;
    target.tv_sendMessage = null;
    target.tv_yhxy = null;
    target.tv_ysxy = null;
    target.tv_forget = null;
    target.et_name = null;
    target.et_pwd = null;
    target.switch_save_pwd = null;

    // Removing each listener drops the view's reference to the activity through target.onClick.
    // The view fields are then set to null.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etYzmView.setOnClickListener(null);
    etYzmView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    cbXyView.setOnClickListener(null);
    cbXyView = null;
    tvSendMessageView.setOnClickListener(null);
    tvSendMessageView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
    tvYsxyView.setOnClickListener(null);
    tvYsxyView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
