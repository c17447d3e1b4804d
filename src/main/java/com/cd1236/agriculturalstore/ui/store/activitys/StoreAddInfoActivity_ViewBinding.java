/*
 * Binds StoreAddInfoActivity to its layout. The constructor finds each required view in source,
 * casts it and stores it in the activity's field. For each of the eight clickable views it also
 * keeps the view and installs a debouncing listener that forwards to onViewClicked. unbind
 * reverses this: it clears the fields, removes the listeners and drops the kept views. A second
 * unbind throws, because target is already null.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

/**
 * Binds StoreAddInfoActivity's fields and routes its eight clicks to onViewClicked.
 */
public class StoreAddInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is how a repeated unbind is detected.
   */
  private StoreAddInfoActivity target;

  /**
   * Each of these fields keeps one clickable view only so unbind can remove its listener later.
   */
  private View view7f0900e4;

  private View view7f0900e7;

  private View view7f09038d;

  private View view7f0900cd;

  private View view7f0900e3;

  private View view7f090157;

  private View view7f090159;

  private View view7f090155;

  public StoreAddInfoActivity_ViewBinding(StoreAddInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StoreAddInfoActivity_ViewBinding(final StoreAddInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has another type; the
    // string names the field for that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView followed by castView is used where the same view also needs a listener, so
    // the untyped View can be kept in view7f0900e4.
    view = Utils.findRequiredView(source, R.id.et_store_name, "field 'et_store_name' and method 'onViewClicked'");
    target.et_store_name = Utils.castView(view, R.id.et_store_name, "field 'et_store_name'", EditText.class);
    view7f0900e4 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it handled. All eight
    // views call the same onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input with no click handling, like the title, toolbar and et_store_recommend.
    target.et_store_tel = Utils.findRequiredViewAsType(source, R.id.et_store_tel, "field 'et_store_tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_store_time, "field 'et_store_time' and method 'onViewClicked'");
    target.et_store_time = Utils.castView(view, R.id.et_store_time, "field 'et_store_time'", EditText.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_store_info, "field 'tv_save_store_info' and method 'onViewClicked'");
    target.tv_save_store_info = Utils.castView(view, R.id.tv_save_store_info, "field 'tv_save_store_info'", TextView.class);
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is et_goods_category while the field is et_store_category, so onViewClicked
    // receives R.id.et_goods_category for this view.
    view = Utils.findRequiredView(source, R.id.et_goods_category, "field 'et_store_category' and method 'onViewClicked'");
    target.et_store_category = Utils.castView(view, R.id.et_goods_category, "field 'et_store_category'", EditText.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_store_address, "field 'et_store_address' and method 'onViewClicked'");
    target.et_store_address = Utils.castView(view, R.id.et_store_address, "field 'et_store_address'", EditText.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_img, "field 'iv_store_img' and method 'onViewClicked'");
    target.iv_store_img = Utils.castView(view, R.id.iv_store_img, "field 'iv_store_img'", ImageView.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_license2, "field 'iv_store_license2' and method 'onViewClicked'");
    target.iv_store_license2 = Utils.castView(view, R.id.iv_store_license2, "field 'iv_store_license2'", ImageView.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_foods, "field 'iv_store_foods' and method 'onViewClicked'");
    target.iv_store_foods = Utils.castView(view, R.id.iv_store_foods, "field 'iv_store_foods'", ImageView.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_store_recommend = Utils.findRequiredViewAsType(source, R.id.et_store_recommend, "field 'et_store_recommend'", EditText.class);
  }

  @Override
  public void unbind() {
    StoreAddInfoActivity target = this.target;
    // Clearing target first makes any later unbind fail rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object
    // outlives its layout.
    target.mTitleTv = null;
    target.mToolbar = null;
    target.et_store_name = null;
    target.et_store_tel = null;
    target.et_store_time = null;
    target.tv_save_store_info = null;
    target.et_store_category = null;
    target.et_store_address = null;
    target.iv_store_img = null;
    target.iv_store_license2 = null;
    target.iv_store_foods = null;
    target.et_store_recommend = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // into the activity.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
  }
}
