/*
 * Butter Knife binding for MyInfoActivity. It finds the toolbar, title, phone text and logout text
 * under the given root and routes clicks on the logout text, the password row and the phone row to
 * MyInfoActivity.onClick. The clicked views are kept in fields so that unbind can remove their
 * listeners. unbind also nulls the activity's fields, and calling it twice throws.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cd1236.agriculturalstore.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
    private MyInfoActivity target;

    private View outLoginView;
    private View rlPwdView;
    private View rlPhoneView;

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        View view;
        // The logout view is both a field and a click source, so it is found once, cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_out_Login, "field 'tv_out_Login' and method 'onClick'");
        target.tv_out_Login = Utils.castView(view, R.id.tv_out_Login, "field 'tv_out_Login'", TextView.class);
        outLoginView = view;
        // doClick runs only for clicks that Butter Knife's debouncing listener lets through, and
        // MyInfoActivity.onClick filters again with ClickUtils.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_pwd and rl_phone have no field in the activity; only their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.rl_pwd, "method 'onClick'");
        rlPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitleTv = null;
        target.tv_phone = null;
        target.tv_out_Login = null;

        // Each listener captures target, so removing the listeners stops the views from holding on
        // to the activity after unbind.
        outLoginView.setOnClickListener(null);
        outLoginView = null;
        rlPwdView.setOnClickListener(null);
        rlPwdView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
    }
}
