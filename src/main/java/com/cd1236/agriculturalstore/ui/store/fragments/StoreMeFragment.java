/*
 * The store owner's "me" tab shows the store name, logo, balance and total income, and links to
 * settings, help, feedback, withdrawal and update screens. On each resume it reads the cached user
 * from the presenter and the cached wallet from SaveDataUtils. Pull-to-refresh asks the presenter
 * for the balance and store info, and the presenter answers through the StoreMeContract.View
 * callbacks below. Clicks either open an activity or start a presenter request whose result comes
 * back here. The update and companion-app flows each build a popup, download with DownloadUtil and
 * run its progress callbacks on the UI thread, so those popup fields must be set before any
 * download starts.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.fragment.BaseRootFragment;
import com.cd1236.agriculturalstore.contract.store.StoreMeContract;
import com.cd1236.agriculturalstore.core.net.DownloadUtil;
import com.cd1236.agriculturalstore.model.store.RemainingMoney;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.model.store.UserWallet;
import com.cd1236.agriculturalstore.presenter.store.StoreMePresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.FileUtils;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.AboutWeActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.FeedBackActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.LoginActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.MyInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.OnDownloadListener;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingMsgActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingOrderActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingPrintActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreAlipayWithdrawalActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreCenterActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreInfoEditActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreWalletActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.WebActivity;
import com.luck.picture.lib.tools.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class StoreMeFragment extends BaseRootFragment<StoreMePresenter> implements StoreMeContract.View, View.OnClickListener {

    /**
     * Gives the fragment an empty argument Bundle; nothing is read from it in this class.
     */
    public static StoreMeFragment getInstance() {
        StoreMeFragment fragment = new StoreMeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.ll_me_account)
    LinearLayout ll_me_account;
    @BindView(R.id.ll_order_setting)
    LinearLayout ll_order_setting;
    @BindView(R.id.ll_print_setting)
    LinearLayout ll_print_setting;
    @BindView(R.id.ll_msg_setting)
    LinearLayout ll_msg_setting;
    @BindView(R.id.ll_about_me)
    LinearLayout ll_about_me;
    @BindView(R.id.ll_fk)
    LinearLayout ll_fk;
    @BindView(R.id.ll_check_version)
    LinearLayout ll_check_version;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;
    @BindView(R.id.riv_head_img)
    RoundedImageView riv_head_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_open_client)
    TextView tv_open_client;
    @BindView(R.id.srl_me)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Read again from the presenter on every onResume. Null means nobody is logged in, and the
     * name and avatar clicks then open the login screen.
     */
    private User mUser;
    /**
     * Set by onResume and by showStoreInfo only when a business name exists. While it is null, the
     * withdrawal button opens the login screen.
     */
    StoreInfoBean mStoreInfoBean;
    UserWallet userWallet;
    /**
     * Held as a field because the download listener created in onDownloadApp dismisses this same
     * popup later.
     */
    private BasePopupWindow mPopupWindow;
    /**
     * Shared with onDownloadClient's permission and download callbacks, which dismiss it on
     * success, failure or denied permission.
     */
    private BasePopupWindow mClientPopupWindow;
    private UpdateBean mUpdateBean;

    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;

    @Override
    public void onResume() {
        super.onResume();
        // The user is fetched again on every resume, so a login or logout done in another screen
        // shows up when the tab returns.
        mUser = mPresenter.getUser();
        if (null != mUser) {
            // Without store info or a business name, only the user's own name is shown; the
            // wallet, logo and balance request are skipped.
            if (mUser.storeInfoBean == null || mUser.storeInfoBean.business_name == null) {
                tv_name.setText(mUser.name);
            } else {
                mStoreInfoBean = mUser.storeInfoBean;
                tv_name.setText(mUser.storeInfoBean.business_name);
                GlideUtil.loadImg(mUser.storeInfoBean.logo, riv_head_img);
                // The balance fields are first filled from the locally saved wallet, so numbers
                // appear before any network answer arrives.
                userWallet = SaveDataUtils.getUserWallet();
                tv_money.setText(MathUtils.formatDouble(userWallet.remainingMoney));
                tv_all_money.setText(MathUtils.formatDouble(userWallet.allMoney));
                // Besides setting the name and logo, this also stores the bean, which the
                // withdrawal click depends on.
                showStoreInfo(mStoreInfoBean);
                // Asks for a fresh balance only when the host activity's static page index is 3.
                // The answer arrives in showRemainingMoney and overwrites the cached figures.
                if (StoreCenterActivity.page == 3) {
                    mPresenter.getRemainingMoney(_mActivity);
                }
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_me;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The label is the letter V followed by the installed version name, as returned by
        // FileUtils.
        tv_version.setText("V" + FileUtils.getAppVersionName(_mActivity));
        setRefresh();
    }

    private void setRefresh() {
        // Marks the list as having no more data, so only pull-down refresh is offered and not
        // load-more.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Ends the refresh animation after a fixed 1000 ms delay, whether or not the two
            // requests below have returned. Their results update the views later through the
            // callbacks.
            refreshLayout.finishRefresh(1000);
            mPresenter.getRemainingMoney(_mActivity);
            mPresenter.getStoreInfo(_mActivity, false);
        });
    }

    @OnClick({R.id.ll_about_me, R.id.ll_check_version,
            R.id.ll_me_account, R.id.ll_order_setting, R.id.riv_head_img,
            R.id.ll_print_setting, R.id.ll_msg_setting, R.id.tv_name, R.id.ll_agreement,
            R.id.ll_customer, R.id.ll_fk,
            R.id.tv_me_wallet,
            R.id.tv_withdrawal, R.id.tv_open_client})
    @Override
    public void onClick(View v) {
        // Drops a tap that ClickUtils counts as a double click, so one quick double tap cannot
        // open the same screen twice.
        if (ClickUtils.isDoubleClick()) return;
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_name:
            case R.id.riv_head_img:
                // A null user means not logged in, so the name and avatar send the owner to login
                // and return before the store-info screen is opened.
                if (mUser == null) {
                    intent.setClass(_mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent.setClass(_mActivity, StoreInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_me_account:
                intent.setClass(_mActivity, MyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_order_setting:
                intent.setClass(_mActivity, SettingOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_print_setting:
                intent.setClass(_mActivity, SettingPrintActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_msg_setting:
                intent.setClass(_mActivity, SettingMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_customer:
                intent.setClass(_mActivity, WebActivity.class);
                // The int extra selects which page WebActivity shows. The agreement flow uses 5
                // together with a URL, while this entry passes only 3.
                intent.putExtra(WebActivity.TYPE, 3);
                startActivity(intent);
                break;
            case R.id.ll_about_me:
                intent.setClass(_mActivity, AboutWeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_fk:
                intent.setClass(_mActivity, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_agreement:
                // Nothing opens here directly; the presenter fetches the agreement URL and calls
                // showStoreAgreement, which opens the web page.
                mPresenter.getStoreAgreement(_mActivity, true);
                break;
            //打开APP农产品频道
            case R.id.tv_open_client:
                // Opens the companion app if that package is installed, or else offers to download
                // it.
                startOtherApp(_mActivity, "com.cd1236.agricultural");
                break;
            case R.id.tv_me_wallet:
                intent.setClass(_mActivity, StoreWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_withdrawal:
                // Without loaded store info the account cannot withdraw, so the login screen is
                // opened instead.
                if (mStoreInfoBean == null) {
                    intent.setClass(_mActivity, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // A non-empty Alipay account, as judged by StringUtils.checkString, opens
                // withdrawal. Otherwise a toast asks the owner to bind an Alipay account first,
                // and the edit screen opens with type 7 and the current store info.
                if (StringUtils.checkString(mStoreInfoBean.pay_treasure)) {
                    intent.setClass(_mActivity, StoreAlipayWithdrawalActivity.class);
                    startActivity(intent);
                } else {
                    showToast("请先绑定支付宝账户");
                    intent.setClass(_mActivity, StoreInfoEditActivity.class);
                    intent.putExtra(StoreInfoEditActivity.TYPE, 7);
                    intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                    startActivity(intent);
                }
                break;
            case R.id.ll_check_version:
                // The answer arrives in checkUpdateSuccess, which decides whether to show the
                // update popup.
                mPresenter.checkUpdate(_mActivity);
                break;
        }
    }

    @Override
    public void showAlipayWithdrawal(String result) {

    }

    @Override
    public void checkUpdateSuccess(UpdateBean updateBean) {
        // The server's versionCode string is compared with the installed version name by plain
        // string equality. Any mismatch opens the popup; only an exact match shows the "already
        // latest version" toast.
        if (!updateBean.versionCode.equals(FileUtils.getAppVersionName(_mActivity))) {
            onPopUpdate(updateBean);
        } else {
            showToast("已是最新版本！");
        }
        this.mUpdateBean = updateBean;
    }

    @Override
    public void showRemainingMoney(RemainingMoney money, String info) {
        if (money != null) {
            // The remote field lines goes into the balance view and money into the total view. A
            // string that fails StringUtils.checkString is shown as "0" instead of being
            // formatted.
            tv_money.setText(StringUtils.checkString(money.lines) ? MathUtils.formatDouble(money.lines) : "0");
            tv_all_money.setText(StringUtils.checkString(money.money) ? MathUtils.formatDouble(money.money) : "0");
        }
    }

    @Override
    public void showStoreAgreement(String url) {
        Intent intent = new Intent();
        intent.setClass(_mActivity, WebActivity.class);
        intent.putExtra(WebActivity.TYPE, 5);
        intent.putExtra(WebActivity.URL, url);
        startActivity(intent);
    }

    @Override
    public void showStoreInfo(StoreInfoBean mStoreInfoBean) {
        // The fallback reads mUser.name, so this callback relies on onResume having already set a
        // non-null mUser.
        if (mStoreInfoBean == null || mStoreInfoBean.business_name == null) {
            tv_name.setText(mUser.name);
        } else {
            this.mStoreInfoBean = mStoreInfoBean;
            tv_name.setText(mStoreInfoBean.business_name);
            GlideUtil.loadImg(mStoreInfoBean.logo, riv_head_img);
        }
    }

    public void onPopUpdate(UpdateBean bean) {
        // An anonymous popup subclass inflates the shared update layout; each call creates a new
        // popup and replaces the field.
        mPopupWindow = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_update);
            }
        };
        if (mPopupWindow != null) {
            TextView tv_content = mPopupWindow.getContentView().findViewById(R.id.tv_content);
            SeekBar seekBar_mid = mPopupWindow.getContentView().findViewById(R.id.seekBar_mid);
            TextView tv_pos = mPopupWindow.getContentView().findViewById(R.id.tv_pos);
            Button btn_neg = mPopupWindow.getContentView().findViewById(R.id.btn_neg);
            Button btn_pos = mPopupWindow.getContentView().findViewById(R.id.btn_pos);
            LinearLayout ll_commit = mPopupWindow.getContentView().findViewById(R.id.ll_commit);
            LinearLayout ll_show_progress = mPopupWindow.getContentView().findViewById(R.id.ll_show_progress);
            // The popup text lists the installed version, the server version, then the server's
            // versionName text, each on its own line.
            tv_content.setText("\n本机版本：" + FileUtils.getAppVersionName(_mActivity) + "\n更新版本：" + bean.versionCode + "\n" + bean.versionName);
            btn_neg.setOnClickListener(view -> {
                // Cancel closes the popup only when isUpdate equals "0" (ignoring case). For any
                // other value the button does nothing, and outside touches and the back key are
                // also disabled, so the owner cannot leave without updating.
                if (bean.isUpdate.equalsIgnoreCase("0")) {
                    mPopupWindow.dismiss();
                }
            });
            // Confirm hides the button row and shows the progress row, then starts the download,
            // which fills the seek bar and the percent text.
            btn_pos.setOnClickListener(view -> {
                ll_commit.setVisibility(View.GONE);
                ll_show_progress.setVisibility(View.VISIBLE);
                onDownloadApp(bean, seekBar_mid, tv_pos);
            });
        }

        // setBackPressEnable is called twice; the later false call is the one in effect, so the
        // back key does not close this popup.
        mPopupWindow.setAllowDismissWhenTouchOutside(false);
        mPopupWindow.setBackPressEnable(true);
        mPopupWindow.setClipChildren(false);
        mPopupWindow.setPopupGravity(Gravity.CENTER);
        mPopupWindow.setBackPressEnable(false);
        mPopupWindow.showPopupWindow();
    }


    private void onDownloadApp(UpdateBean updateBean, SeekBar seekBar_mid, TextView tv_pos) {
        // The listener's callbacks feed the progress views captured from the popup, and dismiss
        // mPopupWindow on success or failure.
        DownloadUtil.get().downloadApk(updateBean.downLoadUrl, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // A forced update (isUpdate not "0") keeps the popup open over the installer; in
                // either case installation of the downloaded file starts.
                if (updateBean.isUpdate.equalsIgnoreCase("0")) {
                    mPopupWindow.dismiss();
                }
                DownloadUtil.get().installDownloadedApk(_mActivity);
            }

            @Override
            public void onDownloading(int progress) {
                // The views are updated inside runOnUiThread, so the progress callback may come
                // from a download thread without touching views off the main thread.
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        seekBar_mid.setProgress(progress);
                        tv_pos.setText("正在更新,请稍后..." + progress + "%");
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                // The popup is always dismissed on failure with a retry toast; the check below
                // repeats the dismissal for the non-forced case.
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPopupWindow.dismiss();
                        ToastUtils.s(_mActivity, "下载异常请重试");
                    }
                });
                if (updateBean.isUpdate.equalsIgnoreCase("0")) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * FileUtils.checkPackInfo decides whether the package is installed. If it is, the platform's
     * launch intent for that package is started; otherwise the download popup is shown.
     */
    public void startOtherApp(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        if (FileUtils.checkPackInfo(context, packagename)) {
            Intent intent = packageManager.getLaunchIntentForPackage(packagename);
            context.startActivity(intent);
        } else {
            //下载安装
            onPopClientDownload();
        }
    }

    public void onPopClientDownload() {
        // Reuses the update layout but is built on the activity rather than the fragment, and
        // overrides its title and text for the companion-app download.
        mClientPopupWindow = new BasePopupWindow(_mActivity) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_update);
            }
        };
        if (mClientPopupWindow != null) {
            TextView txt_title = mClientPopupWindow.getContentView().findViewById(R.id.txt_title);
            TextView tv_content = mClientPopupWindow.getContentView().findViewById(R.id.tv_content);
            SeekBar seekBar_mid = mClientPopupWindow.getContentView().findViewById(R.id.seekBar_mid);
            TextView tv_pos = mClientPopupWindow.getContentView().findViewById(R.id.tv_pos);
            Button btn_neg = mClientPopupWindow.getContentView().findViewById(R.id.btn_neg);
            Button btn_pos = mClientPopupWindow.getContentView().findViewById(R.id.btn_pos);
            LinearLayout ll_commit = mClientPopupWindow.getContentView().findViewById(R.id.ll_commit);
            LinearLayout ll_show_progress = mClientPopupWindow.getContentView().findViewById(R.id.ll_show_progress);
            txt_title.setText("农产品APP下载");
            tv_content.setText("当前手机未安装农产品APP,点击确定下载安装");
            // Unlike the forced-update popup, cancel here always dismisses.
            btn_neg.setOnClickListener(view -> {
                mClientPopupWindow.dismiss();
            });
            btn_pos.setOnClickListener(view -> {
                ll_commit.setVisibility(View.GONE);
                ll_show_progress.setVisibility(View.VISIBLE);
                onDownloadClient(seekBar_mid, tv_pos);
            });
        }

        mClientPopupWindow.setAllowDismissWhenTouchOutside(false);
        mClientPopupWindow.setBackPressEnable(true);
        mClientPopupWindow.setClipChildren(false);
        mClientPopupWindow.setPopupGravity(Gravity.CENTER);
        mClientPopupWindow.setBackPressEnable(false);
        mClientPopupWindow.showPopupWindow();
    }


    private void onDownloadClient(SeekBar seekBar_mid, TextView tv_pos) {
        // Storage read and write permissions are requested before downloading. A denial dismisses
        // the popup and shows a toast, and no download starts.
        RxPermissions rxPermissions = new RxPermissions(_mActivity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The download source is chosen inside DownloadUtil; no URL is passed
                            // from here.
                            DownloadUtil.get().downloadNcpApk(new OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(File file) {
                                    // On success the popup is closed and the installer is started,
                                    // both on the UI thread.
                                    _mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mClientPopupWindow.dismiss();
                                            DownloadUtil.get().installDownloadedApk(_mActivity);
                                        }
                                    });

                                }

                                @Override
                                public void onDownloading(int progress) {
                                    // Progress from 0 to 100 drives both the seek bar and the
                                    // label, for example 42 shows as 42%.
                                    _mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            seekBar_mid.setProgress(progress);
                                            tv_pos.setText("正在下载,请稍后..." + progress + "%");
                                        }
                                    });
                                }

                                @Override
                                public void onDownloadFailed() {
                                    // Failure dismisses the popup and asks the owner to retry; the
                                    // popup has to be opened again from the button.
                                    _mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mClientPopupWindow.dismiss();
                                            ToastUtils.s(_mActivity, "下载异常请重试");
                                        }
                                    });
                                }
                            });
                        } else {
                            mClientPopupWindow.dismiss();
                            ToastUtils.s(_mActivity, "用户拒绝了权限");
                        }
                    }
                });
    }

    /**
     * Left empty; a logout result causes no change on this screen.
     */
    @Override
    public void showLoginOutResult(String result) {

    }

}
