/*
 * Wires StoreMeFragment's views to its fields when the fragment's view is created, and undoes that
 * in unbind. The constructor looks up each id in the source view, casts it to the field's type and
 * stores it on the target. For clickable ids it also installs a listener that forwards to
 * target.onClick. Each clickable view is also kept in a private field, so unbind can later detach
 * exactly those listeners. unbind may run once per binding, and after it the target's view fields
 * are null.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds StoreMeFragment's fields and routes its fourteen clicks to onClick. ll_agreement and
 * tv_me_wallet are click-only: the fragment keeps no field for them.
 */
public class StoreMeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private StoreMeFragment target;

  /**
   * These fields are the binding's own handles on the clickable views. They are kept only so
   * unbind can remove their listeners, including the two views that have no target field.
   */
  private View llMeAccountClick;

  private View llOrderSettingClick;

  private View llPrintSettingClick;

  private View llMsgSettingClick;

  private View llAboutMeClick;

  private View llFkClick;

  private View llCheckVersionClick;

  private View llCustomerClick;

  private View rivHeadImgClick;

  private View tvNameClick;

  private View tvOpenClientClick;

  private View tvWithdrawalClick;

  private View llAgreementClick;

  private View tvMeWalletClick;

  public StoreMeFragment_ViewBinding(final StoreMeFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because its value is needed both for the cast and for the
    // listener.
    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is missing
    // from the layout, so a renamed or removed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_me_account, "field 'll_me_account' and method 'onClick'");
    // castView throws if the view is not a LinearLayout, again at bind time rather than at first
    // use.
    target.ll_me_account = Utils.castView(view, R.id.ll_me_account, "field 'll_me_account'", LinearLayout.class);
    llMeAccountClick = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // re-enable post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the clicked view is passed on, so onClick has just that view, for instance its id,
        // to tell the fourteen sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_setting, "field 'll_order_setting' and method 'onClick'");
    target.ll_order_setting = Utils.castView(view, R.id.ll_order_setting, "field 'll_order_setting'", LinearLayout.class);
    llOrderSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_setting, "field 'll_print_setting' and method 'onClick'");
    target.ll_print_setting = Utils.castView(view, R.id.ll_print_setting, "field 'll_print_setting'", LinearLayout.class);
    llPrintSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg_setting, "field 'll_msg_setting' and method 'onClick'");
    target.ll_msg_setting = Utils.castView(view, R.id.ll_msg_setting, "field 'll_msg_setting'", LinearLayout.class);
    llMsgSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_me, "field 'll_about_me' and method 'onClick'");
    target.ll_about_me = Utils.castView(view, R.id.ll_about_me, "field 'll_about_me'", LinearLayout.class);
    llAboutMeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fk, "field 'll_fk' and method 'onClick'");
    target.ll_fk = Utils.castView(view, R.id.ll_fk, "field 'll_fk'", LinearLayout.class);
    llFkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_version, "field 'll_check_version' and method 'onClick'");
    target.ll_check_version = Utils.castView(view, R.id.ll_check_version, "field 'll_check_version'", LinearLayout.class);
    llCheckVersionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_top and tv_version are looked up and typed in one step because they need no listener.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'll_customer' and method 'onClick'");
    target.ll_customer = Utils.castView(view, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
    llCustomerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // riv_head_img is cast to RoundedImageView, so the layout must use that class or a subclass at
    // this id.
    view = Utils.findRequiredView(source, R.id.riv_head_img, "field 'riv_head_img' and method 'onClick'");
    target.riv_head_img = Utils.castView(view, R.id.riv_head_img, "field 'riv_head_img'", RoundedImageView.class);
    rivHeadImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_all_money and tv_money are likewise display-only.
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_client, "field 'tv_open_client' and method 'onClick'");
    target.tv_open_client = Utils.castView(view, R.id.tv_open_client, "field 'tv_open_client'", TextView.class);
    tvOpenClientClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id srl_me, and the description names the field, so a missing
    // view reports mRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_me, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'onClick'");
    target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    tvWithdrawalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // With no target field, the description names only the method, and the view is neither cast
    // nor stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onClick'");
    llAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_wallet, "method 'onClick'");
    tvMeWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreMeFragment target = this.target;
    // A second call fails fast here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    // Nulling the view fields lets the old view tree be collected while the fragment itself lives
    // on; code that touches these fields after unbind sees null.
    target.ll_me_account = null;
    target.ll_order_setting = null;
    target.ll_print_setting = null;
    target.ll_msg_setting = null;
    target.ll_about_me = null;
    target.ll_fk = null;
    target.ll_check_version = null;
    target.rl_top = null;
    target.tv_version = null;
    target.ll_customer = null;
    target.riv_head_img = null;
    target.tv_name = null;
    target.tv_all_money = null;
    target.tv_money = null;
    target.tv_open_client = null;
    target.mRefreshLayout = null;
    target.tv_withdrawal = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // fragment reachable; the handles are then dropped too.
    llMeAccountClick.setOnClickListener(null);
    llMeAccountClick = null;
    llOrderSettingClick.setOnClickListener(null);
    llOrderSettingClick = null;
    llPrintSettingClick.setOnClickListener(null);
    llPrintSettingClick = null;
    llMsgSettingClick.setOnClickListener(null);
    llMsgSettingClick = null;
    llAboutMeClick.setOnClickListener(null);
    llAboutMeClick = null;
    llFkClick.setOnClickListener(null);
    llFkClick = null;
    llCheckVersionClick.setOnClickListener(null);
    llCheckVersionClick = null;
    llCustomerClick.setOnClickListener(null);
    llCustomerClick = null;
    rivHeadImgClick.setOnClickListener(null);
    rivHeadImgClick = null;
    tvNameClick.setOnClickListener(null);
    tvNameClick = null;
    tvOpenClientClick.setOnClickListener(null);
    tvOpenClientClick = null;
    tvWithdrawalClick.setOnClickListener(null);
    tvWithdrawalClick = null;
    llAgreementClick.setOnClickListener(null);
    llAgreementClick = null;
    tvMeWalletClick.setOnClickListener(null);
    tvMeWalletClick = null;
  }
}
