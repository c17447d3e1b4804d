/*
 * Shows switches for message sound and vibration. Each switch starts from the settings record that
 * GreenDaoUtils returns, and SaveDataUtils saves its new state when the user taps it. The loaded
 * record is read only once at start, and the taps do not update it.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.di.db.GreenDaoUtils;
import com.cd1236.agriculturalstore.model.store.SettingBean;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;

/**
 * 消息设置窗口
 */

public class SettingMsgActivity extends BaseActivity<NoPresenter> implements NoContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.sw_voice)
    Switch sw_voice;
    @BindView(R.id.sw_vibration)
    Switch sw_vibration;
    /**
     * Read only in initEventAndData to set the switches' initial state.
     */
    SettingBean setting;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_msg;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener((View v) -> {onBackPressedSupport();});//点击返回的监听
        mTitleTv.setText("消息设置");
    }

    @Override
    protected void initEventAndData() {
        // This record must exist; its two flags are read straight away with no null check.
        setting = GreenDaoUtils.getInstance().getSetting();
        // setChecked does not call the click listener, so setting the initial state here saves
        // nothing.
        sw_vibration.setChecked(setting.getIs_vibration());
        sw_voice.setChecked(setting.getIs_voice());
    }

    /**
     * A Switch toggles before its click listener runs, so isChecked() here is already the new
     * state that gets saved. A tap the double-tap guard ignores is toggled back, so the switch
     * keeps showing the saved state.
     */
    @OnClick({R.id.sw_voice,R.id.sw_vibration})
    public void onClick(View v) {
        if (ClickUtils.isDoubleClick()) {
            ((Switch) v).toggle();
            return;
        }
        switch (v.getId()) {
            case R.id.sw_voice:
                // Reading the bound field gives the same state as v, since this case runs only for
                // the sw_voice view.
                SaveDataUtils.setIsVoice(sw_voice.isChecked());
                break;
            case R.id.sw_vibration:
                // Saves the vibration switch's new state in the same way as the voice case.
                SaveDataUtils.setIsVibration(sw_vibration.isChecked());
                break;
        }
    }

    @Override
    public void showNormal() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
