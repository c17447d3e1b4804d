/*
 * Lets a store owner fill in and submit the store's basic profile: name, phone, introduction,
 * address, opening hours, business category and three images. On start the presenter loads the
 * saved store info, which fills the form, and the category tree, which builds a one-column picker.
 * Address and hours are edited in StoreInfoEditActivity and come back as hyphen-joined strings
 * through sticky EventBus events. Images go from the picker dialog to the camera or gallery, then
 * to onActivityResult, then to an upload whose returned URL is stored. All of these write into the
 * shared mStoreInfoBean. Saving copies three text fields into that bean, checks the required
 * fields in turn and submits it; a reply containing 成功 stores the bean locally and closes the
 * screen.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreInfoContract;
import com.cd1236.agriculturalstore.customview.dialog.SetHeaderDialog;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategory;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.presenter.store.StoreInfoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GlideEngine;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function: 设置店铺基本信息
 */
public class StoreAddInfoActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoContract.View, SetHeaderDialog.SelectPicListener {
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_store_name)
    EditText et_store_name;
    @BindView(R.id.et_store_tel)
    EditText et_store_tel;
    @BindView(R.id.et_store_time)
    EditText et_store_time;
    @BindView(R.id.tv_save_store_info)
    TextView tv_save_store_info;
    @BindView(R.id.et_goods_category)
    EditText et_store_category;
    @BindView(R.id.et_store_address)
    EditText et_store_address;
    @BindView(R.id.iv_store_img)
    ImageView iv_store_img;
    @BindView(R.id.iv_store_license2)
    ImageView iv_store_license2;
    @BindView(R.id.iv_store_foods)
    ImageView iv_store_foods;
    @BindView(R.id.et_store_recommend)
    EditText et_store_recommend;
    /**
     * Built only once the category tree arrives; until then it is null and tapping the category
     * field does nothing.
     */
    private OptionsPickerView opvCategory;
    /**
     * Child categories of storeCategorys, the single level the picker offers; replaced whenever
     * showStoreCategory receives a tree.
     */
    private List<StoreCategory> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Top-level category returned by the server; its name becomes class_cate when a child is
     * picked.
     */
    StoreCategorys storeCategorys;
    // Empty until the store's info arrives, so an early save, upload or event has a bean to fill.
    StoreInfoBean mStoreInfoBean = new StoreInfoBean();
    /**
     * View id of the image slot tapped last; it is sent with the upload and comes back as the type
     * in uploadImgSucc, which uses it to find both the ImageView and the bean field to fill.
     */
    int imageViewId;

    private StoreGoodsDetailBean mStoreGoodsDetailBean;

    @Override
    protected void initToolbar() {
        // Registration is what lets onMessageEvent receive the address and hours events.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("设置店铺信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info_add;
    }

    @Override
    protected void initEventAndData() {
        // The saved info arrives in showStoreInfo and the category tree in showStoreCategory,
        // which builds the picker.
        mPresenter.getStoreInfo(this, false);
        mPresenter.getStoreCategory(this, false);
    }

    @Override
    public void reload() {

    }

    @OnClick({R.id.et_goods_category, R.id.et_store_time, R.id.tv_save_store_info, R.id.et_store_name,
            R.id.iv_store_img, R.id.iv_store_license2, R.id.iv_store_foods, R.id.et_store_address})
    public void onViewClicked(View view) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.et_goods_category:
                if (opvCategory != null) {
                    opvCategory.show();
                }
                break;
            case R.id.et_store_time:
                // The editor is started without a request code, so nothing comes back through
                // onActivityResult; onMessageEvent is where this screen takes in hours and
                // address.
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 3);
                intent.putExtra(StoreInfoEditActivity.EDIT_TYPE, 1);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
            case R.id.et_store_address:
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 2);
                intent.putExtra(StoreInfoEditActivity.EDIT_TYPE, 1);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
            case R.id.iv_store_img:
                // Recorded before the dialog opens, because the camera or gallery result that
                // follows carries nothing saying which slot was tapped.
                imageViewId = R.id.iv_store_img;
                // The dialog gets the current remote image, or none before store info has loaded.
                new SetHeaderDialog(this, this, iv_store_img, mStoreInfoBean != null ? mStoreInfoBean.logo : "");
                break;
            case R.id.iv_store_license2:
                imageViewId = R.id.iv_store_license2;
                new SetHeaderDialog(this, this, iv_store_license2, mStoreInfoBean != null ? mStoreInfoBean.license2 : "");
                break;
            case R.id.iv_store_foods:
                imageViewId = R.id.iv_store_foods;
                new SetHeaderDialog(this, this, iv_store_foods, mStoreInfoBean != null ? mStoreInfoBean.foods : "");
                break;
            case R.id.tv_save_store_info:
                // Only name, phone and introduction are read from text fields here; address,
                // hours, category and images are taken from the bean, where events, the picker and
                // uploads have already put them.
                mStoreInfoBean.business_name = et_store_name.getText().toString();
                mStoreInfoBean.telephone = et_store_tel.getText().toString();
                mStoreInfoBean.recommend = et_store_recommend.getText().toString();
                // Checks run in this order and stop at the first value StringUtils.checkString
                // rejects, so one toast appears; e.g. with a name but no logo and no address, only
                // the logo prompt shows.
                if (!StringUtils.checkString(mStoreInfoBean.business_name)) {
                    showToast("请填写店铺名");
                    return;
                }
                if (!StringUtils.checkString(mStoreInfoBean.logo)) {
                    showToast("请上传店铺头像");
                    return;
                }
                if (!StringUtils.checkString(mStoreInfoBean.recommend)) {
                    showToast("请填写店铺介绍");
                    return;
                }
                // The address counts as set only when all six parts are filled, which
                // onMessageEvent does together, or showStoreInfo supplies from the server.
                if (!StringUtils.checkString(mStoreInfoBean.province) || !StringUtils.checkString(mStoreInfoBean.city)
                        || !StringUtils.checkString(mStoreInfoBean.district) || !StringUtils.checkString(mStoreInfoBean.address)
                        || !StringUtils.checkString(mStoreInfoBean.map_lng) || !StringUtils.checkString(mStoreInfoBean.map_lat)) {
                    showToast("请选择店铺地址");
                    return;
                }
                if (!StringUtils.checkString(mStoreInfoBean.telephone)) {
                    showToast("请填写店铺电话");
                    return;
                }
                // Both opening periods must be complete, so all four times are required.
                if (!(StringUtils.checkString(mStoreInfoBean.open_time) && StringUtils.checkString(mStoreInfoBean.open_time1) && StringUtils.checkString(mStoreInfoBean.close_time) && StringUtils.checkString(mStoreInfoBean.close_time1))) {
                    showToast("请选择店铺营业时间");
                    return;
                }
                if (!(StringUtils.checkString(mStoreInfoBean.class_cate) && StringUtils.checkString(mStoreInfoBean.class_sub))) {
                    showToast("请选择经营类别");
                    return;
                }
                // The reply arrives in showSetStoreInfoResult, which decides whether to leave the
                // screen.
                mPresenter.setStoreInfo(mStoreInfoBean.business_name, mStoreInfoBean.class_cate, mStoreInfoBean.class_sub, mStoreInfoBean.logo, mStoreInfoBean.recommend, mStoreInfoBean.province,
                        mStoreInfoBean.city, mStoreInfoBean.district, mStoreInfoBean.address, mStoreInfoBean.map_lng, mStoreInfoBean.map_lat, mStoreInfoBean.telephone,
                        mStoreInfoBean.open_time, mStoreInfoBean.open_time1, mStoreInfoBean.close_time, mStoreInfoBean.close_time1, "",
                        mStoreInfoBean.license2, mStoreInfoBean.foods, mActivity);
                break;
        }
    }

    /**
     * Sticky, so besides live posts the latest EventBusBean already posted is delivered as soon as
     * this activity registers in initToolbar; MAIN keeps the text updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean baseEventbusMessage) {
        switch (baseEventbusMessage.what) {
            case EventBusTags.SET_STORE_INFO_ADDRESS:
                String location = baseEventbusMessage.message;// 省-市-区-地址-纬度-经度
                // Needs the six parts in the order noted above with no hyphen inside any part,
                // since split cuts at every hyphen; fewer than six parts throws
                // ArrayIndexOutOfBoundsException. E.g. P-C-D-Road-30.5-104.1 stores 30.5 as
                // map_lat and 104.1 as map_lng.
                String[] locations = location.split("-");
                mStoreInfoBean.province = locations[0];
                mStoreInfoBean.city = locations[1];
                mStoreInfoBean.district = locations[2];
                mStoreInfoBean.address = locations[3];
                mStoreInfoBean.map_lat = locations[4];
                mStoreInfoBean.map_lng = locations[5];
                et_store_address.setText(mStoreInfoBean.province + mStoreInfoBean.city + mStoreInfoBean.district + mStoreInfoBean.address);
                break;
            case EventBusTags.SET_STORE_INFO_TIME:
                String timeStr = baseEventbusMessage.message;// 00:00-00:00-00:00-00:00
                // Parts map as first opening, first closing, second opening, second closing:
                // 08:00-12:00-14:00-18:00 sets open_time 08:00, close_time 12:00, open_time1
                // 14:00, close_time1 18:00 and displays 08:00-12:00 14:00-18:00.
                String[] times = timeStr.split("-");
                mStoreInfoBean.open_time = times[0];
                mStoreInfoBean.close_time = times[1];
                mStoreInfoBean.open_time1 = times[2];
                mStoreInfoBean.close_time1 = times[3];
                et_store_time.setText(mStoreInfoBean.open_time + "-" + mStoreInfoBean.close_time + " " + mStoreInfoBean.open_time1 + "-" + mStoreInfoBean.close_time1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPhototaken() {
        // Opens the camera for any media type with cropping and compression on; the result comes
        // back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this).openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSelectPic() {
        // Single-selection gallery of images, at most one, returning as soon as one is picked, so
        // onActivityResult gets exactly one item.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera and the gallery both use request code CHOOSE_REQUEST, so this one branch
        // handles both.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Any count other than one is ignored, so the loop body runs at most once.
            if (localMedia.size() == 1) {// 只选一张
                for (final LocalMedia media : localMedia) {
                    String image;
                    // Takes the last file the selector produced: cropped only gives the crop path,
                    // any compression, with or without a crop, gives the compress path, and
                    // neither gives the original path.
                    if (media.isCut() && !media.isCompressed()) {// 裁剪过
                        image = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        image = media.getCompressPath();
                    } else {// 原图
                        image = media.getPath();
                    }
                    // imageViewId still holds the slot chosen before the picker opened, and
                    // uploadImg sends it along.
                    uploadImg(media, image);
                }
            }
        }
    }

    private void initClassDialog() {
        // With no category list there is nothing to pick, so no picker is built and opvCategory
        // keeps its previous value.
        if (options1Items == null) {
            return;
        }
        // Select listener: shows the chosen child's name and writes the parent name to class_cate
        // and the child name to class_sub, the pair that save requires.
        opvCategory = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String txt = "";
            if (options1Items.size() > 0) {
                txt = options1Items.get(options1).name;
            }
            et_store_category.setText(txt);
            if (storeCategorys != null && options1Items != null) {
                mStoreInfoBean.class_cate = storeCategorys.name;
                mStoreInfoBean.class_sub = options1Items.get(options1).name;
            }
        })
                .setLayoutRes(R.layout.dialog_business_enter, v -> {
                    TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                    TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                    tvTitle.setText("类别选择");
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    // The custom layout supplies its own buttons, so confirm must call returnData
                    // to fire the select listener before dismissing.
                    tvConfirm.setOnClickListener(view -> {
                        opvCategory.returnData();
                        opvCategory.dismiss();
                    });
                    tvCancel.setOnClickListener(view -> opvCategory.dismiss());
                })
                .build();
        // Only one list is given, so the picker shows a single column of child categories.
        opvCategory.setPicker(options1Items);
    }

    private void uploadImg(LocalMedia media, String imgPath) {
        try {
            // An empty path sends nothing.
            if (StringUtils.checkString(imgPath)) {
                File file = new File(imgPath);
                RequestBody requestBody = RequestBody.create(MediaType.parse(media.getMimeType()), file);
                // The image goes up as form field file, with its file name URL-encoded as UTF-8
                // and the MIME type reported by the selector.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
                mPresenter.uploadImg(part, imageViewId, mActivity);
            }
        } catch (Exception e) {
            // Failures while building the request are only logged; no toast appears and the slot
            // keeps its old image.
            e.printStackTrace();
        }
    }

    @Override
    public void ShowStatisticalData(StatisticalData statisticalData, int type) {

    }

    @Override
    public void uploadImgSucc(String url, int type) {
        showToast("上传成功");
        // type is the view id sent with the upload, so findViewById returns the ImageView the
        // picture was chosen for.
        GlideUtil.loadImg(url, findViewById(type));
        // The URL goes into the bean field of the slot it was uploaded for.
        if (type == R.id.iv_store_img) {
            mStoreInfoBean.logo = url;
        } else if (type == R.id.iv_store_license2) {
            mStoreInfoBean.license2 = url;
        } else if (type == R.id.iv_store_foods) {
            mStoreInfoBean.foods = url;
        }
    }

    @Override
    public void uploadImgSucc(String url) {

    }

    @Override
    public void showStoreInfo(StoreInfoBean storeInfoBean) {
        // The loaded bean replaces the current one outright, so values written by events or
        // uploads before this reply are not carried over.
        mStoreInfoBean = storeInfoBean;
        if (mStoreInfoBean != null) {
            // Each view is set only when its field passes StringUtils.checkString, so blank server
            // values leave the layout's defaults.
            if (StringUtils.checkString(mStoreInfoBean.business_name)) {
                et_store_name.setText(mStoreInfoBean.business_name);
            }
            try {
                if (StringUtils.checkString(mStoreInfoBean.address)) {
                    et_store_address.setText(mStoreInfoBean.province + mStoreInfoBean.city + mStoreInfoBean.district + mStoreInfoBean.address);
                }
            } catch (Exception e) {
            }
            if (StringUtils.checkString(mStoreInfoBean.telephone)) {
                et_store_tel.setText(mStoreInfoBean.telephone);
            }
            if (StringUtils.checkString(mStoreInfoBean.recommend)) {
                et_store_recommend.setText(mStoreInfoBean.recommend);
            }
            if (StringUtils.checkString(mStoreInfoBean.open_time)) {
                // Same display format onMessageEvent uses, e.g. 08:00-12:00 14:00-18:00; only
                // open_time is checked before building it.
                et_store_time.setText(mStoreInfoBean.open_time + "-" + mStoreInfoBean.close_time + " " + mStoreInfoBean.open_time1 + "-" + mStoreInfoBean.close_time1);
            }
            if (StringUtils.checkString(mStoreInfoBean.class_sub)) {
                et_store_category.setText(mStoreInfoBean.class_sub);
            }
            if (StringUtils.checkString(mStoreInfoBean.logo)) {
                GlideUtil.loadImg(mStoreInfoBean.logo, iv_store_img);
            }
            if (StringUtils.checkString(mStoreInfoBean.license2)) {
                GlideUtil.loadImg(mStoreInfoBean.license2, iv_store_license2);
            }
            if (StringUtils.checkString(mStoreInfoBean.foods)) {
                GlideUtil.loadImg(mStoreInfoBean.foods, iv_store_foods);
            }
        } else {
            // A null reply still leaves a bean for later writes from events, uploads and save.
            mStoreInfoBean = new StoreInfoBean();
        }
    }

    @Override
    public void showSetLicenseResult(String message) {

    }

    @Override
    public void showSetQualificationResult(String message) {

    }

    @Override
    public void showStoreCategory(StoreCategorys categorys) {
        if (categorys != null) {
            storeCategorys = categorys;
            // The picker offers the top category's children, while the top category itself stays
            // in storeCategorys for class_cate.
            options1Items = storeCategorys.son;
            initClassDialog();
        } else {
            showToast("类别获取失败请重新进入");
        }
    }

    @Override
    public void showSetStoreInfoResult(String message, int type) {
        if (StringUtils.checkString(message)) {
            showToast(message);
            // Success is recognised only by the reply text containing 成功; any other message is
            // just shown and the screen stays open for changes.
            if (message.contains("成功")) {
                // judge is set before the bean is saved locally, so the stored copy carries the
                // value 1.
                mStoreInfoBean.judge = "1";
                SaveDataUtils.setUserStoreInfo(mStoreInfoBean);
                onBackPressedSupport();
            }
        }
    }

    @Override
    public void showSetStoreClassSucc(String msg, int type) {

    }

    @Override
    public void showSetTimeResult(String message, int type) {

    }

    @Override
    public void showSetStoreNameResult(String message, int type) {

    }

    @Override
    public void showSetStoreAddressResult(String message, int type) {

    }

    @Override
    public void showTelSucc(String message, int type) {

    }

    @Override
    public void showSetStoreIntroductionResult(String message, int type) {

    }

    @Override
    public void showSetStoreNoticeResult(String message) {

    }

    @Override
    public void showSetStoreStateResult(String message, int type) {
        // Shows the message as given, without the empty check that showSetStoreInfoResult makes.
        showToast(message);
    }

    @Override
    public void updateLogoSucc(String logo, String header, int code) {

    }

    @Override
    public void showDetailsGoods(StoreGoodsDetailBean goods) {
        mStoreGoodsDetailBean = goods;
    }

    @Override
    public void showGetCertificateResult(String message) {

    }

    @Override
    public void showBindAlipayResult(String message, int type) {

    }

    @Override
    public void showIdentityResult(String message) {

    }

    @Override
    public void showLoading(int type) {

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
