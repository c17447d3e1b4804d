/*
 * Connects a PayStoreInActivity's view fields to views found under a root view, and sends clicks
 * on the pay button and the two payment-method rows to the activity's single onViewClicked handler
 * through debouncing listeners. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required, so a missing id or a view of the wrong type fails while the
 * binding is being built. unbind reverses all of this: it nulls the activity's fields, detaches
 * the three listeners and drops its own references.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class PayStoreInActivity_ViewBinding implements Unbinder {
    private PayStoreInActivity target;

    /**
     * Click sources are kept here so that unbind can remove their listeners later.
     */
    private View btnPayView;
    private View rlZfbView;
    private View rlWxView;

    public PayStoreInActivity_ViewBinding(PayStoreInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayStoreInActivity_ViewBinding(final PayStoreInActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        // btn_pay is looked up once as a plain View and then cast, so the same view serves as both
        // the activity's field and a click source.
        View view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'",
                Button.class);
        btnPayView = view;
        btnPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cb_wx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cb_wx'",
                CheckBox.class);
        target.cb_zfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cb_zfb'",
                CheckBox.class);
        target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'",
                TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_in_time, "field 'recyclerView'",
                RecyclerView.class);
        // rl_zfb and rl_wx have no field on the activity, so the listener is bound and the view is
        // held only by this binding.
        rlZfbView = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
        rlZfbView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rlWxView = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
        rlWxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayStoreInActivity target = this.target;
        // A cleared target marks a binding that has already been unbound, so a second call throws
        // instead of nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mTitleTv = null;
        target.btnPay = null;
        target.cb_wx = null;
        target.cb_zfb = null;
        target.tv_in_time = null;
        target.recyclerView = null;
        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the activity through the anonymous classes.
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        rlZfbView.setOnClickListener(null);
        rlZfbView = null;
        rlWxView.setOnClickListener(null);
        rlWxView = null;
    }
}
