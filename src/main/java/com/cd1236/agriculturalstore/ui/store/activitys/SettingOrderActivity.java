/*
 * Order settings screen. ButterKnife binds the fields and sends four rows' clicks to onClick. The
 * auto-accept switch starts from the stored setting record and writes back through SaveDataUtils
 * on each tap. The notification and permission rows open system settings pages, and the printer
 * row only shows a toast.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.di.db.GreenDaoUtils;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;

/**
 * 订单设置：自动接单、打印机连接、通知与应用权限
 */
public class SettingOrderActivity extends BaseActivity<NoPresenter> implements NoContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.iv_item1)
    ImageView iv_item1;
    @BindView(R.id.iv_item2)
    ImageView iv_item2;
    @BindView(R.id.iv_item3)
    ImageView iv_item3;
    @BindView(R.id.tv_notice_permissions)
    TextView tv_notice_permissions;
    @BindView(R.id.sw_auto_order)
    Switch sw_auto_order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_order;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("订单设置");
    }

    @Override
    protected void initEventAndData() {
        // Read on every creation, so the switch shows the persisted flag rather than the layout's
        // default.
        sw_auto_order.setChecked(GreenDaoUtils.getInstance().getSetting().getIs_auto_get_order());
    }

    /**
     * The switch has already toggled when its click arrives, so isChecked() is the state to save.
     * A tap on it that the double-tap guard ignores is toggled back, so it keeps showing the saved state.
     */
    @OnClick({R.id.tv_notice_permissions, R.id.sw_auto_order, R.id.tv_connection_blu, R.id.tv_open_permissions})
    public void onClick(View v) {
        if (ClickUtils.isDoubleClick()) {
            if (v == sw_auto_order) {
                sw_auto_order.toggle();
            }
            return;
        }
        // Dispatch is by view id; R.id values are not compile-time constants in library modules,
        // so this switch relies on the app module.
        switch (v.getId()) {
            case R.id.sw_auto_order:
                SaveDataUtils.setIsAutoGetOrder(sw_auto_order.isChecked());
                break;
            case R.id.tv_connection_blu:
                // No printer pairing happens here; the row only prompts the user.
                showToast("请先配置蓝牙打印机");
                break;
            case R.id.tv_notice_permissions:
                // The per-app notification settings action exists from API 26 (Android 8.0); older
                // devices fall back to the app details page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);
                } else {
                    openAppSettings();
                }
                break;
            case R.id.tv_open_permissions:
                openAppSettings();
                break;
            default:
                break;
        }
    }

    private void openAppSettings() {
        // The package: URI selects this app's own details page in system settings.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }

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
