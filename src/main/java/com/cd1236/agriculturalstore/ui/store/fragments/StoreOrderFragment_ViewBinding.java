/*
 * Connects the fragment's annotated fields to views in the inflated layout, and wires five of
 * those views to the fragment's onClick through debouncing listeners. The constructor looks up
 * every id and throws if one is missing or has the wrong type. unbind reverses all of it: it
 * clears the target's view fields and the click listeners, and it may run only once, because a
 * second call throws IllegalStateException.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.google.android.material.tabs.TabLayout;

public class StoreOrderFragment_ViewBinding implements Unbinder {
  private StoreOrderFragment target;

  /**
   * These keep the clickable views so that unbind can remove their listeners after the target's
   * fields are set to null.
   */
  private View tvSearchClick;
  private View tvSelTimeClick;
  private View orderEntryTab1Click;
  private View orderEntryTab2Click;
  private View rlQrClick;

  public StoreOrderFragment_ViewBinding(final StoreOrderFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the id is missing or the
    // view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tab_layout2, "field 'tabLayout2'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager.class);
    target.ll_tab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // The untyped view is fetched first, because it is needed both as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchClick = view;
    // The DebouncingOnClickListener suppresses a click that arrives before the previous one has
    // finished dispatching, then forwards the view to the fragment's shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_time, "field 'tv_sel_time' and method 'onClick'");
    target.tv_sel_time = Utils.castView(view, R.id.tv_sel_time, "field 'tv_sel_time'", TextView.class);
    tvSelTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_entry_tab1, "field 'order_entry_tab1' and method 'onClick'");
    target.order_entry_tab1 = Utils.castView(view, R.id.order_entry_tab1, "field 'order_entry_tab1'", TextView.class);
    orderEntryTab1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_entry_tab2, "field 'order_entry_tab2' and method 'onClick'");
    target.order_entry_tab2 = Utils.castView(view, R.id.order_entry_tab2, "field 'order_entry_tab2'", TextView.class);
    orderEntryTab2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr, "field 'rl_qr' and method 'onClick'");
    target.rl_qr = Utils.castView(view, R.id.rl_qr, "field 'rl_qr'", RelativeLayout.class);
    rlQrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_search is only bound, with no listener, because its visibility is toggled by the fragment
    // itself.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderFragment target = this.target;
    // Nulling target first makes any second unbind call fail at this check, instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the old view tree after its view is
    // destroyed.
    target.tabLayout = null;
    target.viewPager = null;
    target.ll_tab = null;
    target.tabLayout2 = null;
    target.viewPager2 = null;
    target.ll_tab2 = null;
    target.ll_top = null;
    target.tv_search = null;
    target.tv_sel_time = null;
    target.order_entry_tab1 = null;
    target.order_entry_tab2 = null;
    target.rl_qr = null;
    target.ll_search = null;

    // Removing the listeners drops their reference to the fragment, because each anonymous
    // listener captured target.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    tvSelTimeClick.setOnClickListener(null);
    tvSelTimeClick = null;
    orderEntryTab1Click.setOnClickListener(null);
    orderEntryTab1Click = null;
    orderEntryTab2Click.setOnClickListener(null);
    orderEntryTab2Click = null;
    rlQrClick.setOnClickListener(null);
    rlQrClick = null;
  }
}
