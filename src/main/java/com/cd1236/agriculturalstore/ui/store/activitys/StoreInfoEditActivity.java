/*
 * One screen edits a single store field, chosen by the TYPE extra. initToolbar reads TYPE and sets
 * the title; initEventAndData reveals that section, fills it from the INFO bean and builds the
 * picker it needs. Each save validates the input, writes it into mStoreInfoBean and calls the
 * presenter. The result callbacks cache the bean and close the screen on success. With EDIT_TYPE
 * 1, the address and hours saves instead post a sticky EventBus message and close without a
 * request.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreInfoContract;
import com.cd1236.agriculturalstore.model.store.AddressBean;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.SelMapAddress;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.presenter.store.StoreInfoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.tool.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑店铺信息：TYPE 1 名称, 2 地址, 3 营业时间, 4 公告, 5 简介, 6 电话, 7 绑定支付宝。
 * EDIT_TYPE 1 (from StoreAddInfoActivity) sends the address or hours back as a sticky event instead
 * of saving them on the server.
 */
public class StoreInfoEditActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoContract.View {

    /**
     * Intent extra keys: the field to edit, the mode, and the current StoreInfoBean as a
     * Parcelable.
     */
    public static String TYPE = "TYPE";
    public static String EDIT_TYPE = "EDIT_TYPE";
    public static String INFO = "INFO";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.et_notice)
    EditText et_notice;
    @BindView(R.id.tv_save_notice)
    TextView tv_save_notice;
    @BindView(R.id.ll_edit_notice)
    LinearLayout ll_edit_notice;
    @BindView(R.id.et_introduction)
    EditText et_introduction;
    @BindView(R.id.tv_save_introduction)
    TextView tv_save_introduction;
    @BindView(R.id.ll_edit_introduction)
    LinearLayout ll_edit_introduction;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.tv_save_tel)
    TextView tv_save_tel;
    @BindView(R.id.ll_edit_tel)
    LinearLayout ll_edit_tel;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_save_name)
    TextView tv_save_name;
    @BindView(R.id.ll_edit_name)
    LinearLayout ll_edit_name;
    @BindView(R.id.et_manage_address)
    EditText et_manage_address;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_save_address)
    TextView tv_save_address;
    @BindView(R.id.ll_edit_address)
    LinearLayout ll_edit_address;
    @BindView(R.id.et_detailed_address)
    EditText et_detailed_address;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.tv_open_time1)
    TextView tvOpenTime1;
    @BindView(R.id.tv_close_time1)
    TextView tvCloseTime1;
    @BindView(R.id.tv_save_time)
    TextView tvSaveTime;
    @BindView(R.id.ll_store_time)
    LinearLayout ll_store_time;
    @BindView(R.id.ll_bind_alipay)
    LinearLayout ll_bind_alipay;
    @BindView(R.id.et_alipay_name)
    EditText et_alipay_name;
    @BindView(R.id.et_alipay_account)
    EditText et_alipay_account;
    @BindView(R.id.tv_save_bind_alipay)
    TextView tv_save_bind_alipay;

    /**
     * Read in initToolbar and used by initEventAndData's switch, so it depends on initToolbar
     * running first.
     */
    private int type;
    private int editType;
    /**
     * Holds the values being edited; saves change it before the request, and saveSucc caches it
     * only on code 200.
     */
    StoreInfoBean mStoreInfoBean;

    private OptionsPickerView opvAddress;
    /**
     * Parallel picker data: options1Items[i] is a province, options2Items[i] its city names,
     * options3Items[i][c] the areas of city c.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private TimePickerView timePickerView;
    /**
     * The time TextView the open picker writes into.
     */
    private TextView selTimeView;
    /**
     * Coordinates as text; filled from the bean for TYPE 2 and replaced by SelAreaActivity's
     * result. saveAddress refuses to save while either is empty.
     */
    private String lat;
    private String lng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info_edit;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        type = getIntent().getIntExtra(TYPE, 0);
        String[] titles = {"", "店铺名称", "店铺地址", "营业时间", "店铺公告", "店铺简介", "店铺电话", "绑定支付宝"};
        // The index is the TYPE: 3 gives "营业时间", while 0 or anything above 7 gives an empty title.
        mTitleTv.setText(type > 0 && type < titles.length ? titles[type] : "");
    }

    @Override
    protected void initEventAndData() {
        editType = getIntent().getIntExtra(EDIT_TYPE, 0);
        // Without an INFO extra an empty bean is used, so fields start blank and requests carry
        // that bean's id.
        mStoreInfoBean = getIntent().getParcelableExtra(INFO);
        if (mStoreInfoBean == null) {
            mStoreInfoBean = new StoreInfoBean();
        }
        // Only the section of this TYPE is shown, filled with the current value.
        switch (type) {
            case 1:
                ll_edit_name.setVisibility(View.VISIBLE);
                et_name.setText(mStoreInfoBean.business_name);
                break;
            case 2:
                ll_edit_address.setVisibility(View.VISIBLE);
                if (StringUtils.checkString(mStoreInfoBean.province)) {
                    // Written in the same province-city-district form the picker produces and
                    // saveAddress splits on '-'.
                    et_manage_address.setText(mStoreInfoBean.province + "-" + mStoreInfoBean.city + "-" + mStoreInfoBean.district);
                }
                et_address.setText(mStoreInfoBean.address);
                // Both address views start with the stored address; a map result later sets them
                // to the place title and its full address.
                et_detailed_address.setText(mStoreInfoBean.address);
                lat = mStoreInfoBean.map_lat;
                lng = mStoreInfoBean.map_lng;
                initAddressPicker();
                break;
            case 3:
                ll_store_time.setVisibility(View.VISIBLE);
                tvOpenTime.setText(mStoreInfoBean.open_time);
                tvCloseTime.setText(mStoreInfoBean.close_time);
                tvOpenTime1.setText(mStoreInfoBean.open_time1);
                tvCloseTime1.setText(mStoreInfoBean.close_time1);
                // Each picker is built only for the TYPE that shows its views.
                initTimePicker();
                break;
            case 4:
                // The notice field starts empty; there is no stored notice to prefill.
                ll_edit_notice.setVisibility(View.VISIBLE);
                break;
            case 5:
                ll_edit_introduction.setVisibility(View.VISIBLE);
                et_introduction.setText(mStoreInfoBean.recommend);
                break;
            case 6:
                ll_edit_tel.setVisibility(View.VISIBLE);
                et_tel.setText(mStoreInfoBean.telephone);
                break;
            case 7:
                ll_bind_alipay.setVisibility(View.VISIBLE);
                et_alipay_name.setText(mStoreInfoBean.treasure_name);
                et_alipay_account.setText(mStoreInfoBean.pay_treasure);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_save_notice, R.id.tv_save_introduction, R.id.tv_save_tel, R.id.tv_save_name, R.id.et_manage_address,
            R.id.et_address, R.id.tv_save_address, R.id.tv_open_time, R.id.tv_close_time, R.id.tv_open_time1,
            R.id.tv_close_time1, R.id.tv_save_time, R.id.tv_save_bind_alipay})
    public void onViewClicked(View view) {
        // One guard covers every save and picker click, so a fast double tap sends at most one
        // request.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save_name:
                String name = StringUtils.getEditText(et_name);
                if (!StringUtils.checkString(name)) {
                    showToast("请输入店铺名称");
                    return;
                }
                // Written before the request; if the save fails, the change stays in this copy but
                // is never cached.
                mStoreInfoBean.business_name = name;
                mPresenter.setStoreName(mStoreInfoBean.id, name, mActivity);
                break;
            case R.id.et_manage_address:
                if (opvAddress != null) {
                    opvAddress.show();
                }
                break;
            case R.id.et_address:
                // SelAreaActivity searches within the city, the part after the first '-'.
                String area = StringUtils.getEditText(et_manage_address);
                if (!StringUtils.checkString(area)) {
                    showToast("请先选择所在地区");
                    return;
                }
                Intent intent = new Intent(mActivity, SelAreaActivity.class);
                intent.putExtra(SelAreaActivity.CITY, area);
                // onActivityResult checks the result code, not this request code 101.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_save_address:
                saveAddress();
                break;
            case R.id.tv_open_time:
            case R.id.tv_close_time:
            case R.id.tv_open_time1:
            case R.id.tv_close_time1:
                // Remembers which of the four time views opened the picker, so the shared picker
                // knows where to write.
                selTimeView = (TextView) view;
                timePickerView.show();
                break;
            case R.id.tv_save_time:
                saveTime();
                break;
            case R.id.tv_save_notice:
                String notice = StringUtils.getEditText(et_notice);
                if (!StringUtils.checkString(notice)) {
                    showToast("请输入店铺公告");
                    return;
                }
                // The notice is not copied into the bean; its result is judged in
                // showSetStoreNoticeResult.
                mPresenter.setStoreNotice(notice, mStoreInfoBean.id, mActivity);
                break;
            case R.id.tv_save_introduction:
                String introduction = StringUtils.getEditText(et_introduction);
                if (!StringUtils.checkString(introduction)) {
                    showToast("请输入店铺简介");
                    return;
                }
                mStoreInfoBean.recommend = introduction;
                mPresenter.setStoreIntroduction(mStoreInfoBean.id, introduction, mActivity);
                break;
            case R.id.tv_save_tel:
                String tel = StringUtils.getEditText(et_tel);
                if (!StringUtils.checkString(tel)) {
                    showToast("请输入店铺电话");
                    return;
                }
                mStoreInfoBean.telephone = tel;
                mPresenter.setTelephone(mStoreInfoBean.id, tel, mActivity);
                break;
            case R.id.tv_save_bind_alipay:
                String alipayName = StringUtils.getEditText(et_alipay_name);
                String alipayAccount = StringUtils.getEditText(et_alipay_account);
                if (!StringUtils.checkString(alipayName)) {
                    showToast("请输入支付宝姓名");
                    return;
                }
                if (!StringUtils.checkString(alipayAccount)) {
                    showToast("请输入支付宝账号");
                    return;
                }
                mStoreInfoBean.treasure_name = alipayName;
                mStoreInfoBean.pay_treasure = alipayAccount;
                // Account comes before name in this call, and no store id is sent.
                mPresenter.bindAlipay(alipayAccount, alipayName, mActivity);
                break;
            default:
                break;
        }
    }

    private void saveAddress() {
        // split drops trailing empty parts: "" yields one part and "A--" from a picker with no
        // city or area also yields one, so both fail the length check; "A-B-C" yields three.
        String[] areas = StringUtils.getEditText(et_manage_address).split("-");
        String address = StringUtils.getEditText(et_detailed_address);
        if (areas.length < 3) {
            showToast("请选择所在地区");
            return;
        }
        if (!StringUtils.checkString(lat) || !StringUtils.checkString(lng)) {
            showToast("请选择店铺位置");
            return;
        }
        if (!StringUtils.checkString(address)) {
            showToast("请输入详细地址");
            return;
        }
        // EDIT_TYPE 1 hands the address back to StoreAddInfoActivity; no server request and no
        // bean change happen.
        if (editType == 1) {
            // 省-市-区-地址-纬度-经度, read back by StoreAddInfoActivity.
            EventBusBean eventBusBean = new EventBusBean(EventBusTags.SET_STORE_INFO_ADDRESS);
            eventBusBean.message = areas[0] + "-" + areas[1] + "-" + areas[2] + "-" + address + "-" + lat + "-" + lng;
            // Posted sticky so the receiver gets it even if it registers only after this screen
            // closes.
            EventBus.getDefault().postSticky(eventBusBean);
            onBackPressedSupport();
            return;
        }
        mStoreInfoBean.province = areas[0];
        mStoreInfoBean.city = areas[1];
        mStoreInfoBean.district = areas[2];
        mStoreInfoBean.address = address;
        mStoreInfoBean.map_lat = lat;
        mStoreInfoBean.map_lng = lng;
        // The presenter takes lng before lat, the reverse of the order kept in the bean and in the
        // sticky message.
        mPresenter.setStoreAddress(mStoreInfoBean.id, areas[0], areas[1], areas[2], address, lng, lat, mActivity);
    }

    private void saveTime() {
        String open = tvOpenTime.getText().toString();
        String close = tvCloseTime.getText().toString();
        String open1 = tvOpenTime1.getText().toString();
        String close1 = tvCloseTime1.getText().toString();
        // All four times are required; leaving any one unpicked blocks the save.
        if (!(StringUtils.checkString(open) && StringUtils.checkString(close) && StringUtils.checkString(open1) && StringUtils.checkString(close1))) {
            showToast("请选择营业时间");
            return;
        }
        if (editType == 1) {
            // 00:00-00:00-00:00-00:00, read back by StoreAddInfoActivity.
            EventBusBean eventBusBean = new EventBusBean(EventBusTags.SET_STORE_INFO_TIME);
            // For example "08:00-12:00-14:00-18:00": open, close, second open, second close.
            eventBusBean.message = open + "-" + close + "-" + open1 + "-" + close1;
            EventBus.getDefault().postSticky(eventBusBean);
            onBackPressedSupport();
            return;
        }
        mStoreInfoBean.open_time = open;
        mStoreInfoBean.close_time = close;
        mStoreInfoBean.open_time1 = open1;
        mStoreInfoBean.close_time1 = close1;
        mPresenter.setStoreTime(open, close, open1, close1, mStoreInfoBean.id, mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelAreaActivity answers with result code 101 and the picked place.
        if (resultCode == 101 && data != null) {
            SelMapAddress selMapAddress = data.getParcelableExtra("selMapAddress");
            if (selMapAddress != null) {
                et_address.setText(selMapAddress.title);
                et_detailed_address.setText(selMapAddress.address);
                // Stored as the double's text, e.g. 30.5 becomes "30.5", matching the string
                // fields that saveAddress checks.
                lat = String.valueOf(selMapAddress.lat);
                lng = String.valueOf(selMapAddress.lng);
            }
        }
    }

    /**
     * 省市区选择器，数据来自 province.json
     */
    private void initAddressPicker() {
        String p = GsonUtils.getJson(mActivity, "province.json");
        ArrayList<AddressBean> addressJson = GsonUtils.parseJsonArrayWithGson(p, AddressBean.class);
        // Builds the second and third levels per province from the parsed province.json tree.
        for (int i = 0; i < addressJson.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < addressJson.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                cityList.add(addressJson.get(i).getCityList().get(c).getName());//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(addressJson.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            // Reassigned each pass to the same parsed list, so after the loop it holds every
            // province in file order.
            options1Items = addressJson;
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // Produces "province-city-area".
        opvAddress = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The indices address the parallel lists; an empty level contributes "" to its part of
            // the text, and later splitting drops such trailing parts.
            String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            tx = tx + "-" + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "");
            tx = tx + "-" + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "");
            et_manage_address.setText(tx);
        }).setLayoutRes(R.layout.dialog_business_enter, v -> {
            TextView tv = v.findViewById(R.id.tv_confirm);
            TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
            tvTitle.setText("地区选择");
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tv.setOnClickListener(v12 -> {
                opvAddress.returnData();
                opvAddress.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> opvAddress.dismiss());
        }).build();
        // Links the three levels so choosing a province limits the city and area wheels to its
        // entries.
        opvAddress.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * 营业时间选择器（时、分），结果写成 HH:mm
     */
    private void initTimePicker() {
        // Only hour and minute are chosen; the date's other parts are ignored by the HH:mm format,
        // e.g. 9:05 shows as "09:05".
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            if (selTimeView != null) {
                selTimeView.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        }).setLayoutRes(R.layout.view_pickerview_store_time, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            View iv_cancel = v.findViewById(R.id.iv_cancel);
            tvFinish.setOnClickListener(view -> {
                timePickerView.returnData();
                timePickerView.dismiss();
            });
            iv_cancel.setOnClickListener(v1 -> timePickerView.dismiss());
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
    }

    /**
     * The new value was written into this screen's copy of the bean before the request. Only on
     * success is that copy cached, so the screens that re-read the saved user on resume show it.
     */
    private void saveSucc(String msg, int code) {
        showToast(msg);
        // Any code other than 200 shows the message and keeps the screen open for another try.
        if (code == 200) {
            SaveDataUtils.setUserStoreInfo(mStoreInfoBean);
            onBackPressedSupport();
        }
    }

    @Override
    public void showSetStoreNameResult(String msg, int code) {
        saveSucc(msg, code);
    }

    @Override
    public void showSetStoreAddressResult(String msg, int code) {
        saveSucc(msg, code);
    }

    @Override
    public void showSetTimeResult(String msg, int code) {
        saveSucc(msg, code);
    }

    /**
     * The notice is not part of StoreInfoBean, and only the message comes back: like
     * showSetStoreInfoResult in StoreAddInfoActivity, success is read from the message text.
     */
    @Override
    public void showSetStoreNoticeResult(String msg) {
        showToast(msg);
        // Success is judged only by the text containing "成功"; an empty or other message keeps the
        // screen open.
        if (StringUtils.checkString(msg) && msg.contains("成功")) {
            onBackPressedSupport();
        }
    }

    @Override
    public void showSetStoreIntroductionResult(String msg, int code) {
        saveSucc(msg, code);
    }

    @Override
    public void showTelSucc(String msg, int code) {
        saveSucc(msg, code);
    }

    @Override
    public void showBindAlipayResult(String msg, int code) {
        saveSucc(msg, code);
    }

    /**
     * The remaining callbacks are part of StoreInfoContract.View; this screen requests none of
     * them, so they do nothing.
     */
    @Override
    public void showGetCertificateResult(String msg) {

    }

    @Override
    public void showIdentityResult(String msg) {

    }

    @Override
    public void showStoreInfo(StoreInfoBean storeInfo) {

    }

    @Override
    public void updateLogoSucc(String newLogoUrl, String logoUrl, int storeLogo) {

    }

    @Override
    public void uploadImgSucc(String url) {

    }

    @Override
    public void showSetStoreInfoResult(String msg, int type) {

    }

    @Override
    public void uploadImgSucc(String url, int index) {

    }

    @Override
    public void showSetLicenseResult(String s) {

    }

    @Override
    public void showSetQualificationResult(String s) {

    }

    @Override
    public void showSetStoreStateResult(String msg, int createStore) {

    }

    @Override
    public void ShowStatisticalData(StatisticalData statisticalData, int time) {

    }

    @Override
    public void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean) {

    }

    @Override
    public void showStoreCategory(StoreCategorys storeCategory) {

    }

    @Override
    public void showSetStoreClassSucc(String msg, int next) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoginView() {

    }
}
