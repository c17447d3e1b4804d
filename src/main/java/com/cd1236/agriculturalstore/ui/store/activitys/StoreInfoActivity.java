/*
 * Shows a seller's store profile and lets the user change its parts. On start and on each
 * pull-to-refresh the presenter is asked for the store info and the category list, and it answers
 * through the StoreInfoContract.View callbacks that fill the rows and build the category picker.
 * onResume redraws from the user record the presenter holds, so a store bean cached while another
 * screen was open shows on return. Most text fields are edited in StoreInfoEditActivity or
 * StoreQualificationsActivity, which get the current bean and a type number. The category and the
 * logo are changed here: the picker calls setStoreClass, and a picked photo is uploaded, then sent
 * with setStoreLogo and cached through SaveDataUtils, all reading and writing the shared
 * mStoreInfoBean.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreInfoContract;
import com.cd1236.agriculturalstore.customview.ImageLoader;
import com.cd1236.agriculturalstore.customview.ItemView;
import com.cd1236.agriculturalstore.customview.dialog.SetHeaderDialog;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategory;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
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
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the view of StoreInfoPresenter and as the listener that SetHeaderDialog calls when the
 * user chooses the camera or the gallery.
 */
public class StoreInfoActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoContract.View, SetHeaderDialog.SelectPicListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_store_name)
    ItemView iv_store_name;//店铺名称
    @BindView(R.id.iv_store_id)
    ItemView iv_store_id;//店铺ID
    @BindView(R.id.iv_store_address)
    ItemView iv_store_address;//店铺地址
    @BindView(R.id.iv_store_phone)
    ItemView iv_store_phone;//店铺电话
    @BindView(R.id.iv_store_zz)
    LinearLayout iv_store_zz;//商家资质
    @BindView(R.id.iv_head_img)
    ItemView iv_head_img;//店铺头像
    @BindView(R.id.iv_license2)
    ImageView iv_license2;//营业执照
    @BindView(R.id.iv_foods)
    ImageView iv_foods;//环境拍照
    @BindView(R.id.iv_store_notice)
    ItemView iv_store_notice;//店铺公告
    @BindView(R.id.iv_store_introduction)
    ItemView iv_store_introduction;//店铺介绍
    @BindView(R.id.iv_head_img2)
    ImageView iv_head_img2;
    @BindView(R.id.iv_store_class)
    ItemView iv_store_class;//店铺类别
    @BindView(R.id.iv_store_time)
    ItemView iv_store_time;//营业时间
    @BindView(R.id.iv_store_other_zz)
    ItemView iv_store_other_zz;//其他资质
    @BindView(R.id.iv_store_sfrz)
    ItemView iv_store_sfrz_zz;//身份认证
    /**
     * The only level of the category picker: it is replaced by the parent category's son list in
     * showStoreCategory, and the index the picker returns is read from this list.
     */
    private List<StoreCategory> options1Items = new ArrayList<>();
    /**
     * Stays null until a category reply arrives, so a tap on the class row before that does
     * nothing.
     */
    private OptionsPickerView opvCategory;

    User user;
    /**
     * Current logo address handed to SetHeaderDialog. It is set from the bean's logo in
     * showStoreInfo and from the uploaded path in uploadImgSucc.
     */
    private String headImgPath;
    /**
     * Last store bean shown. It is filled by showStoreInfo or by onResume from the cached user
     * record, and it is passed to the edit screens and changed by the category and logo paths.
     */
    StoreInfoBean mStoreInfoBean;
    /**
     * Parent category of the current list; its name is what gets saved as class_cate when a child
     * is picked.
     */
    StoreCategorys storeCategorys;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    /**
     * Sets a white status bar with dark icons, and makes the toolbar's back arrow go through
     * onBackPressedSupport.
     */
    @Override
    protected void initToolbar() {
//        传深色值，和浅色百分比
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressedSupport();
        });
        mTitleTv.setText("店铺资料");
    }

    @Override
    protected void initEventAndData() {
        // The two requests run separately and their replies can come in either order, which is why
        // the picker callback checks for a missing store bean.
        mPresenter.getStoreInfo(this, false);
        mPresenter.getStoreCategory(this, false);
        setRefresh();
    }

    /**
     * Pull-to-refresh repeats the two start-up requests. setNoMoreData(true) marks the list as
     * having nothing more to load.
     */
    private void setRefresh() {
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getStoreInfo(this, false);
            mPresenter.getStoreCategory(this, false);
            // The refresh spinner is closed after 2000 ms whether or not the replies have arrived
            // by then.
            refreshLayout.finishRefresh(2000);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read again on every resume, so a store bean cached while another screen was
        // in front replaces the one shown here.
        user = mPresenter.getUser();
        if (user != null) {
            if (user.storeInfoBean != null) {
                mStoreInfoBean = user.storeInfoBean;
                showStoreInfo(mStoreInfoBean);
            }
        }
    }

    /**
     * 店铺名称：iv_store_name
     * 店铺ID：iv_store_id
     * 店铺地址：iv_store_address
     * 店铺电话：iv_store_phone
     * 营业执照：iv_store_zz
     * 店铺头像：iv_head_img
     * 店铺公告：iv_store_notice
     * 店铺简介：iv_store_introduction
     * 店铺类别：iv_store_class
     * 营业时间：iv_store_time
     * 其他资质：iv_store_other_zz
     * 身份认证：iv_store_sfrz_zz
     */
    @OnClick({R.id.iv_store_name, R.id.iv_store_id, R.id.iv_store_address, R.id.iv_store_phone, R.id.iv_store_notice, R.id.iv_store_introduction, R.id.iv_store_zz, R.id.iv_store_class, R.id.iv_store_time,
            R.id.iv_store_other_zz, R.id.iv_store_sfrz, R.id.iv_head_img, R.id.iv_license2, R.id.iv_foods
    })
    public void onViewClicked(View view) {
        // A second tap inside the ClickUtils double-click window is dropped, so one gesture cannot
        // open two screens or dialogs.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // One Intent is filled by whichever case matches. Cases that open no screen leave it
        // unused.
        Intent intent = new Intent();
        switch (view.getId()) {
//          店铺头像
            case R.id.iv_head_img:
                // This activity is passed twice, once as the context and once as the
                // SelectPicListener; the dialog also gets the current logo and the image view to
                // show it in.
                new SetHeaderDialog(this, this, iv_head_img2, headImgPath);
                break;
//            店铺名称：
            case R.id.iv_store_name:
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                // StoreInfoEditActivity picks the field from this type number: 1 name, 2 address,
                // 3 business hours, 4 notice, 5 introduction, 6 phone.
                intent.putExtra(StoreInfoEditActivity.TYPE, 1);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
//            店铺ID：
            case R.id.iv_store_id:
                // The id row opens nothing; the id is only displayed.
                break;
//            店铺地址：
            case R.id.iv_store_address:
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 2);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
//            店铺电话：
            case R.id.iv_store_phone:
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 6);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
//            营业执照：
            case R.id.iv_license2:
                // The full-screen viewer opens only once a bean is loaded and license2 is
                // non-empty. It zooms from iv_license2 and hides the save button.
                if (mStoreInfoBean != null) {
                    if (StringUtils.checkString(mStoreInfoBean.license2)) {
                        new XPopup.Builder(mActivity)
                                .asImageViewer(iv_license2, mStoreInfoBean.license2, new ImageLoader()).isShowSaveButton(false).show();
                    }
                }
                break;
