/*
 * Shows the contact page, whose content lives wholly in the layout; the code only styles the
 * status bar, sets the toolbar title and sends the back arrow to onBackPressedSupport.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;

/**
 * 联系我们：客服电话与工作时间（页面内的固定文字）
 */
public class ContactWeActivity extends BaseActivity<NoPresenter> implements NoContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_we;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        Toolbar mToolbar = findViewById(R.id.common_toolbar);
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("联系我们");
    }

    /**
     * Nothing to load or bind: no view here depends on data.
     */
    @Override
    protected void initEventAndData() {

    }

    /**
     * Required by NoContract.View; no request is ever made, so none of these callbacks has work.
     */
    @Override
    public void showNormal() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showError() {

    }
}
