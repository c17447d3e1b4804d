/*
 * Shows the store settings page: the store name, the open or closed state, three statistics
 * counters, and entry points to qualification, goods management and a shop preview.
 * initEventAndData asks the presenter for store info and statistics, and it fills the name and
 * state at once from the cached user. onResume fills them again from the cached user and the
 * cached statistics. The state picker sends the chosen state to the presenter, and
 * showSetStoreStateResult writes it into the store info and saves it only when the code is 200.
 * The other view callbacks have empty bodies.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.fragment.BaseRootFragment;
import com.cd1236.agriculturalstore.contract.store.StoreInfoContract;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.presenter.store.StoreInfoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.ShopDescriptionActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreAddInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreGoodManagerActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreSettingFragment extends BaseRootFragment<StoreInfoPresenter> implements StoreInfoContract.View, View.OnClickListener {


    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_open_store)
    TextView tv_open_store;

    @BindView(R.id.tv_all_browse)
    TextView tv_all_browse;
    @BindView(R.id.tv_all_order)
    TextView tv_all_order;
    @BindView(R.id.tv_effective_order)
    TextView tv_effective_order;
    @BindView(R.id.ll_store_info)
    LinearLayout ll_store_info;
    @BindView(R.id.ll_store_goods)
    LinearLayout ll_store_goods;
    @BindView(R.id.ll_store_see)
    LinearLayout ll_store_see;
    @BindView(R.id.ll_open_store)
    LinearLayout ll_open_store;



    /**
     * Last store info received, either from the cached user or from showStoreInfo. While it is
     * null, the store-info entry does nothing.
     */
    private StoreInfoBean mStoreInfoBean;

    /**
     * Built once in initStoreState; onClick checks it for null before showing it.
     */
    private OptionsPickerView opvStoreState;
  @BindView(R.id.srl_setting)
    SmartRefreshLayout mRefreshLayout;
  /**
   * Pending state code, "1" for the first picker option and "0" for the second. It is copied into
   * mStoreInfoBean only after a successful result.
   */
  private String storeState;
  private User mUser;

  public static StoreSettingFragment getInstance() {
        StoreSettingFragment storeSettingFragment = new StoreSettingFragment();
        Bundle bundle = new Bundle();
        storeSettingFragment.setArguments(bundle);
        return storeSettingFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_setting;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Both requests start before the cached values are applied. Their results arrive later
        // through showStoreInfo and ShowStatisticalData.
        mPresenter.getStoreInfo(_mActivity, false);
        mPresenter.getStatisticalData(_mActivity);
        User user = mPresenter.getUser();
        // The cached user fills the name and state at once, so the page is not blank while the
        // requests run; without cached store info the labels keep their layout text.
        if (user != null && user.storeInfoBean != null) {
            mStoreInfoBean = user.storeInfoBean;
            tv_store_name.setText(mStoreInfoBean.business_name);
          storeState = mStoreInfoBean.jud;
          tv_open_store.setText(StringUtils.equals(mStoreInfoBean.jud, "1") ? "营业中" : "休息中");
        }

        initStoreState();
        setRefresh();
    }

    private void setRefresh() {
      // This page only supports pull-down refresh, which repeats both init requests.
      mRefreshLayout.setNoMoreData(true);
      mRefreshLayout.setOnRefreshListener(refreshLayout -> {
          // The header is closed after 1000 ms, called before the requests are sent, so closing
          // does not wait for their results.
          refreshLayout.finishRefresh(1000);
          mPresenter.getStoreInfo(_mActivity, false);
          mPresenter.getStatisticalData(_mActivity);
      });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so changes made on the screens opened from here show up when
        // returning. Nothing is updated unless the cached store info has a business name.
        mUser = mPresenter.getUser();
        if (mUser != null && mUser.storeInfoBean != null && mUser.storeInfoBean.business_name != null) {
            tv_store_name.setText(mUser.storeInfoBean.business_name);

            StatisticalData statisticalData = SaveDataUtils.getStatisticalData();
            if (statisticalData != null) {
                // Code 200 is passed only to fit the callback signature; ShowStatisticalData does
                // not read the code.
                ShowStatisticalData(statisticalData, 200);
            }
            mStoreInfoBean = mUser.storeInfoBean;
            showStoreInfo(mStoreInfoBean);
        }

    }

    @Override
    @OnClick({R.id.ll_open_store, R.id.ll_store_see, R.id.ll_statistics,
            R.id.ll_store_info, R.id.ll_store_goods})
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()) return;
        Intent intent = new Intent();
        switch (view.getId()) {
            //店铺资质
            case R.id.ll_store_info:
                // Without store info or its judge value the click is ignored. Judge "1" opens
                // StoreInfoActivity, and any other value opens StoreAddInfoActivity.
                if (mStoreInfoBean == null || mStoreInfoBean.judge == null) return;
                if (StringUtils.equals(mStoreInfoBean.judge, "1")) {
                    intent.setClass(_mActivity, StoreInfoActivity.class);
                } else {
                    intent.setClass(_mActivity, StoreAddInfoActivity.class);
                }

                startActivity(intent);
                break;
            //商品管理
            case R.id.ll_store_goods:
                intent.setClass(_mActivity, StoreGoodManagerActivity.class);
                startActivity(intent);
                break;
            //查看店铺
            case R.id.ll_store_see:
                intent.setClass(_mActivity, ShopDescriptionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_open_store:
                if (opvStoreState != null)
                    opvStoreState.show();
                break;
            default:
                break;
        }
    }


    private void initStoreState() {
        // The option index maps to the state code at the select callback: index 0 sends "1", index
        // 1 sends "0".
        String states[] = {"营业中", "休息中"};
        List<String> options = new ArrayList<>();
        options.addAll(Arrays.asList(states));

        //条件选择器

        opvStoreState = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            // The label changes as soon as an option is picked, before the server answers.
            // Example: picking index 1 shows the second option and sends "0" to setStoreState.
            tv_open_store.setText(options.get(options1));
            storeState = options1 == 0 ? "1" : "0";
            mPresenter.setStoreState(storeState, _mActivity);

        }).setLayoutRes(R.layout.dialog_business_enter, v -> {
            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("请选择营业状态");
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            tv_confirm.setOnClickListener(v1 -> {
                opvStoreState.returnData();
                opvStoreState.dismiss();
            });
            tv_cancel.setOnClickListener(v12 -> opvStoreState.dismiss());
        }).build();
        opvStoreState.setPicker(options);
    }


    @Override
    public void showGetCertificateResult(String result) {

    }

    @Override
    public void showStoreInfo(StoreInfoBean storeInfoBean) {
        // The field is replaced even with null, which makes the store-info entry a no-op until
        // non-null info arrives again.
        mStoreInfoBean = storeInfoBean;
        if (storeInfoBean != null) {
            tv_store_name.setText(mStoreInfoBean.business_name);
            tv_open_store.setText(StringUtils.equals(mStoreInfoBean.jud, "1") ? "营业中" : "休息中");
        }
    }

    @Override
    public void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean) {

    }

    @Override
    public void showIdentityResult(String result) {

    }

    @Override
    public void showSetStoreNameResult(String result, int code) {

    }

    @Override
    public void showSetStoreAddressResult(String result, int code) {
    }

    @Override
    public void showTelSucc(String message, int code) {

    }

    @Override
    public void showSetTimeResult(String result, int code) {

    }

    @Override
    public void showSetQualificationResult(String result) {

    }

    @Override
    public void showBindAlipayResult(String result, int code) {

    }

    @Override
    public void showSetLicenseResult(String result) {

    }

    @Override
    public void showSetStoreNoticeResult(String result) {

    }

    @Override
    public void showSetStoreInfoResult(String result, int code) {

    }

    @Override
    public void showSetStoreClassSucc(String result, int code) {

    }

    @Override
    public void showSetStoreIntroductionResult(String result, int code) {

    }

    @Override
    public void showStoreCategory(StoreCategorys storeCategorys) {

    }

    @Override
    public void uploadImgSucc(String imagePath, int code) {

    }

    @Override
    public void updateLogoSucc(String result, String imagePath, int code) {

    }

    @Override
    public void showSetStoreStateResult(String result, int code) {
        // Without store info the picker has already shown the new state, and there is none to cache.
        if (code == 200 && mStoreInfoBean != null) {
            // Saving the updated bean through SaveDataUtils keeps the stored copy in line with the
            // label shown here.
            mStoreInfoBean.jud = storeState;
            SaveDataUtils.setUserStoreInfo(mStoreInfoBean);
            tv_open_store.setText(StringUtils.equals(mStoreInfoBean.jud, "1") ? "营业中" : "休息中");
        }
    }


    @Override
    public void uploadImgSucc(String result) {

    }

    @Override
    public void ShowStatisticalData(StatisticalData statisticalData, int code) {
        if (statisticalData != null) {
            tv_all_browse.setText(StringUtils.checkString(statisticalData.browse) ? statisticalData.browse : "0");
            tv_all_order.setText(StringUtils.checkString(statisticalData.total_count) ? statisticalData.total_count : "0");
            tv_effective_order.setText(StringUtils.checkString(statisticalData.effective) ? statisticalData.effective : "0");
        }

    }
}
