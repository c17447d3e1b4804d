/*
 * Collects a free-text feedback message and sends it through FeedBackPresenter. The presenter's
 * reply comes back through showFeedBackInfoResult and is shown as a toast. Only the submit button
 * is wired; initToolbar sets the status bar and title, and there is no other data to load.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.FeedBackContract;
import com.cd1236.agriculturalstore.presenter.store.FeedBackPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void reload() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showLoading(int what) {

    }

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.et_phone_emal)
    EditText et_phone_emal;
    @BindView(R.id.et_feed_back)
    EditText et_feed_back;

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        //标题
        mTitleTv.setText("意见反馈");
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.tv_submit})
    public void onClick(View v) {
        // Ignores repeated taps so that one message is not sent twice.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_submit:
                String str_feed_back = et_feed_back.getText().toString();
                // Input that fails checkString shows a prompt instead of calling the presenter.
                // Otherwise the text is passed on exactly as read, with no trimming here.
                if (StringUtils.checkString(str_feed_back)) {
                    mPresenter.setFeedBackInfo(true, mActivity, str_feed_back);
                } else {
                    showToast("请填写你遇到的问题");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showFeedBackInfoResult(String s) {
        // Shows the presenter's message as it is; the screen stays open whether the message
        // reports success or failure.
        showToast(s);
    }
}
