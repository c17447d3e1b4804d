/*
 * Runs the merchant store-entry form: on start it builds the pickers, then asks the presenter for
 * any existing member record, which comes back through showMembers and prefills the fields. If
 * there is no record or no saved area, it starts a location request, and showNowLocation fills
 * only the address fields that are still empty. The submit button validates the fields in order
 * and sends them to the presenter. showSetMembersResult then opens the payment screen and the
 * agreement page. The fields nowId, ENTER_TYPE and selInType carry server and picker choices into
 * the submit call, and a PAY_STORE_IN_SUCCESS event closes the screen.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreInContract;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.model.store.AddressBean;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.LocationBean;
import com.cd1236.agriculturalstore.model.store.SetMembersResult;
import com.cd1236.agriculturalstore.model.store.StoreInData;
import com.cd1236.agriculturalstore.presenter.store.StoreInPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GdLocationUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SpannableStringUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as a location listener; it registers itself as the listener
 * only in showMembers, when location is needed.
 */
public class StoreInActivity extends BaseActivity<StoreInPresenter> implements StoreInContract.View, GdLocationListener {


    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.et_business_name)
    EditText etBusinessName;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_contacts_num)
    EditText etContactsNum;
    @BindView(R.id.et_enter_type)
    EditText etEnterType;
    @BindView(R.id.et_enter_time)
    EditText etEnterTime;
    @BindView(R.id.et_manage_address)
    EditText etManageAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_pid)
    EditText et_pid;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.tv_enter_agreement)
    TextView tvEnterAgreement;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.lin_staff_id)
    LinearLayout lin_staff_id;
    @BindView(R.id.et_join_type)
    EditText et_join_type;
    @BindView(R.id.et_secret_key)
    EditText et_secret_key;

    /**
     * ENTER_TYPE holds the entry-type index as a string from "0" to "4", taken from the type
     * picker or from the server's judgment value, and is sent as-is on submit.
     */
    private String ENTER_TYPE,ENTER_TIME;
    /**
     * Each picker is built once in initDialog; click handlers check for null before showing one.
     */
    private OptionsPickerView opvType, opvTime, inType;
    private OptionsPickerView opvAddress;
    /**
     * The position in nameBeans doubles as the type code, so this order must match the judgment
     * mapping in showMembers.
     */
    private List<String> nameBeans = new ArrayList<>();
    private List<String> inTypeNameBeans = new ArrayList<>();

    //省市区 选择器 数据
    private List<AddressBean> options1Items = new ArrayList<>();
    /**
     * options2Items and options3Items are parallel to options1Items: entry i holds province i's
     * city names, and [i][c] holds the district names of city c, so one set of picker indices
     * addresses all three levels.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Record id from showMembers, passed first to setMembers; it stays null when the server
     * returned no record.
     */
    String nowId;
    /**
     * "0" means the first join mode, which requires staff number and key; "1" is the second mode.
     * The default matches the label set first in initDialog.
     */
    private String selInType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_in;
    }

    @Override
    protected void initToolbar() {
        // White status bar with dark icons, so the icons stay readable.
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("商家入驻");
    }

    @Override
    protected void initEventAndData() {
        // Registration is needed for onMessageEvent to receive posted events.
        EventBus.getDefault().register(this);
        // Characters from index 7 to the end of the agreement text are coloured and made
        // clickable. Integer.toHexString of an opaque ARGB colour yields eight hex digits
        // including alpha, such as "ff..." for a fully opaque colour.
        SpannableStringUtils.textColorAndClickable(tvEnterAgreement, getString(R.string.enter_agreement), 7, getString(R.string.enter_agreement).length(), "#" + Integer.toHexString(getResources().getColor(R.color.colorPrimary)), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Drops a rapid second tap so that two web screens are not opened.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra(WebActivity.TYPE, 4);
                // The address the submit path opens, before there is a uid.
                intent.putExtra(WebActivity.URL, "https://agri-store.example/app/index.php?i=3&c=entry&p=agreement&do=shop&m=ewei_shop");
                startActivity(intent);
            }
        });

        initDialog();
        // Runs after initDialog so the pickers exist before any reply arrives; the reply is
        // delivered to showMembers.
        mPresenter.getMembers(true, this);
    }

    /**
     * Closes this screen when PAY_STORE_IN_SUCCESS is posted, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
        if (bean.what == EventBusTags.PAY_STORE_IN_SUCCESS) {
            finish();
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void showLoading(int msg) {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @OnClick({R.id.et_enter_time, R.id.et_manage_address, R.id.et_enter_type, R.id.btn_submit,R.id.et_join_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            这是时间选择框
            case R.id.et_enter_time:
                // Shows the picker only if it was built; opvTime is not created in initDialog.
                if (opvTime != null) {
                    opvTime.show();
                }
                break;
//            这是地区选择框
            case R.id.et_manage_address:
                if (opvAddress != null) {
                    opvAddress.show();
                }
                break;
//            这是选择类型框，入驻类型
            case R.id.et_enter_type:
                if (opvType != null) {
                    opvType.show();
                }
                break;
            case R.id.et_join_type:
                if (inType != null) {
                    inType.show();
                }
                break;
            case R.id.btn_submit:
                checkSubmit();
                break;
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure with its own toast, so this order
     * decides which message the user sees first.
     */
    private void checkSubmit() {
        if (!StringUtils.checkString(StringUtils.getEditText(etBusinessName))) {
            showToast("请输入店铺/公司名称");
            return;
        }//返回true表示通过 空值 错误 检测
        if (!StringUtils.checkString(StringUtils.getEditText(etRealName))) {
            showToast("请输入名称");
            return;
        }
        if (!StringUtils.checkString(StringUtils.getEditText(etContactsNum))) {
            showToast("请输入手机号");
            return;
        }
        // Counts characters, not digits: a 10-character entry such as "1380013800" is rejected,
        // and so is a 12-character one.
        if (StringUtils.getEditText(etContactsNum).length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        // Staff number and key are required only in join mode "0"; in the other mode the picker
        // has already cleared them.
        if(selInType.equals("0") && !StringUtils.checkString(StringUtils.getEditText(et_pid))){
            showToast("请输入业务员工号");
            return;
        }
        if(selInType.equals("0") && !StringUtils.checkString(StringUtils.getEditText(et_secret_key))){
            showToast("请输入业务员工号密码");
            return;
        }
        if (!StringUtils.checkString(StringUtils.getEditText(etEnterType))) {
            showToast("请选择入驻类型");
            return;
        }
        if (!StringUtils.checkString(StringUtils.getEditText(etManageAddress))) {
            showToast("请选择经营地址");
            return;
        }
        if (!StringUtils.checkString(StringUtils.getEditText(etDetailAddress))) {
            showToast("请输入详细地址");
            return;
        }
        // Arguments are positional and must keep this order for the presenter; the reply arrives
        // in showSetMembersResult. ENTER_TYPE may come from the picker or from the server record.
        mPresenter.setMembers(true, this, nowId, selInType, StringUtils.getEditText(etContactsNum), StringUtils.getEditText(et_secret_key),
                StringUtils.getEditText(etRealName), StringUtils.getEditText(etBusinessName), StringUtils.getEditText(etManageAddress)
                , StringUtils.getEditText(etDetailAddress), ENTER_TYPE, StringUtils.getEditText(et_pid));
    }

    /**
     * Purely informational: the positive button's action is empty.
     */
    private void showRemindDialog() {
        new AlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("入驻商户成功后，将把账户和密码以短信的形式发您！")
                .setPositiveButton("确定", v -> {
                })
                .show();
    }

    private void initDialog() {
        // Makes repeated calls harmless; without this guard, the lists below would gain duplicate
        // entries each time.
        if (inType != null) {
            return;
        }
        et_join_type.setText("业务员入驻");
        inTypeNameBeans.add("业务员入驻");
        inTypeNameBeans.add("自行入驻");

        inType = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Stores the picked index as text, so choosing the second option gives "1".
            selInType = options1 + "";
            String name = inTypeNameBeans.get(options1);
            et_join_type.setText(name);
            if(options1 == 0){
                lin_staff_id.setVisibility(View.VISIBLE);
            }else{
                // Clears the staff fields before hiding them, because checkSubmit sends et_pid and
                // et_secret_key whatever the mode.
                et_pid.setText("");
                et_secret_key.setText("");
                lin_staff_id.setVisibility(View.GONE);
            }

        }).setLayoutRes(R.layout.dialog_business_enter, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv = v.findViewById(R.id.tv_confirm);
                TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                tvTitle.setText("请选择入驻方式");
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tv.setOnClickListener(v12 -> {
                    inType.returnData();
                    inType.dismiss();
                });
                tvCancel.setOnClickListener(v1 -> inType.dismiss());
            }
        }).build();
        inType.setPicker(inTypeNameBeans);

        nameBeans.add("商户入驻");
        nameBeans.add("基地入驻");
        nameBeans.add("批发入驻");
        nameBeans.add("便利店入驻");
        nameBeans.add("企业入驻");
        opvType = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String s = nameBeans.get(options1);
            // For example, picking the fourth label gives "3", which showMembers maps back to the
            // same label.
            ENTER_TYPE = options1 + "";
            etEnterType.setText(s);
        }).setLayoutRes(R.layout.dialog_business_enter, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv = v.findViewById(R.id.tv_confirm);
                TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                tvTitle.setText("请选择入驻类型");
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tv.setOnClickListener(v12 -> {
                    opvType.returnData();
                    opvType.dismiss();
                });
                tvCancel.setOnClickListener(v1 -> opvType.dismiss());
            }
        }).build();
        opvType.setPicker(nameBeans);

        //解析json
        String p = GsonUtils.getJson(mActivity, "province.json");
        ArrayList<AddressBean> addressJson = GsonUtils.parseJsonArrayWithGson(p, AddressBean.class);
        for (int i = 0; i < addressJson.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < addressJson.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = addressJson.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(addressJson.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            // Assigns the same parsed list on every pass; if the JSON has no provinces,
            // options1Items stays the initial empty list.
            options1Items = addressJson;
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        //        地址选择
        opvAddress = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Builds "province-city-district"; a level with no entries becomes an empty segment,
            // for example "P-C-" when a city has no districts.
            String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            tx = tx + "-" + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "");
            tx = tx + "-" + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "");
            etManageAddress.setText(tx);
        }).setLayoutRes(R.layout.dialog_business_enter, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tv = v.findViewById(R.id.tv_confirm);
                TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                tvTitle.setText("地区选择");
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tv.setOnClickListener(v12 -> {
                    opvAddress.returnData();
                    opvAddress.dismiss();
                });
                tvCancel.setOnClickListener(v1 -> opvAddress.dismiss());
            }
        }).build();
        // Links the three parallel levels, so that a province's cities and districts follow the
        // selected province.
        opvAddress.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showPayCallBack(String obj) {

    }

    @Override
    public void showPayStoreInSuccess(String obj) {
    }

    @Override
    public void showMembers(StoreInData data) {
        if (data != null) {
            // Status "0" shows the reminder right away, and the later branch skips showing it a
            // second time.
            if (data.status.equals("0")) {
                showRemindDialog();
            }
            nowId = data.id;
            etBusinessName.setText(data.company);
            etRealName.setText(data.realname);
            et_pid.setText(data.pid);
            etContactsNum.setText(data.mobile);
            etDetailAddress.setText(data.caddress);
            // Codes "0" to "4" use the labels in nameBeans order. Any other code leaves the field
            // text unchanged, but it is still copied into ENTER_TYPE.
            if (data.judgment.equals("0")) {
                etEnterType.setText("商户入驻");
            } else if (data.judgment.equals("1")) {
                etEnterType.setText("基地入驻");
            } else if (data.judgment.equals("2")) {
                etEnterType.setText("批发入驻");
            } else if (data.judgment.equals("3")) {
                etEnterType.setText("便利店入驻");
            } else if (data.judgment.equals("4")) {
                etEnterType.setText("企业入驻");
            }
            ENTER_TYPE = data.judgment;
            // Needs at least three area parts; with fewer, the field stays empty for the location
            // fill.
            if (data.carea != null && data.carea.size() >= 3) {
                etManageAddress.setText(data.carea.get(0) + "-" + data.carea.get(1) + "-" + data.carea.get(2));
            }
        }
        if (data == null || data.carea == null) {
            // Starts a one-shot location request; its result is handled in showNowLocation, which
            // stops it.
            GdLocationUtils.getInstance(this).startLocation();
            GdLocationUtils.getInstance(this).setLocationListener(this);
            // Status "0" has shown the reminder above already.
            if (data == null || !data.status.equals("0")) {
                showRemindDialog();
            }
        }
    }

    @Override
    public void showSetMembersResult(String result, String data) {
        SetMembersResult bean = GsonUtils.jsonStrToJava(result, SetMembersResult.class);
        // A non-empty id in the parsed reply marks success; otherwise the raw message in data is
        // shown.
        if (bean == null || !StringUtils.checkString(bean.id)) {
            showToast(data);
        } else {
            showToast("提交资料成功，请签署入驻协议");
            // The payment screen is started first, then the agreement page, so the agreement page
            // is on top.
            startActivity(new Intent(mActivity, PayStoreInActivity.class).putExtra(PayStoreInActivity.ID, bean.id).putExtra(PayStoreInActivity.JUDGMENT, bean.judgment));
            Intent intent = new Intent(mActivity, WebActivity.class);
            intent.putExtra(WebActivity.TYPE, 4);
            if (ENTER_TYPE.equals("0"))
                intent.putExtra(WebActivity.URL, "https://agri-store.example/app/index.php?i=3&c=entry&p=agreement&do=shop&m=ewei_shop&uid=" + bean.uid);
            else
                intent.putExtra(WebActivity.URL, "https://agri-store.example/app/index.php?i=3&c=entry&p=agreement&do=shop&m=ewei_shop&uid=" + bean.uid);
            startActivity(intent);
        }
    }

    @Override
    public void showSetMembersTimeResult(String obj) {

    }

    @Override
    public void showPayMembersResult(String obj) {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showNowLocation(LocationBean bean) {
        // Only state 1 fills fields, and only fields that are still empty, so server or typed
        // values win.
        if (bean.state == 1) {
            String location = etManageAddress.getText().toString();
            if (location.equals("")) {
                etManageAddress.setText(bean.province + "-" + bean.city + "-" + bean.district);
            }
            String address = etDetailAddress.getText().toString();
            if (address.equals("")) {
                address = bean.address;
                // Strips the province, city and district names from the full address, leaving, for
                // example, just the street part. replaceAll treats each name as a regular
                // expression.
                address = address.replaceAll(bean.province, "");
                address = address.replaceAll(bean.city, "");
                address = address.replaceAll(bean.district, "");
                etDetailAddress.setText(address);
            }
        }
        // Stops locating after the first callback whether or not it succeeded.
        GdLocationUtils.getInstance(this).stopLocation();
    }

    @Override
    public void showMembersTime(String obj) {

    }
}
