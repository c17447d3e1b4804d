/*
 * Binds the views of a goods-editing screen to fields of a StoreAddGoodsActivity and sends clicks
 * from five of them to the activity's onViewClicked. The constructor looks up each view by
 * resource id under a source view and casts it to the field's type. For each clickable view it
 * also keeps a reference and attaches a DebouncingOnClickListener. unbind reverses this: it drops
 * the target, nulls every bound field and detaches the five listeners, so it must come after
 * construction and may run only once.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class StoreAddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
     */
    private StoreAddGoodsActivity target;

    /**
     * These five fields keep the clickable views so unbind can still remove their listeners after
     * the activity's own fields are nulled.
     */
    private View view7f0900cd;
    private View view7f09013f;
    private View view7f0900e2;
    private View view7f090334;
    private View view7f09033d;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below will fail.
     */
    public StoreAddGoodsActivity_ViewBinding(StoreAddGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreAddGoodsActivity_ViewBinding(final StoreAddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the source view or the view has a
        // different type; the quoted text names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        // Clickable views are fetched once as a plain View so the same reference can be cast for
        // the field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.et_goods_category, "field 'etGoodsCategory' and method 'onViewClicked'");
        target.etGoodsCategory = Utils.castView(view, R.id.et_goods_category, "field 'etGoodsCategory'", EditText.class);
        view7f0900cd = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a rapid double tap reaches onViewClicked once; all five views share that handler,
        // which must tell them apart by clickedView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'onViewClicked'");
        target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        view7f09013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etGoodsCostPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_cost_price, "field 'etGoodsCostPrice'", EditText.class);
        target.etGoodsNowPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_now_price, "field 'etGoodsNowPrice'", EditText.class);
        target.etSellNum = Utils.findRequiredViewAsType(source, R.id.et_sell_num, "field 'etSellNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_sell_unit, "field 'etSellUnit' and method 'onViewClicked'");
        target.etSellUnit = Utils.castView(view, R.id.et_sell_unit, "field 'etSellUnit'", EditText.class);
        view7f0900e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etGoodsStock = Utils.findRequiredViewAsType(source, R.id.et_goods_stock, "field 'etGoodsStock'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_delete, "field 'tvGoodsDelete' and method 'onViewClicked'");
        target.tvGoodsDelete = Utils.castView(view, R.id.tv_goods_delete, "field 'tvGoodsDelete'", TextView.class);
        view7f090334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_save, "field 'tvGoodsSave' and method 'onViewClicked'");
        target.tvGoodsSave = Utils.castView(view, R.id.tv_goods_save, "field 'tvGoodsSave'", TextView.class);
        view7f09033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The image list and detail image are bound without listeners, so unbind only nulls these
        // fields.
        target.rv_good_img = Utils.findRequiredViewAsType(source, R.id.rv_good_img, "field 'rv_good_img'", RecyclerView.class);
        target.iv_good_detail_img = Utils.findRequiredViewAsType(source, R.id.iv_good_detail_img, "field 'iv_good_detail_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        StoreAddGoodsActivity target = this.target;
        // A second unbind call fails here with a clear message instead of a NullPointerException
        // on the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitleTv = null;
        target.etGoodsCategory = null;
        target.etGoodsName = null;
        target.ivGoods = null;
        target.etGoodsCostPrice = null;
        target.etGoodsNowPrice = null;
        target.etSellNum = null;
        target.etSellUnit = null;
        target.etGoodsStock = null;
        target.tvGoodsDelete = null;
        target.tvGoodsSave = null;
        target.rv_good_img = null;
        target.iv_good_detail_img = null;

        // Detaching the listeners matters because each anonymous listener captures target, and the
        // views would otherwise keep the activity reachable after unbind.
        view7f0900cd.setOnClickListener(null);
        view7f0900cd = null;
        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f0900e2.setOnClickListener(null);
        view7f0900e2 = null;
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
    }
}
