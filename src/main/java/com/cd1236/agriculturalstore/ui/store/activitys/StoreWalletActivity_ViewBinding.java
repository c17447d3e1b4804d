/*
 * Wires StoreWalletActivity's annotated fields and its click handler to views found under a source
 * view, and undoes that in unbind. The constructor looks up each required view by id and casts it.
 * tv_bind_alipay is both a field and a click target, while tv_withdrawal and ll_withdrawal are
 * click targets only. Each click target gets a DebouncingOnClickListener that forwards to
 * onViewClicked, and each is kept in a private field so unbind can remove its listener later.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class StoreWalletActivity_ViewBinding implements Unbinder {
  private StoreWalletActivity target;

  /**
   * These three views are kept only so unbind can detach their listeners.
   */
  private View tvBindAlipayView;

  private View tvWithdrawalView;

  private View llWithdrawalView;

  public StoreWalletActivity_ViewBinding(StoreWalletActivity target) {
    // The one-argument form searches the whole window through its decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreWalletActivity_ViewBinding(final StoreWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and its
    // message names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mv_withdrawal_notice = Utils.findRequiredViewAsType(source, R.id.mv_withdrawal_notice, "field 'mv_withdrawal_notice'", MarqueeView.class);
    // The description string names both uses of this view, so a failed lookup reports the field
    // and the click method together.
    view = Utils.findRequiredView(source, R.id.tv_bind_alipay, "field 'tv_bind_alipay' and method 'onViewClicked'");
    target.tv_bind_alipay = Utils.castView(view, R.id.tv_bind_alipay, "field 'tv_bind_alipay'", TextView.class);
    tvBindAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_bind_alipay_name = Utils.findRequiredViewAsType(source, R.id.tv_bind_alipay_name, "field 'tv_bind_alipay_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onViewClicked'");
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "method 'onViewClicked'");
    llWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreWalletActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields on the activity are nulled and listeners are removed from the kept views, so neither
    // side holds the other after unbind.
    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mTitleTv = null;
    target.mv_withdrawal_notice = null;
    target.tv_bind_alipay = null;
    target.tv_bind_alipay_name = null;
    target.tv_money = null;
    target.tv_all_money = null;

    tvBindAlipayView.setOnClickListener(null);
    tvBindAlipayView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    llWithdrawalView.setOnClickListener(null);
    llWithdrawalView = null;
  }
}
