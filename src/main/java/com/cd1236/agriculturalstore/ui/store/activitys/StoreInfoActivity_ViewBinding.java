/*
 * Connects a StoreInfoActivity to the views in its layout and routes their clicks back to it. The
 * constructor looks up each required view by id, casts it to the type its field expects and writes
 * it into the activity's field. For fourteen of these views it also installs a debouncing click
 * listener that forwards to the activity's single onViewClicked handler. Each clickable view is
 * also kept in a field of this object so unbind can later detach its listener; unbind then nulls
 * every field it set and can run only once.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.customview.ItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private StoreInfoActivity target;

    /**
     * Each of these fourteen view fields keeps one clickable view so unbind can remove the
     * listener placed on it; views bound without a click handler get no such field.
     */
    private View view2131296576;
    private View view2131296602;
    private View view2131296600;
    private View view2131296598;
    private View view2131296595;
    private View view2131296605;
    private View view2131296607;
    private View view2131296603;
    private View view2131296608;
    private View view2131296606;
    private View view2131296604;
    private View view2131296596;
    private View view2131296583;
    private View view2131296573;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, otherwise the required lookups below fail.
     */
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup: it holds the view just found so that the same
        // instance can be cast, stored and given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
        // text, if the id is absent or the view has another type, so a layout change that drops or
        // retypes a view fails here at bind time.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar,
                "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv,
                "field 'mTitleTv'", TextView.class);
        // Clickable views are found untyped first because the listener only needs a View; castView
        // then checks the type required by the field.
        view = Utils.findRequiredView(source, R.id.iv_head_img,
                "field 'iv_head_img' and method 'onViewClicked'");
        target.iv_head_img = Utils.castView(view, R.id.iv_head_img,
                "field 'iv_head_img'", ItemView.class);
        // Kept for unbind; without this reference the listener, which captures target, could not
        // be detached later.
        view2131296576 = view;
        // The debouncing listener ignores rapid repeat clicks until the main thread has handled
        // the first one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fourteen listeners call the same handler with the clicked view, so
                // onViewClicked has to tell them apart from the view passed in.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_name,
                "field 'iv_store_name' and method 'onViewClicked'");
        target.iv_store_name = Utils.castView(view, R.id.iv_store_name,
                "field 'iv_store_name'", ItemView.class);
        view2131296602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_introduction,
                "field 'iv_store_introduction' and method 'onViewClicked'");
        target.iv_store_introduction = Utils.castView(view, R.id.iv_store_introduction,
                "field 'iv_store_introduction'", ItemView.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_id,
                "field 'iv_store_id' and method 'onViewClicked'");
        target.iv_store_id = Utils.castView(view, R.id.iv_store_id,
                "field 'iv_store_id'", ItemView.class);
        view2131296598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_address,
                "field 'iv_store_address' and method 'onViewClicked'");
        target.iv_store_address = Utils.castView(view, R.id.iv_store_address,
                "field 'iv_store_address'", ItemView.class);
        view2131296595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_phone,
                "field 'iv_store_phone' and method 'onViewClicked'");
        target.iv_store_phone = Utils.castView(view, R.id.iv_store_phone,
                "field 'iv_store_phone'", ItemView.class);
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_time,
                "field 'iv_store_time' and method 'onViewClicked'");
        target.iv_store_time = Utils.castView(view, R.id.iv_store_time,
                "field 'iv_store_time'", ItemView.class);
        view2131296607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_notice,
                "field 'iv_store_notice' and method 'onViewClicked'");
        target.iv_store_notice = Utils.castView(view, R.id.iv_store_notice,
                "field 'iv_store_notice'", ItemView.class);
        view2131296603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_zz,
                "field 'iv_store_zz' and method 'onViewClicked'");
        // Unlike the neighbouring rows this view is cast to LinearLayout, so the matching field in
        // StoreInfoActivity must have a compatible type or the cast fails at bind time.
        target.iv_store_zz = Utils.castView(view, R.id.iv_store_zz,
                "field 'iv_store_zz'", LinearLayout.class);
        view2131296608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id looked up is iv_store_sfrz while the field written is iv_store_sfrz_zz; the
        // quoted text only labels error messages.
        view = Utils.findRequiredView(source, R.id.iv_store_sfrz,
                "field 'iv_store_sfrz_zz' and method 'onViewClicked'");
        target.iv_store_sfrz_zz = Utils.castView(view, R.id.iv_store_sfrz,
                "field 'iv_store_sfrz_zz'", ItemView.class);
        view2131296606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_other_zz,
                "field 'iv_store_other_zz' and method 'onViewClicked'");
        target.iv_store_other_zz = Utils.castView(view, R.id.iv_store_other_zz,
                "field 'iv_store_other_zz'", ItemView.class);
        view2131296604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_store_class,
                "field 'iv_store_class' and method 'onViewClicked'");
        target.iv_store_class = Utils.castView(view, R.id.iv_store_class,
                "field 'iv_store_class'", ItemView.class);
        view2131296596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_license2,
                "field 'iv_license2' and method 'onViewClicked'");
        // These two are plain ImageView fields rather than ItemView rows, but they are wired to
        // the same click handler.
        target.iv_license2 = Utils.castView(view, R.id.iv_license2,
                "field 'iv_license2'", ImageView.class);
        view2131296583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_foods,
                "field 'iv_foods' and method 'onViewClicked'");
        target.iv_foods = Utils.castView(view, R.id.iv_foods,
                "field 'iv_foods'", ImageView.class);
        view2131296573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the refresh layout below, like the toolbar and title at the top, get no
        // listener and no stored view, so unbind only nulls their fields.
        target.iv_head_img2 = Utils.findRequiredViewAsType(source, R.id.iv_head_img2,
                "field 'iv_head_img2'", ImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout,
                "field 'mRefreshLayout'",SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the activity's fields can still be cleared after this.target
        // is set to null.
        StoreInfoActivity target = this.target;
        // A second unbind call finds target already null and throws instead of touching views that
        // were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after its layout is gone;
        // the views themselves are not otherwise changed.
        target.mToolbar = null;
        target.mTitleTv = null;
        target.iv_head_img = null;
        target.iv_store_name = null;
        target.iv_store_introduction = null;
        target.iv_store_id = null;
        target.iv_store_address = null;
        target.iv_store_phone = null;
        target.iv_store_time = null;
        target.iv_store_notice = null;
        target.iv_store_zz = null;
        target.iv_store_sfrz_zz = null;
        target.iv_store_other_zz = null;
        target.iv_store_class = null;
        target.iv_license2 = null;
        target.iv_foods = null;
        target.iv_head_img2 = null;
        target.mRefreshLayout = null;

        // Each listener is removed before its reference is dropped; the listeners capture target,
        // so leaving them on the views would keep the activity reachable through them. The order
        // of these pairs does not matter.
        view2131296576.setOnClickListener(null);
        view2131296576 = null;
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296598.setOnClickListener(null);
        view2131296598 = null;
        view2131296595.setOnClickListener(null);
        view2131296595 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
        view2131296607.setOnClickListener(null);
        view2131296607 = null;
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296606.setOnClickListener(null);
        view2131296606 = null;
        view2131296604.setOnClickListener(null);
        view2131296604 = null;
        view2131296596.setOnClickListener(null);
        view2131296596 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296573.setOnClickListener(null);
        view2131296573 = null;
    }
}
