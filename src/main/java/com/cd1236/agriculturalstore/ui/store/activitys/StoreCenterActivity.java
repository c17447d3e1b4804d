/*
 * Hosts the store's main screen: four tab fragments share one container, and the bottom navigation
 * swaps between them with hide/show transactions while restyling the status bar for each tab.
 * Startup runs through initEventAndData, which closes other activities, registers for EventBus,
 * builds the fragment list, then asks the presenter for store info and an update check. When the
 * presenter reports a newer version through checkUpdateSuccess, a popup offers a download whose
 * progress, automatic retries and final install all update views stored in fields that onPopUpdate
 * sets. mFragments, mLastFgIndex and the static page field are the state shared by the
 * tab-switching methods.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.base.fragment.BaseFragment;
import com.cd1236.agriculturalstore.contract.store.StoreCenterContract;
import com.cd1236.agriculturalstore.core.net.DownloadUtil;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.presenter.store.StoreCenterPresenter;
import com.cd1236.agriculturalstore.tool.ActivityCollector;
import com.cd1236.agriculturalstore.tool.BottomNavigationViewHelper;
import com.cd1236.agriculturalstore.tool.FileUtils;
import com.cd1236.agriculturalstore.tool.PermissionHelper;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreMsgFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreOrderFragment;
import com.cd1236.agriculturalstore.ui.store.fragments.StoreSettingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 店铺中心App主界面
 */
