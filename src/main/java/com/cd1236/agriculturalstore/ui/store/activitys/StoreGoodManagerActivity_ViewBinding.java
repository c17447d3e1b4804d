/*
 * ButterKnife binding for StoreGoodManagerActivity. The constructor looks up each @BindView id in
 * the source view and assigns it to the activity's field. The six clickable layouts also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and those views are kept so unbind can
 * later detach their listeners. unbind clears every field and listener and fails if it is called a
 * second time.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class StoreGoodManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private StoreGoodManagerActivity target;

  /**
   * The six clickable views are kept only so unbind can remove the listeners installed on them.
   */
  private View rlGoodAllView;
  private View rlGoodUpperView;
  private View rlGoodUnderView;
  private View llGoodsCategoryView;
  private View llGoodsSortView;
  private View llGoodsAddView;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * when this runs.
   */
  public StoreGoodManagerActivity_ViewBinding(StoreGoodManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreGoodManagerActivity_ViewBinding(StoreGoodManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field for that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tv_good_all = Utils.findRequiredViewAsType(source, R.id.tv_good_all, "field 'tv_good_all'", TextView.class);
    target.tv_good_upper = Utils.findRequiredViewAsType(source, R.id.tv_good_upper, "field 'tv_good_upper'", TextView.class);
    target.tv_good_under = Utils.findRequiredViewAsType(source, R.id.tv_good_under, "field 'tv_good_under'", TextView.class);
    target.tv_all_bom_line = Utils.findRequiredViewAsType(source, R.id.tv_all_bom_line, "field 'tv_all_bom_line'", TextView.class);
    target.tv_upper_bom_line = Utils.findRequiredViewAsType(source, R.id.tv_upper_bom_line, "field 'tv_upper_bom_line'", TextView.class);
    target.tv_under_bom_line = Utils.findRequiredViewAsType(source, R.id.tv_under_bom_line, "field 'tv_under_bom_line'", TextView.class);
    // These views are looked up once, then both cast into the field and given a click listener.
    // That is why the message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_good_all, "field 'rl_good_all' and method 'onViewClicked'");
    target.rl_good_all = Utils.castView(view, R.id.rl_good_all, "field 'rl_good_all'", LinearLayout.class);
    rlGoodAllView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly. It applies
    // before the ClickUtils.isDoubleClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_good_upper, "field 'rl_good_upper' and method 'onViewClicked'");
    target.rl_good_upper = Utils.castView(view, R.id.rl_good_upper, "field 'rl_good_upper'", LinearLayout.class);
    rlGoodUpperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_good_under, "field 'rl_good_under' and method 'onViewClicked'");
    target.rl_good_under = Utils.castView(view, R.id.rl_good_under, "field 'rl_good_under'", LinearLayout.class);
    rlGoodUnderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews and tvEmpty are plain lookups with no listener, so unbind only nulls their
    // fields.
    target.rvLeftCategory = Utils.findRequiredViewAsType(source, R.id.rv_left_category, "field 'rvLeftCategory'", RecyclerView.class);
    target.rvRightGoods = Utils.findRequiredViewAsType(source, R.id.rv_right_goods, "field 'rvRightGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_category, "field 'llGoodsCategory' and method 'onViewClicked'");
    target.llGoodsCategory = Utils.castView(view, R.id.ll_goods_category, "field 'llGoodsCategory'", LinearLayout.class);
    llGoodsCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_sort, "field 'llGoodsSort' and method 'onViewClicked'");
    target.llGoodsSort = Utils.castView(view, R.id.ll_goods_sort, "field 'llGoodsSort'", LinearLayout.class);
    llGoodsSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_add, "field 'llGoodsAdd' and method 'onViewClicked'");
    target.llGoodsAdd = Utils.castView(view, R.id.ll_goods_add, "field 'llGoodsAdd'", LinearLayout.class);
    llGoodsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then cleared, so a second call hits the null check
    // below.
    StoreGoodManagerActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mToolbar = null;
    target.mTitleTv = null;
    target.tv_good_all = null;
    target.tv_good_upper = null;
    target.tv_good_under = null;
    target.tv_all_bom_line = null;
    target.tv_upper_bom_line = null;
    target.tv_under_bom_line = null;
    target.rl_good_all = null;
    target.rl_good_upper = null;
    target.rl_good_under = null;
    target.rvLeftCategory = null;
    target.rvRightGoods = null;
    target.llGoodsCategory = null;
    target.llGoodsSort = null;
    target.llGoodsAdd = null;
    target.tvEmpty = null;

    // Each anonymous listener refers to target. Clearing it lets the views stop holding the
    // activity, and nulling the field drops the view itself.
    rlGoodAllView.setOnClickListener(null);
    rlGoodAllView = null;
    rlGoodUpperView.setOnClickListener(null);
    rlGoodUpperView = null;
    rlGoodUnderView.setOnClickListener(null);
    rlGoodUnderView = null;
    llGoodsCategoryView.setOnClickListener(null);
    llGoodsCategoryView = null;
    llGoodsSortView.setOnClickListener(null);
    llGoodsSortView = null;
    llGoodsAddView.setOnClickListener(null);
    llGoodsAddView = null;
  }
}
