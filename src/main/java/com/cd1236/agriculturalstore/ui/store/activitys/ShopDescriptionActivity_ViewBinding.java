/*
 * Binds ShopDescriptionActivity's view fields to layout views looked up by id, and routes clicks
 * on eight of those views to the activity's single onClick method. Binding happens once in the
 * constructor and is undone once by unbind. Every clickable view is kept in a private field so
 * that unbind can detach its listener. The activity's own fields and this object's listener fields
 * are all released together, so the activity no longer holds on to the layout.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.customview.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private ShopDescriptionActivity target;

  /**
   * References to the clicked views are held here only so unbind can remove their listeners later;
   * the activity's own fields are cleared separately.
   */
  private View layoutPreferentialView;

  private View iv_qualificationView;

  private View iv_foodsView;

  private View rv_open_shop_infoView;

  private View tv_store_phoneView;

  private View show_or_hide_goodsView;

  private View iv_back1View;

  private View iv_back2View;

  /**
   * Convenience constructor that uses the window's decor view as the root, so every id below is
   * searched across the whole activity window.
   */
  public ShopDescriptionActivity_ViewBinding(ShopDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding work; the target parameter is final because each anonymous listener
   * captures it.
   */
  public ShopDescriptionActivity_ViewBinding(final ShopDescriptionActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that both gets a field and a click listener.
    View view;
    // Each required lookup fails with an error naming the field if the id is absent from source or
    // the view has a different type, so a layout change that drops one of these ids breaks binding
    // at once.
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.business_time, "field 'tvBusinessTime'", TextView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.shopGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_goods_recyclerview, "field 'shopGoodsRecyclerView'", RecyclerView.class);
    target.shopGoodsClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_class_recyclerview, "field 'shopGoodsClassRecyclerView'", RecyclerView.class);
    target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layoutGoods'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ObservableScrollView.class);
    // Clickable fields are found once as a plain View, then cast, so the same instance is stored
    // in the activity field, kept in this object's field and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_preferential, "field 'layoutPreferential' and method 'onClick'");
    target.layoutPreferential = Utils.castView(view, R.id.layout_preferential, "field 'layoutPreferential'", RelativeLayout.class);
    layoutPreferentialView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling doClick, so one
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so the activity must tell the views apart
        // by the passed view, usually by its id.
        target.onClick(p0);
      }
    });
    target.layoutListArea = Utils.findRequiredViewAsType(source, R.id.layout_list_area, "field 'layoutListArea'", RelativeLayout.class);
    target.currentClass = Utils.findRequiredViewAsType(source, R.id.current_class, "field 'currentClass'", TextView.class);
    target.tv_open_shop_info = Utils.findRequiredViewAsType(source, R.id.tv_open_shop_info, "field 'tv_open_shop_info'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_qualification, "field 'iv_qualification' and method 'onClick'");
    target.iv_qualification = Utils.castView(view, R.id.iv_qualification, "field 'iv_qualification'", ImageView.class);
    iv_qualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_foods, "field 'iv_foods' and method 'onClick'");
    target.iv_foods = Utils.castView(view, R.id.iv_foods, "field 'iv_foods'", ImageView.class);
    iv_foodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
    target.ll_top2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'll_top2'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_open_shop_info, "field 'rv_open_shop_info' and method 'onClick'");
    target.rv_open_shop_info = Utils.castView(view, R.id.rv_open_shop_info, "field 'rv_open_shop_info'", RelativeLayout.class);
    rv_open_shop_infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_store_browse = Utils.findRequiredViewAsType(source, R.id.tv_store_browse, "field 'tv_store_browse'", TextView.class);
    target.tv_store_time = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tv_store_time'", TextView.class);
    target.tv_store_notice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tv_store_notice'", TextView.class);
    target.tv_store_good_num = Utils.findRequiredViewAsType(source, R.id.tv_store_good_num, "field 'tv_store_good_num'", TextView.class);
    target.tv_store_sales = Utils.findRequiredViewAsType(source, R.id.tv_store_sales, "field 'tv_store_sales'", TextView.class);
    target.tv_store_collection_num = Utils.findRequiredViewAsType(source, R.id.tv_store_collection_num, "field 'tv_store_collection_num'", TextView.class);
    target.tv_store_address = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_phone, "field 'tv_store_phone' and method 'onClick'");
    target.tv_store_phone = Utils.castView(view, R.id.tv_store_phone, "field 'tv_store_phone'", TextView.class);
    tv_store_phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_shop_top = Utils.findRequiredViewAsType(source, R.id.rl_shop_top, "field 'rl_shop_top'", RelativeLayout.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.srl_view = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srl_view'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_all_notice = Utils.findRequiredViewAsType(source, R.id.tv_all_notice, "field 'tv_all_notice'", TextView.class);
    // This view has no field in the activity; it is looked up only to receive the click listener,
    // and the reference is kept purely for unbind.
    view = Utils.findRequiredView(source, R.id.show_or_hide_goods, "method 'onClick'");
    show_or_hide_goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both back buttons also go to the same onClick, so the activity decides what each id does.
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onClick'");
    iv_back1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    iv_back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has finished; the listener fields are
   * dereferenced without null checks.
   */
  @Override
  public void unbind() {
    // Local copy lets the field be cleared before the activity's views are released.
    ShopDescriptionActivity target = this.target;
    // A second call finds target null and fails here instead of dereferencing listener fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity keeps no reference to the layout after unbind;
    // code that reads these fields later will see null.
    target.tvBusinessTime = null;
    target.imgShopLogo = null;
    target.shopGoodsRecyclerView = null;
    target.shopGoodsClassRecyclerView = null;
    target.layoutGoods = null;
    target.mScrollView = null;
    target.layoutPreferential = null;
    target.layoutListArea = null;
    target.currentClass = null;
    target.tv_open_shop_info = null;
    target.iv_bg = null;
    target.iv_qualification = null;
    target.iv_foods = null;
    target.ll_top1 = null;
    target.ll_top2 = null;
    target.rl_top = null;
    target.rv_open_shop_info = null;
    target.tv_store_name = null;
    target.tv_store_browse = null;
    target.tv_store_time = null;
    target.tv_store_notice = null;
    target.tv_store_good_num = null;
    target.tv_store_sales = null;
    target.tv_store_collection_num = null;
    target.tv_store_address = null;
    target.tv_store_phone = null;
    target.rl_shop_top = null;
    target.rl_all = null;
    target.srl_view = null;
    target.tv_title = null;
    target.tv_all_notice = null;

    // Listeners capture the activity, so each one is removed from its view before the reference is
    // dropped; otherwise a view that outlives the activity would still call onClick on it.
    layoutPreferentialView.setOnClickListener(null);
    layoutPreferentialView = null;
    iv_qualificationView.setOnClickListener(null);
    iv_qualificationView = null;
    iv_foodsView.setOnClickListener(null);
    iv_foodsView = null;
    rv_open_shop_infoView.setOnClickListener(null);
    rv_open_shop_infoView = null;
    tv_store_phoneView.setOnClickListener(null);
    tv_store_phoneView = null;
    show_or_hide_goodsView.setOnClickListener(null);
    show_or_hide_goodsView = null;
    iv_back1View.setOnClickListener(null);
    iv_back1View = null;
    iv_back2View.setOnClickListener(null);
    iv_back2View = null;
  }
}
