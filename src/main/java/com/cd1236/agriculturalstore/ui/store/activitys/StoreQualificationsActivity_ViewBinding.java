/*
 * Connects a StoreQualificationsActivity to its layout. The constructor finds the toolbar, title,
 * both lists and the submit button by id and stores them in the activity. It routes submit clicks
 * through a debouncing listener to onViewClicked. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. unbind nulls those fields and
 * removes the listener, and it throws if called twice.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class StoreQualificationsActivity_ViewBinding implements Unbinder {
    private StoreQualificationsActivity target;

    private View view7f090070;

    public StoreQualificationsActivity_ViewBinding(StoreQualificationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreQualificationsActivity_ViewBinding(final StoreQualificationsActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.rvHints = Utils.findRequiredViewAsType(source, R.id.rv_hints, "field 'rvHints'", RecyclerView.class);
        target.rvQualifications = Utils.findRequiredViewAsType(source, R.id.rv_qualifications, "field 'rvQualifications'", RecyclerView.class);
        // The submit view is both a field and a click source, so it is found once and then cast to
        // TextView for the field.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        // Kept only so unbind can detach the listener.
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        StoreQualificationsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mTitleTv = null;
        target.rvHints = null;
        target.rvQualifications = null;
        target.btnSubmit = null;

        view7f090070.setOnClickListener(null);
        view7f090070 = null;
    }
}
