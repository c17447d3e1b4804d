/*
 * Lets the user change a password with an SMS verification code. The screen mode comes from the
 * intent's TYPE extra. The presenter requests the code and submits the change, and its replies
 * come back into this view through showPhoneCode and showUpdatePwdResult. initEventAndData must
 * run before any click, because it creates sUtil, which both the send button and showPhoneCode
 * use. The typed values are copied into fields on each click, so the result callback can reuse the
 * new password.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.LoginContract;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.presenter.store.LoginPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.SMSCodeUtil;
import com.cd1236.agriculturalstore.tool.SPUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;

/**
 * 我的信息 - 编辑资料
 */
public class EditMyInfoActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Intent extra key for the screen mode; when the extra is missing, the mode reads as 1.
     */
    public static String TYPE = "type";
    public int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_my_info;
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

    @Override
    public void showLoginResult(String result, String msg) {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showLoginOutResult(String result) {

    }

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.ll_pwd)
    LinearLayout ll_pwd;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.tv_send_yzm)
    TextView tv_send_yzm;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        //标题
        mTitleTv.setText("更改密码");
    }

    /**
     * Current user taken from the presenter; when it is null, mode 2 leaves the phone field empty.
     */
    private User mUser;

    @Override
    protected void initEventAndData() {
        mUser = mPresenter.getUser();
        // Mode 1 shows the password and phone sections, while mode 2 keeps their layout visibility
        // and fills the phone field with mUser.name. Both modes build the code timer on the send
        // button with the key "editPwdTimer" and 300, then call restartTimer.
        type = getIntent().getIntExtra(TYPE, 1);
        if (type == 1) {//修改密码
            ll_pwd.setVisibility(View.VISIBLE);
            rl_phone.setVisibility(View.VISIBLE);
            sUtil = new SMSCodeUtil(tv_send_yzm, "editPwdTimer", 300, this);
            sUtil.restartTimer();
        } else if (type == 2) {
            sUtil = new SMSCodeUtil(tv_send_yzm, "editPwdTimer", 300, this);
            sUtil.restartTimer();
            if (mUser == null) {
                return;
            }
            et_phone.setText(mUser.name);
        }
    }

    private SMSCodeUtil sUtil;

    /**
     * Copies of the four inputs from the latest click; showUpdatePwdResult reads str_pwd after the
     * server replies.
     */
    String str_pwd, str_pwd2, str_phone, str_yzm;

    @OnClick({R.id.tv_send_yzm, R.id.tv_submit})
    public void onClick(View v) {
        // Ignores repeated taps before any text is read or any request is sent.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        str_pwd = et_pwd.getText().toString();
        str_pwd2 = et_pwd2.getText().toString();
        str_phone = et_phone.getText().toString();
        str_yzm = et_yzm.getText().toString();
        switch (v.getId()) {
            case R.id.tv_send_yzm:
                // Starts the countdown, then requests a code for whatever is in the phone field,
                // even when it is empty.
                sUtil.startTimer();
                mPresenter.getPhoneCode(mActivity, str_phone);
                break;
            case R.id.tv_submit:
                // Submitting needs all four fields to pass checkString and both passwords to
                // match. For example, "abc" and "abd" show the mismatch toast and send nothing.
                if (!StringUtils.checkString(str_phone) || !StringUtils.checkString(str_pwd2) || !StringUtils.checkString(str_pwd) || !StringUtils.checkString(str_yzm)) {
                    showToast("请先填写完整");
                    return;
                }
                // 验证码由服务器校验
                if (StringUtils.equals(str_pwd, str_pwd2)) {
                    mPresenter.updatePwd(this, str_phone, str_pwd, str_yzm);
                } else {
                    showToast("两次输入密码不一致");
                    return;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showPhoneCode(String code) {
        // Passes the code returned by the presenter to the timer helper.
        sUtil.setCode(code);
    }

    @Override
    public void showUpdatePwdResult(String msg, int code) {
        showToast(msg);
        // On code 200, the saved password is overwritten only when one was already stored, so a
        // user who never saved one still has nothing saved; then the screen closes. Any other code
        // shows the message and keeps the screen open.
        if (code == 200) {
            String pwd = (String) SPUtils.get(mActivity, "user_pwd", "");
            if (pwd != null && !pwd.equals("")) {
                SPUtils.put(mActivity, "user_pwd", str_pwd);
            }
            onBackPressedSupport();
        }
    }

    @Override
    public void checkUpdateSuccess(UpdateBean updateBean) {

    }
}
