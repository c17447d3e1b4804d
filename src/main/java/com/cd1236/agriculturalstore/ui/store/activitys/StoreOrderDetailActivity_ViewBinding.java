/*
 * Connects a StoreOrderDetailActivity to its inflated layout. The constructor looks up each
 * required view by resource id and stores it in the matching field of the activity. It then gives
 * the two call buttons click listeners that forward to the activity's onViewClicked. The
 * one-argument constructor searches the window's decor view, so it must run after the activity has
 * set its content view. unbind reverses this once: it drops the target, nulls every view field and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class StoreOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private StoreOrderDetailActivity target;

    /**
     * Kept only so unbind can remove the listener from the tv_call_qs view; view7f09030e does the
     * same for tv_call_mj.
     */
    private View view7f09030f;
    private View view7f09030e;

    public StoreOrderDetailActivity_ViewBinding(StoreOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreOrderDetailActivity_ViewBinding(final StoreOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
        target.tv_payWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tv_payWay'", TextView.class);
        target.tv_rName = Utils.findRequiredViewAsType(source, R.id.tv_rName, "field 'tv_rName'", TextView.class);
        target.tv_rAddress = Utils.findRequiredViewAsType(source, R.id.tv_rAddress, "field 'tv_rAddress'", TextView.class);
        target.tv_buyPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyPhone, "field 'tv_buyPhone'", TextView.class);
        target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
        target.tv_psName = Utils.findRequiredViewAsType(source, R.id.tv_psName, "field 'tv_psName'", TextView.class);
        target.tv_psPhone = Utils.findRequiredViewAsType(source, R.id.tv_psPhone, "field 'tv_psPhone'", TextView.class);
        target.tv_yfMoney = Utils.findRequiredViewAsType(source, R.id.tv_yfMoney, "field 'tv_yfMoney'", TextView.class);
        target.tv_sjMoney = Utils.findRequiredViewAsType(source, R.id.tv_sjMoney, "field 'tv_sjMoney'", TextView.class);
        target.tv_allPrice = Utils.findRequiredViewAsType(source, R.id.tv_allPrice, "field 'tv_allPrice'", TextView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.tv_xd_time = Utils.findRequiredViewAsType(source, R.id.tv_xd_time, "field 'tv_xd_time'", TextView.class);
        target.tv_fk_time = Utils.findRequiredViewAsType(source, R.id.tv_fk_time, "field 'tv_fk_time'", TextView.class);
        target.tv_fh_time = Utils.findRequiredViewAsType(source, R.id.tv_fh_time, "field 'tv_fh_time'", TextView.class);
        target.tv_wc_time = Utils.findRequiredViewAsType(source, R.id.tv_wc_time, "field 'tv_wc_time'", TextView.class);
        target.rl_fh_time = Utils.findRequiredViewAsType(source, R.id.rl_fh_time, "field 'rl_fh_time'", RelativeLayout.class);
        target.rl_wc_time = Utils.findRequiredViewAsType(source, R.id.rl_wc_time, "field 'rl_wc_time'", RelativeLayout.class);
        target.rl_fk_time = Utils.findRequiredViewAsType(source, R.id.rl_fk_time, "field 'rl_fk_time'", RelativeLayout.class);
        target.rl_xd_time = Utils.findRequiredViewAsType(source, R.id.rl_xd_time, "field 'rl_xd_time'", RelativeLayout.class);
        target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
        target.tv_order_since = Utils.findRequiredViewAsType(source, R.id.tv_order_since, "field 'tv_order_since'", TextView.class);
        target.ll_user_phone = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'll_user_phone'", LinearLayout.class);
        target.rl_user_address = Utils.findRequiredViewAsType(source, R.id.rl_user_address, "field 'rl_user_address'", RelativeLayout.class);
        target.rl_user_name = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rl_user_name'", RelativeLayout.class);
        // The call views are fetched without a cast because the activity keeps no field for them;
        // only the listener needs the view.
        view = Utils.findRequiredView(source, R.id.tv_call_qs, "method 'onViewClicked'");
        view7f09030f = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both call buttons reach the same method, which must tell them apart by the
                // clicked view's id.
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_mj, "method 'onViewClicked'");
        view7f09030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled at once while the fields below are still
        // cleared through the local.
        StoreOrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these drops the activity's references to views of a layout that is going away.
        target.mToolbar = null;
        target.mTitleTv = null;
        target.tv_orderNumber = null;
        target.tv_payWay = null;
        target.tv_rName = null;
        target.tv_rAddress = null;
        target.tv_buyPhone = null;
        target.tv_mark = null;
        target.tv_psName = null;
        target.tv_psPhone = null;
        target.tv_yfMoney = null;
        target.tv_sjMoney = null;
        target.tv_allPrice = null;
        target.rv_goods = null;
        target.tv_xd_time = null;
        target.tv_fk_time = null;
        target.tv_fh_time = null;
        target.tv_wc_time = null;
        target.rl_fh_time = null;
        target.rl_wc_time = null;
        target.rl_fk_time = null;
        target.rl_xd_time = null;
        target.tv_order_state = null;
        target.tv_order_since = null;
        target.ll_user_phone = null;
        target.rl_user_address = null;
        target.rl_user_name = null;

        // Removing the listeners breaks the link from the views back to this binding and the
        // activity.
        view7f09030f.setOnClickListener(null);
        view7f09030f = null;
        view7f09030e.setOnClickListener(null);
        view7f09030e = null;
    }
}
