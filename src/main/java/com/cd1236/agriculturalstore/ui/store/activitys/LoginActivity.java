/*
 * Runs the store login screen. On start it closes other activities, registers with EventBus, fills
 * in any saved name and password from SPUtils, requests a broad set of permissions and asks the
 * presenter to check for an update. A single onClick handles every bound tap after a double-click
 * guard. It first copies all four text fields into the str_et_* fields, and showLoginResult later
 * reads those copies to save credentials and build the User. When checkUpdateSuccess finds a newer
 * version, a popup lets the user download the APK through DownloadUtil, shows progress, retries
 * failed downloads and then installs. Presenter results arrive through the LoginContract.View
 * callbacks, several of which do nothing here.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.LoginContract;
import com.cd1236.agriculturalstore.core.net.DownloadUtil;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.presenter.store.LoginPresenter;
import com.cd1236.agriculturalstore.tool.ActivityCollector;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.FileUtils;
import com.cd1236.agriculturalstore.tool.PermissionHelper;
import com.cd1236.agriculturalstore.tool.SMSCodeUtil;
import com.cd1236.agriculturalstore.tool.SPUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.tool.ValidateUtil;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View{

    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_yzm)
    EditText et_yzm;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.cb_xy)
    CheckBox cb_xy;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    @BindView(R.id.tv_sendMessage)
    TextView tv_sendMessage;
    @BindView(R.id.tv_yhxy)
    TextView tv_yhxy;
    @BindView(R.id.tv_ysxy)
    TextView tv_ysxy;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.switch_save_pwd)
    Switch switch_save_pwd;
    /**
     * Created in initEventAndData around tv_sendMessage; showPhoneCode hands it each code the
     * presenter returns.
     */
    SMSCodeUtil sUtil;
    /**
     * These copies are refreshed on every click before the switch runs. showLoginResult reads the
     * name and password copies, so it stores what was typed when login was tapped, not what the
     * fields hold when the result arrives.
     */
    String str_et_phone;
    String str_et_yzm;
    String str_et_name;
    String str_et_pwd;


    /**
     * Starts as the presenter's current user and is replaced by a new User after a successful
     * login.
     */
    User mUser;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(),getResources().getColor(R.color.white),1);
        StatusBarUtil.setStatusDarkColor(getWindow());
    }

    @Override
    protected void initEventAndData() {
        ActivityCollector.getInstance().removeOtherAllActivity(this);
        EventBus.getDefault().register(this);

        // The "" default means a missing key leaves the field blank. The switch is pre-checked
        // only when a password was saved, which matches showLoginResult storing the password only
        // while the switch is on.
        String pwd = (String) SPUtils.get(mActivity, "user_pwd", "");
        String name = (String) SPUtils.get(mActivity, "user_name", "");
        if(pwd!=null && !pwd.equals("")){
            et_pwd.setText(pwd);
            switch_save_pwd.setChecked(true);
        }
        if(name!=null && !name.equals("")){
            et_name.setText(name);
        }

        // mPresenter is used here, so the base class must have created it before initEventAndData
        // runs.
        mUser = mPresenter.getUser();
        sUtil = new SMSCodeUtil(tv_sendMessage, "loginTimer", 300, this);
        initPermission();
        // The answer comes back through checkUpdateSuccess.
        mPresenter.checkUpdate(this);


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
    }

    @OnClick({R.id.tv_xy,R.id.tv_register,R.id.tv_forget,R.id.tv_yhxy,R.id.tv_ysxy,R.id.iv_cancel,R.id.et_phone,R.id.et_yzm,R.id.tv_login,R.id.cb_xy,R.id.tv_sendMessage})
    public void onClick(View v) {
        // The guard returns before the fields are read, so a rejected double tap leaves the
        // str_et_* copies unchanged.
        if (ClickUtils.isDoubleClick()) return;
        str_et_phone = et_phone.getText().toString();
        str_et_yzm = et_yzm.getText().toString();
        str_et_name = et_name.getText().toString();
        str_et_pwd = et_pwd.getText().toString();
        // Only the navigation branches use this intent; the other branches leave it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_cancel:
                onBackPressedSupport();
                break;
            case R.id.tv_forget:
                intent.setClass(mActivity, EditMyInfoActivity.class);
                intent.putExtra(EditMyInfoActivity.TYPE,1);
                startActivity(intent);
                break;
            // Login uses the name and password fields, not the phone and code fields. It is
            // blocked until cb_xy is checked and until both strings pass StringUtils.checkString,
            // and the outcome arrives in showLoginResult.
            case R.id.tv_login:
                if(!cb_xy.isChecked()){
                    showToast("请先同意用户协议和隐私协议");
                    return;
                }
                if(!StringUtils.checkString(str_et_name) || !StringUtils.checkString(str_et_pwd)){
                    showToast("请先填写完整");
                    return;
                }
                mPresenter.loginAdmin(mActivity,str_et_name,str_et_pwd);
                break;
            // The number must pass ValidateUtil.validateMobile before the presenter asks for a
            // code, which returns through showPhoneCode.
            case R.id.tv_sendMessage:
                if(!ValidateUtil.validateMobile(str_et_phone)){
                    showToast("请输入正确的手机号码");
                    return;
                }
                mPresenter.getPhoneCode(mActivity,str_et_phone);
                break;
            // Tapping the tv_xy label flips cb_xy, so it acts the same as tapping the box itself.
            case R.id.tv_xy:
                if(cb_xy.isChecked()){
                    cb_xy.setChecked(false);
                }else {
                    cb_xy.setChecked(true);
                }
                break;


            // Both tv_yhxy and tv_ysxy open WebActivity and differ only in the TYPE extra: 1 here,
            // 2 below.
            case R.id.tv_yhxy:
                intent.setClass(mActivity, WebActivity.class);
                intent.putExtra(WebActivity.TYPE,1);
                startActivity(intent);
                break;
            case R.id.tv_ysxy:
                intent.setClass(mActivity, WebActivity.class);
                intent.putExtra(WebActivity.TYPE,2);
                startActivity(intent);
                break;
            // Registration is gated on the same cb_xy check as login.
            case R.id.tv_register:
                if(!cb_xy.isChecked()){
                    showToast("请先同意用户协议和隐私协议");
                    return;
                }
                intent.setClass(mActivity, StoreInActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    int newVer, appVer;
    /**
     * Kept even when it is null or not newer, because the assignment comes after the version
     * check.
     */
    private UpdateBean mUpdateBean;

    @Override
    public void checkUpdateSuccess(UpdateBean updateBean) {

        if (updateBean != null) {
            try {
                String newVersion = updateBean.versionCode;
                String appVersion = FileUtils.getAppVersionName(mActivity);

                // The popup appears only when both version strings are non-empty and
                // compareVersion returns a positive value. Any exception is swallowed, so a failed
                // comparison just shows no popup.
                if (!StringUtils.isEmpty(newVersion) && !StringUtils.isEmpty(appVersion)) {
                    if (FileUtils.compareVersion(newVersion, appVersion) > 0) {
                        onPopUpdate(updateBean);
                    }
                }
            } catch (Exception e) {

            }
        }

        mUpdateBean = updateBean;
    }

    private BasePopupWindow mPopupWindow;

    /**
     * Builds a new popup on every call. It also fills the btn_* and ll_* fields that
     * onDownloadApp's callbacks later change, so those callbacks depend on this method having run
     * first.
     */
    public void onPopUpdate(UpdateBean updateBean) {
        mPopupWindow = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_update);
            }
        };
        if (mPopupWindow != null) {
            TextView tv_content = mPopupWindow.getContentView().findViewById(R.id.tv_content);

            SeekBar seekBar_mid=mPopupWindow.getContentView().findViewById(R.id.seekBar_mid);
            TextView tv_pos= mPopupWindow.getContentView().findViewById(R.id.tv_pos);


            btn_neg = mPopupWindow.getContentView().findViewById(R.id.btn_neg);
            btn_pos = mPopupWindow.getContentView().findViewById(R.id.btn_pos);
            btn_install = mPopupWindow.getContentView().findViewById(R.id.btn_install);

            ll_commit = mPopupWindow.getContentView().findViewById(R.id.ll_commit);
            ll_show_progress = mPopupWindow.getContentView().findViewById(R.id.ll_show_progress);
            tv_content.setText("\n" + "本机版本：" + FileUtils.getAppVersionName(mActivity) + "\n" + "更新版本：" + updateBean.versionCode + "\n" + updateBean.versionName);
            // An isUpdate of "0" only closes the popup; any other value finishes the login
            // activity instead.
            btn_neg.setOnClickListener(v -> {
                if (updateBean.isUpdate.equalsIgnoreCase("0")) {
                    mPopupWindow.dismiss();
                } else {
                    finish();
                }
            });
            // Swaps the button row for the progress row, then starts the download with this
            // popup's seek bar and label.
            btn_pos.setOnClickListener(v -> {

                ll_commit.setVisibility(View.GONE);
                ll_show_progress.setVisibility(View.VISIBLE);
                onDownloadApp(updateBean,seekBar_mid,tv_pos);

            });
            btn_install.setOnClickListener(v -> {
                DownloadUtil.get().installDownloadedApk(mActivity);
            });
        }

        // Touches outside the popup do not close it. Back press is enabled and then disabled
        // below, so the later call leaves it disabled.
        mPopupWindow.setAllowDismissWhenTouchOutside(false);
        mPopupWindow.setBackPressEnable(true);
        mPopupWindow.setClipChildren(false);
        mPopupWindow.setPopupGravity(Gravity.CENTER);
        mPopupWindow.setBackPressEnable(false);
        mPopupWindow.showPopupWindow();

    }
    LinearLayout ll_commit;
    LinearLayout ll_show_progress;
    Button btn_neg, btn_pos,btn_install;

    /**
     * 下载更新文件，失败时自动重试
     *
     * @param updateBean
     * @param seekBar_mid
     * @param tv_pos
     */
    private void onDownloadApp(UpdateBean updateBean,SeekBar seekBar_mid,TextView tv_pos) {
        // Each callback wraps its work in runOnUiThread because it changes popup views.
        DownloadUtil.get().downloadApk(updateBean.downLoadUrl, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Restores the button row with install in place of download and starts the
                        // install right away. btn_install stays visible so the user can run the
                        // install again.
                        ll_commit.setVisibility(View.VISIBLE);
                        btn_install.setVisibility(View.VISIBLE);
                        btn_pos.setVisibility(View.GONE);
                        ll_show_progress.setVisibility(View.GONE);


                        DownloadUtil.get().installDownloadedApk(mActivity);

                    }
                });

            }

            @Override
            public void onDownloading(int progress) {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        seekBar_mid.setProgress(progress);
                        tv_pos.setText("正在更新,请稍后..." + progress + "%");


                    }
                });

            }

            @Override
            public void onDownloadFailed() {
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // downLoadNumber counts failures across the recursive retries. Failures 1
                        // to 10 each start a new download; the 11th pushes the count above 10, so
                        // the counter resets to 0 and the download button and a toast return
                        // instead.
                        downLoadNumber++;

                        if (downLoadNumber > 10) {
                            downLoadNumber = 0;
                            ll_commit.setVisibility(View.VISIBLE);
                            ToastUtils.s(mActivity, "下载异常请重试");

                            btn_install.setVisibility(View.GONE);
                            btn_pos.setVisibility(View.VISIBLE);
                            ll_show_progress.setVisibility(View.GONE);

                        } else {
                            onDownloadApp(updateBean,seekBar_mid,tv_pos);
                        }
                    }
                });

            }
        });
    }
    int downLoadNumber = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // canRequestPackageInstalls exists only from Android O on, so older versions go straight
        // to install.
        if (requestCode == 10086) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mActivity.getPackageManager().canRequestPackageInstalls()) {
                    DownloadUtil.get().installDownloadedApk(mActivity);
                } else {
                    Toast.makeText(mActivity, "你拒绝了安装权限，将不能安装软件！", Toast.LENGTH_LONG).show();

                }
            } else {
                DownloadUtil.get().installDownloadedApk(mActivity);
            }
        }
    }



    private PermissionHelper mPermissionHelper;

    /**
     * Granting has no follow-up; a denial only shows a toast, and the screen keeps working.
     */
    private void initPermission() {
        mPermissionHelper = new PermissionHelper(this);
        mPermissionHelper.checkPermisson(new PermissionHelper.OnPermissionListener() {
            @Override
            public void onAgreePermission() {

            }

            @Override
            public void onDeniedPermission() {
                Toast.makeText(LoginActivity.this, "用户拒绝了权限", Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.DISABLE_KEYGUARD,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.VIBRATE,
                Manifest.permission.READ_LOGS,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.CALL_PHONE
        );
    }

    /**
     * Success is decided only by msg containing "成功"; result is not read. The login flag is set to
     * true in both branches. Name and password are stored only when switch_save_pwd is on;
     * otherwise they are cleared so the next launch starts blank.
     */
    @Override
    public void showLoginResult(String result,String msg) {
        showToast(msg);
        if(msg.contains("成功")){
            if(switch_save_pwd.isChecked()){
                SPUtils.put(mActivity, "login", true);
                SPUtils.put(mActivity, "user_name", str_et_name);
                SPUtils.put(mActivity, "user_pwd", str_et_pwd);
            }else {
                SPUtils.put(mActivity, "login", true);
                SPUtils.put(mActivity, "user_name", "");
                SPUtils.put(mActivity, "user_pwd", "");
            }

            // The User is built from the copies taken at the login tap. It is handed to the
            // presenter before LOGIN_SUCCESS is posted and StoreCenterActivity starts, and this
            // activity is not finished here.
            mUser = new User();
            mUser.name = str_et_name;
            mUser.pwd = str_et_pwd;
            mPresenter.setUser(mUser);
            EventBus.getDefault().post(new EventBusBean(EventBusTags.LOGIN_SUCCESS));
            startActivity(new Intent(mActivity,StoreCenterActivity.class));

        }

    }

    /**
     * Required by LoginContract.View; this screen does nothing with these results.
     */
    @Override
    public void showLoginOutResult(String result) {

    }

    @Override
    public void showUpdatePwdResult(String msg,int code) {

    }

    @Override
    public void showPhoneCode(String code) {
        // Passes the code returned by the presenter to sUtil.
        sUtil.setCode(code);
    }

    /**
     * The loading and error state callbacks are also left empty, so no progress or error view
     * appears here.
     */
    @Override
    public void showNormal() {

    }

    @Override
    public void showLoading(int style) {

    }

    @Override
    public void showError() {

    }



    @Override
    public void showLoginView() {

    }

    @Override
    public void reload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
