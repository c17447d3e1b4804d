/*
 * Binds SearchActivity's annotated fields to views under a root view, and sends clicks on the
 * cancel, back, clear-history and search views to its onViewClicked through debouncing listeners.
 * When only the activity is passed, the window's decor view is used as the root. tv_cancel and
 * iv_back are each looked up once and serve as both a field and a click source, while
 * tv_clear_search and tv_search get only listeners. unbind nulls the four fields, detaches all
 * four listeners and clears the target, so a second call throws.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Click sources are kept so that unbind can detach their listeners.
     */
    private View tvCancelView;
    private View ivBackView;
    private View tvClearSearchView;
    private View tvSearchView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'",
                TextView.class);
        tvCancelView = view;
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same local variable is reused for the back view after the cancel view has been
        // stored.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'",
                ImageView.class);
        ivBackView = view;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'",
                RecyclerView.class);
        // The clear and search views have no activity field, so only this binding holds them.
        tvClearSearchView = Utils.findRequiredView(source, R.id.tv_clear_search, "method 'onViewClicked'");
        tvClearSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editSearch = null;
        target.tvCancel = null;
        target.iv_back = null;
        target.rvSearchHistory = null;

        // Each listener is detached before its reference is cleared, so the views stop holding the
        // activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvClearSearchView.setOnClickListener(null);
        tvClearSearchView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