public class StoreCenterActivity extends BaseActivity<StoreCenterPresenter> implements StoreCenterContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.fragment_group)
    FrameLayout mFrameGroup;

    // 选择展示哪个Fragment
    public static int page = 0;
    private StoreOrderFragment storeOrderFragment;
    private StoreMsgFragment storeMsgFragment;
    private StoreMeFragment storeMeFragment;
    private StoreSettingFragment storeSettingFragment;
    //管理Fragment集合
    private ArrayList<BaseFragment> mFragments;
    /**
     * Index into mFragments of the fragment currently shown; switchFragment hides this one before
     * showing the next, and it starts at 0.
     */
    private int mLastFgIndex;
    //权限管理帮助类
    private PermissionHelper mPermissionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_center2;
    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showLoading(int status) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void reload() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The order matters: fragments must exist before switchFragment(0) reads mFragments, and the
     * navigation listener is attached before the first page is shown.
     */
    private void initPager() {
        mToolbar.setVisibility(View.GONE);
        initFragments();
        initPermission();
        initBottomNavigationView();
        switchFragment(0);//初始化显示第一个Fragment
        mPresenter.getStoreInfo(this, false);

    }

    /**
     * 初始化各个页面的Fragment对象
     */
    private void initFragments() {
        // The list order fixes the tab indices used by loadPager: 0 order, 1 message, 2 setting
        // (reached from the store tab), 3 me.
        storeOrderFragment = StoreOrderFragment.getInstance(0);
        mFragments.add(storeOrderFragment);

        storeMsgFragment = StoreMsgFragment.getInstance(0);
        mFragments.add(storeMsgFragment);

        storeSettingFragment = StoreSettingFragment.getInstance();
        mFragments.add(storeSettingFragment);

        storeMeFragment = StoreMeFragment.getInstance();
        mFragments.add(storeMeFragment);
    }

    /**
     * 初始化权限管理器
     */
    private void initPermission() {
        mPermissionHelper = new PermissionHelper(this);
        // Only a denial has a visible effect, a short toast; granting does nothing further here.
        mPermissionHelper.checkPermisson(new PermissionHelper.OnPermissionListener() {

            @Override
            public void onAgreePermission() {
            }

            @Override
            public void onDeniedPermission() {
                Toast.makeText(StoreCenterActivity.this, "用户拒绝了权限", Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE
                , Manifest.permission.INTERNET, Manifest.permission.DISABLE_KEYGUARD, Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE, Manifest.permission.READ_LOGS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.CALL_PHONE);//权限组
    }


    /**
     * 初始化底部导航菜单和监听，切换Fragment
     */
    private void initBottomNavigationView() {
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigationView);
        mBottomNavigationView.setItemIconTintList(null);  //保留图标颜色
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Each tab id maps to a title and a list index; an unknown id changes nothing.
                switch (menuItem.getItemId()) {

                    case R.id.tab_page_order:
                        loadPager("订单", 0);
                        break;

                    case R.id.tab_page_msg:
                        loadPager("消息", 1);
                        break;

                    case R.id.tab_page_store:
                        loadPager("店铺", 2);
                        break;
                    case R.id.tab_page_me:
                        loadPager("我的", 3);
                        break;
                    default:
                        break;
                }
                // Returning true for every id, including unknown ones, lets the view mark the
                // tapped item as selected.
                return true;
            }
        });
    }

    /**
     * Records the chosen tab in the static page field before switching, so the shared value tracks
     * the last tab picked by the user; the initial switchFragment(0) call does not set it.
     */
    private void loadPager(String pageName, int position) {
        page = position;
        mTitleTv.setText(pageName);
        switchFragment(page);
    }

    /**
     * 切换显示的Fragment，并设置对应的状态栏样式
     *
     * @param position 要显示的Fragment下标
     */
    private void switchFragment(int position) {
        mBottomNavigationView.setVisibility(View.VISIBLE);

        // An index past the end of the list is ignored and leaves the current fragment on screen.
        if (position >= mFragments.size()) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fg = mFragments.get(position);
        // Read before mLastFgIndex is overwritten; on the very first call both indices are 0, so
        // fragment 0 is hidden and then shown again in the same transaction.
        Fragment lastFg = mFragments.get(mLastFgIndex);
        mLastFgIndex = position;
        ft.hide(lastFg);
        // A fragment not yet added is first removed in a separate transaction and then added to
        // the container, so each fragment is added at most once and later switches only toggle
        // visibility.
        if (!fg.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(fg).commitAllowingStateLoss();
            ft.add(R.id.fragment_group, fg);
        }
        ft.show(fg);
        // Allowing state loss lets the switch commit even after the activity state has been saved,
        // at the cost of the change not being restored.
        ft.commitAllowingStateLoss();

        // Tab 0 gets an accent-colored bar with light icons; tabs 1 to 3 get a white bar with dark
        // icons.
        if (position == 0) {
            StatusBarUtil.darkMode(mActivity, false);
            StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.colorAccent), 1);
        } else if (position == 3) {
            StatusBarUtil.darkMode(mActivity, true);
            StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1);
            StatusBarUtil.setStatusDarkColor(getWindow());
        } else {
            StatusBarUtil.darkMode(mActivity, true);
            StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1);
            StatusBarUtil.setStatusDarkColor(getWindow());
        }

    }


    @Override
    protected void initToolbar() {
        // Starts with the same accent status bar that tab 0 uses, so the first screen matches
        // before any tab switch.
        StatusBarUtil.darkMode(mActivity, false);
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.colorAccent), 1);
        setSupportActionBar(mToolbar);
        mTitleTv.setText(getString(R.string.page_home));
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());

    }


    @Override
    public void onBackPressedSupport() {
        // 点击返回键的时候判断栈内时候有Fragment
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // With more than one back-stack entry the top one is popped; otherwise the activity
            // finishes, running any exit transition.
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initEventAndData() {
        // Other open activities are removed so this screen becomes the only one left in the
        // collector.
        ActivityCollector.getInstance().removeOtherAllActivity(this);
        EventBus.getDefault().register(this);
        // Must be created before initPager, because initFragments appends to this list.
        mFragments = new ArrayList<>();
        initPager();
        mPresenter.checkUpdate(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
    }

    int newVer, appVer;
    private UpdateBean mUpdateBean;

    @Override
    public void checkUpdateSuccess(UpdateBean updateBean) {
        // A null result skips the comparison but is still stored below.
        if (updateBean != null) {
            try {
                String newVersion = updateBean.versionCode;
                String oldVersion = FileUtils.getAppVersionName(mActivity);

                if (!StringUtils.isEmpty(newVersion) && !StringUtils.isEmpty(oldVersion)) {
                    // The server's versionCode string is compared with the installed version name;
                    // only a strictly greater value opens the popup, and any exception thrown
                    // during the comparison leaves it unshown.
                    if (FileUtils.compareVersion(newVersion, oldVersion) > 0) {
                        onPopUpdate(updateBean);
                    }
                }
            } catch (Exception e) {

            }
        }

        mUpdateBean = updateBean;
    }


    private BasePopupWindow mPopupWindow;
    Button btn_neg, btn_pos, btn_install;
    LinearLayout ll_commit, ll_show_progress;//控制是否显示下载的进度条

    public void onPopUpdate(UpdateBean updateBean) {
        // The anonymous subclass supplies the layout inflated as the popup's content.
        mPopupWindow = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_update);
            }

        };

        if (mPopupWindow != null) {
            TextView textView = mPopupWindow.getContentView().findViewById(R.id.tv_content);
            SeekBar seekBar_mid = mPopupWindow.getContentView().findViewById(R.id.seekBar_mid);
            TextView tv_pos = mPopupWindow.getContentView().findViewById(R.id.tv_pos);
            btn_neg = mPopupWindow.getContentView().findViewById(R.id.btn_neg);
            btn_pos = mPopupWindow.getContentView().findViewById(R.id.btn_pos);
            btn_install = mPopupWindow.getContentView().findViewById(R.id.btn_install);
            ll_commit = mPopupWindow.getContentView().findViewById(R.id.ll_commit);
            ll_show_progress = mPopupWindow.getContentView().findViewById(R.id.ll_show_progress);

            // Shows the installed version, the offered version and the server's version text, each
            // on its own line.
            textView.setText("\n本机版本：" + FileUtils.getAppVersionName(mActivity) + "\n更新版本：" + updateBean.versionCode + "\n" + updateBean.versionName);
            btn_neg.setOnClickListener(v -> {
                // An isUpdate of "0" only closes the popup; any other value finishes this
                // activity, so the user cannot continue without updating.
                if (updateBean.isUpdate.equalsIgnoreCase("0")) {
                    mPopupWindow.dismiss();
                } else {
                    finish();
                }
            });
            // Swaps the button row for the progress row before the download starts, so progress
            // callbacks have a visible bar to update.
            btn_pos.setOnClickListener(v -> {
                ll_commit.setVisibility(View.GONE);
                ll_show_progress.setVisibility(View.VISIBLE);

                onDownloadApp(updateBean, seekBar_mid, tv_pos);
            });
            btn_install.setOnClickListener(v -> {
                DownloadUtil.get().installDownloadedApk(mActivity);
            });
        }
        // Touches outside cannot close the popup, and the dialog is centered on screen.
        mPopupWindow.setAllowDismissWhenTouchOutside(false);
        mPopupWindow.setBackPressEnable(true);
        mPopupWindow.setClipChildren(false);//设置子控件可以扩散到非content区域
        mPopupWindow.setPopupGravity(Gravity.CENTER);
        // This later call overrides the earlier setBackPressEnable(true), so the back key does not
        // close the popup.
        mPopupWindow.setBackPressEnable(false);
        mPopupWindow.showPopupWindow();
    }

    // 下载失败后已重试的次数
    int downLoadNumber = 0;

    /**
     * 下载最新版本
     */
    private void onDownloadApp(UpdateBean updateBean, SeekBar seekBar_mid, TextView tv_pos) {
        // Depends on onPopUpdate having set the button and layout fields that the callbacks below
        // change.
        DownloadUtil.get().downloadApk(updateBean.downLoadUrl, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Each listener callback is wrapped in runOnUiThread so view changes happen on the
                // main thread whichever thread DownloadUtil calls from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_commit.setVisibility(View.VISIBLE);
                        btn_install.setVisibility(View.VISIBLE);
                        btn_pos.setVisibility(View.GONE);
                        ll_show_progress.setVisibility(View.GONE);
                        // On success the install starts right away, and the install button stays
                        // visible in case that attempt is abandoned.
                        DownloadUtil.get().installDownloadedApk(mActivity);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        seekBar_mid.setProgress(progress);
                        tv_pos.setText("正在更新,请稍后..." + progress + "%");

                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The counter counts failures across attempts: failures 1 to 10 each start
                        // a new download, and the 11th resets it to 0 and brings back the start
                        // button, so one tap gives at most 11 attempts.
                        downLoadNumber++;
                        if (downLoadNumber > 10) {
                            downLoadNumber = 0;
                            ll_commit.setVisibility(View.VISIBLE);
                            ToastUtils.s(mActivity, "下载异常请重试");
                            btn_install.setVisibility(View.GONE);
                            btn_pos.setVisibility(View.VISIBLE);
                            ll_show_progress.setVisibility(View.GONE);
                        } else {

                            // The retry reuses the same bar and label, so progress restarts on the
                            // same views.
                            onDownloadApp(updateBean, seekBar_mid, tv_pos);
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 10086 retry the install; other codes only reach the superclass.
        if (requestCode == 10086) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 the app must be allowed to install packages, so the install
                // runs only if that is allowed and otherwise a long toast explains why it cannot.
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

}
