/*
 * Shows the print settings screen: it takes its layout from getLayoutId, sets a white status bar
 * with dark icons and a back-navigating toolbar in initToolbar, and answers taps on either
 * add-bluetooth view with the same toast. The presenter contract callbacks and initEventAndData
 * have empty bodies, so the screen loads no data.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;

public class SettingPrintActivity extends BaseActivity<NoPresenter> implements NoContract.View{


    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_print;
    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void reload() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("打印设置");

    }

    /**
     * Both ids reach this method through the binding class; a tap returns without a toast when
     * ClickUtils.isDoubleClick() reports true, and otherwise either id shows the same message.
     */
    @OnClick({R.id.tv_add_bluetooth2, R.id.tv_add_bluetooth})
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_add_bluetooth2:
                showToast("请先配置蓝牙打印机");
                break;
            case R.id.tv_add_bluetooth:
                showToast("请先配置蓝牙打印机");
                break;
            // Ids other than the two bound ones are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