//            环境拍照
            case R.id.iv_foods:
                if (mStoreInfoBean != null) {
                    // foods already holds the full address here, because showStoreInfo prefixed
                    // relative values before storing the bean.
                    if (StringUtils.checkString(mStoreInfoBean.foods)) {
                        new XPopup.Builder(mActivity)
                                .asImageViewer(iv_foods, mStoreInfoBean.foods, new ImageLoader()).isShowSaveButton(false).show();
                    }
                }
                break;
//            店铺公告：
            case R.id.iv_store_notice:
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 4);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
//            店铺简介：
            case R.id.iv_store_introduction:
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 5);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
//            店铺类别：
            case R.id.iv_store_class:
                // Shows the picker only once showStoreCategory has built it.
                if (opvCategory != null) {
                    opvCategory.show();
                }
                break;
//            营业时间：
            case R.id.iv_store_time:
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 3);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
//            营业执照、身份认证、其他资质：
            case R.id.iv_store_zz:
            case R.id.iv_store_sfrz:
            case R.id.iv_store_other_zz:
                intent.setClass(mActivity, StoreQualificationsActivity.class);
                // The row chooses the type for StoreQualificationsActivity: iv_store_zz gives 1,
                // iv_store_sfrz gives 2, and anything else, here iv_store_other_zz, gives 3.
                intent.putExtra(StoreQualificationsActivity.TYPE, view.getId() == R.id.iv_store_zz ? 1 : view.getId() == R.id.iv_store_sfrz ? 2 : 3);
                intent.putExtra(StoreQualificationsActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化店铺类别选择器
     */
    private void initClassDialog() {
        if (options1Items == null) {
            return;
        }
        opvCategory = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Categories can come before the store's info; a pick then is ignored, as there is no
            // store id to send it with.
            if (mStoreInfoBean == null) return;
            //返回的分别是三个级别的选中位置
            String categoryName = "";
            // If the list is empty the row title is set to an empty string.
            if (options1Items.size() > 0) {
                categoryName = options1Items.get(options1).name;
            }
            iv_store_class.setSubTitleText(categoryName);
            // class_cate is taken from the parent's name and class_sub from the chosen child. For
            // example, picking index 2 sets class_sub to options1Items.get(2).name. The bean is
            // changed before the server answers, and showSetStoreClassSucc caches it only on code
            // 200.
            if (storeCategorys != null) {
                if (options1Items != null) {
                    mStoreInfoBean.class_cate = storeCategorys.name;
                    mStoreInfoBean.class_sub = options1Items.get(options1).name;
                }
            }
            mPresenter.setStoreClass(mStoreInfoBean.id, mStoreInfoBean.class_cate, mStoreInfoBean.class_sub, mActivity);
        })
                .setLayoutRes(R.layout.dialog_business_enter, v -> {
                    //自定义布局中的控件初始化及事件处理
                    final TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                    final TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
                    tv_dialog_title.setText("类别选择");
                    final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                    tv_confirm.setOnClickListener(v13 -> {
                        opvCategory.returnData();
                        opvCategory.dismiss();
                    });

                    tv_cancel.setOnClickListener(v14 -> {
                        opvCategory.dismiss();
                    });
                })
                .build();
        opvCategory.setPicker(options1Items);
    }

    //头像设置相关------------------------------
    @Override
    public void onPhototaken() {
        /**
         * 注意：需要传递Activity or Fragment，会使用startActivityForResult打开系统相机
         */
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Opens the gallery for one image only. With isSingleDirectReturn, the first pick returns at
     * once without a confirm step.
     */
    @Override
    public void onSelectPic() {
        /**
         * 注意：需要传递Activity or Fragment，会使用startActivityForResult打开系统相册
         */
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .maxSelectNum(1)//最大图片选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick gives no RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList.size() == 1) {
                        for (LocalMedia media : selectList) {
                            String imgPath;
                            // Path choice: cropped only gives the cut path; compressed, with or
                            // without a crop, gives the compress path; otherwise the original
                            // path. For example, a photo that was both cropped and compressed
                            // uploads its compress path.
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                imgPath = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                imgPath = media.getCompressPath();
                            } else {
                                // 原图
                                imgPath = media.getPath();
                            }
                            uploadImg(media, imgPath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Builds a multipart part named "file". Its media type comes from the picked media, and the
     * file name is URL-encoded as UTF-8. An empty path uploads nothing, and any exception is
     * printed and dropped, so no upload and no callback follow.
     */
    private void uploadImg(LocalMedia media, String absolutePath) {
        try {
            if (StringUtils.checkString(absolutePath)) {
                File newFile = new File(absolutePath);
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse(media.getMimeType()), newFile);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", URLEncoder.encode(newFile.getName(), "UTF-8"), photoRequestBody);
                mPresenter.uploadImg(photo, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each row is updated only when its value is non-empty, so an empty field leaves the previous
     * subtitle in place.
     */
    @Override
    public void showStoreInfo(StoreInfoBean storeInfoBean) {
        if (storeInfoBean != null) {
            if (StringUtils.checkString(storeInfoBean.business_name)) {
                iv_store_name.setSubTitleText(storeInfoBean.business_name);
            }
            if (StringUtils.checkString(storeInfoBean.id)) {
                iv_store_id.setSubTitleText(storeInfoBean.id);
            }
            try {
                if (StringUtils.checkString(storeInfoBean.address)) {
                    // The address row joins province, city, district and street with no separator,
                    // and only when the street part is non-empty.
                    iv_store_address.setSubTitleText(storeInfoBean.province + storeInfoBean.city + storeInfoBean.district + storeInfoBean.address);
                }
            } catch (Exception ignored) {

            }
            if (StringUtils.checkString(storeInfoBean.telephone)) {
                iv_store_phone.setSubTitleText(storeInfoBean.telephone);
            }
            if (StringUtils.checkString(storeInfoBean.recommend)) {
                iv_store_introduction.setSubTitleText(storeInfoBean.recommend);
            }
            if (StringUtils.checkString(storeInfoBean.open_time)) {
                // Shows two time ranges, e.g. open 08:00, close 12:00, open1 14:00, close1 18:00
                // gives "08:00-12:00 14:00-18:00". It is shown only when the first opening time is
                // non-empty.
                iv_store_time.setSubTitleText(storeInfoBean.open_time + "-" + storeInfoBean.close_time + " " + storeInfoBean.open_time1 + "-" + storeInfoBean.close_time1);
            }
            if (StringUtils.checkString(storeInfoBean.class_sub)) {
                iv_store_class.setSubTitleText(storeInfoBean.class_sub);
            }
            // The logo and the license image are loaded without the non-empty check used for the
            // text rows.
            headImgPath = storeInfoBean.logo;
            iv_head_img.setImageView(storeInfoBean.logo);
            GlideUtil.loadImg(storeInfoBean.license2, iv_license2);
            // A foods value without "http" is taken as a relative path and gets the attachment
            // base address in front. The bean itself is changed, so the later image viewer uses
            // the full address, and a second pass adds nothing because the value then contains
            // "http". A store with no environment photo keeps its empty value.
            if (StringUtils.checkString(storeInfoBean.foods) && !storeInfoBean.foods.contains("http")) {
                storeInfoBean.foods = "http://files.example/attachment/" + storeInfoBean.foods;
            }
            GlideUtil.loadImg(storeInfoBean.foods, iv_foods);
            // The bean is stored only after it has been drawn, including the prefixed foods
            // address.
            mStoreInfoBean = storeInfoBean;
        }
    }

    @Override
    public void showStoreCategory(StoreCategorys storeCategorys) {
        if (storeCategorys != null) {
            this.storeCategorys = storeCategorys;
            options1Items = storeCategorys.son;
            initClassDialog();
        } else {
            showToast("类别获取失败请重新进入");
        }
    }

    @Override
    public void showSetStoreClassSucc(String msg, int code) {
        showToast(msg);
        // Only code 200 counts as success. The bean with the chosen class is then cached, so
        // onResume shows it.
        if (code == 200) {
            SaveDataUtils.setUserStoreInfo(mStoreInfoBean);
        }
    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showSetStoreInfoResult(String result, int code) {

    }

    @Override
    public void uploadImgSucc(String imgPath, int code) {
    }

    /**
     * Runs after the picked image has uploaded. It sends the new path with setStoreLogo, then
     * updates the row, the dialog's path and the cached bean at once, without waiting for the logo
     * reply.
     */
    @Override
    public void uploadImgSucc(String imgPath) {
        mPresenter.setStoreLogo(mStoreInfoBean.id, imgPath, mActivity);
        headImgPath = imgPath;
        iv_head_img.setImageView(imgPath);
        mStoreInfoBean.logo = imgPath;
        SaveDataUtils.setUserStoreInfo(mStoreInfoBean);
    }

    @Override
    public void showSetStoreNameResult(String result, int code) {

    }

    @Override
    public void showSetStoreAddressResult(String result, int code) {

    }

    @Override
    public void showSetStoreIntroductionResult(String result, int code) {

    }

    @Override
    public void showSetStoreNoticeResult(String result) {

    }

    @Override
    public void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean) {

    }

    @Override
    public void showSetTimeResult(String result, int code) {

    }

    @Override
    public void showSetStoreStateResult(String result, int code) {

    }

    @Override
    public void ShowStatisticalData(StatisticalData statisticalData, int code) {

    }


    @Override
    public void showBindAlipayResult(String result, int code) {

    }

    @Override
    public void showSetQualificationResult(String result) {

    }

    @Override
    public void showGetCertificateResult(String result) {//获取资质证书

    }

    @Override
    public void showSetLicenseResult(String result) {

    }


    @Override
    public void showIdentityResult(String result) {

    }

    @Override
    public void showTelSucc(String msg, int code) {

    }

    /**
     * Reply to setStoreLogo: only the message is shown, since the row and the cache were already
     * updated in uploadImgSucc.
     */
    @Override
    public void updateLogoSucc(String imgPath, String msg, int code) {
        showToast(msg);
    }

    @Override
    public void showLoading(int code) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showNormal() {

    }
}
