/*
 * Lets a store owner add a new goods item or edit an existing one, then save or delete it through
 * StoreGoodManagerPresenter. Whether a goods item arrives in the GOODS_INTENT extra decides the
 * mode: that item's id drives the detail request, the save call and deletion. Presenter callbacks
 * arrive in order: showDetailsGoods builds the category picker and fills the fields, showGoodUnit
 * builds the unit picker, and uploadImgSucc records uploaded image URLs in imgs. Detail images
 * travel as one comma-joined string in nowGoodDetailImgs, refreshed from the detail response or
 * from a sticky EventBus message. A save or delete answered with code 200 posts EDIT_GOOD and
 * closes the screen.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreGoodManagerContract;
import com.cd1236.agriculturalstore.customview.ImageLoader;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.customview.dialog.SetHeaderDialog;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.Unit;
import com.cd1236.agriculturalstore.presenter.store.StoreGoodManagerPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GlideEngine;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.MyToastUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.PhotoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加商品
 */


public class StoreAddGoodsActivity extends BaseActivity<StoreGoodManagerPresenter> implements StoreGoodManagerContract.View , SetHeaderDialog.SelectPicListener, OnItemClickListener {


    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_goods_category)
    EditText etGoodsCategory;
    @BindView(R.id.et_sell_unit)
    EditText etSellUnit;
    @BindView(R.id.et_sell_num)
    EditText etSellNum;
    @BindView(R.id.et_goods_cost_price)
    EditText etGoodsCostPrice;
    @BindView(R.id.et_goods_now_price)
    EditText etGoodsNowPrice;
    @BindView(R.id.et_goods_stock)
    EditText etGoodsStock;
    @BindView(R.id.tv_goods_save)
    TextView tvGoodsSave;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_delete)
    TextView tvGoodsDelete;
    @BindView(R.id.iv_good_detail_img)
    ImageView iv_good_detail_img;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rv_good_img)
    RecyclerView rv_good_img;

    /**
     * Pickers stay null until their data arrives, so clicks on the category or unit field do
     * nothing before then.
     */
    private OptionsPickerView opvCategory;
    private OptionsPickerView opvUnit;

    /**
     * The goods part of the latest detail response, used only to fill the form.
     */
    private StoreGoodsDetailBean.GoodsBean goodDetailBean;

    /**
     * Category tree from the detail response; each parent holds its secondary list.
     */
    private List<StoreGoodsDetailBean.ParentBean> categorys;
    /**
     * Category ids sent by addGood, set from the detail response or from the category picker.
     */
    private String pcate;
    private String ccate;

    private StoreInfoBean storeInfoBean;
    /**
     * Non-null means edit mode: it sets the title and delete button, supplies the id for detail,
     * save and delete, and is the fallback main image.
     */
    private StoreGoodsManageBean.Good goodsBean;

    private PhotoAdapter photoAdapter;
    /**
     * Grid data whose first entry is always null, the add entry that onItemClick treats specially;
     * detail image URLs follow it.
     */
    private List<String> uploadImgUrls;

    /**
     * Intent extra keys read in initEventAndData.
     */
    public static String INFO = "info";
    public static String GOODS_INTENT = "goods_intent";


    @Override
    protected int getLayoutId() {
        // Loading is closed later by showDetailsGoods or, for a new good, by showGoodUnit.
        showLoading(3);
        return R.layout.activity_store_add_goods;
    }

    @Override
    protected void initToolbar() {
        // Registering here lets onMessageEvent receive sticky events, including one posted before
        // this screen opened.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white),1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        mTitleTv.setText("商品添加");
    }



    @Override
    protected void initEventAndData() {
        // Null when the extra is absent, which puts the screen in add mode.
        goodsBean = getIntent().getParcelableExtra(GOODS_INTENT);
        storeInfoBean = getIntent().getParcelableExtra(INFO);
        // Detail images are shown three per row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,RecyclerView.VERTICAL);
        rv_good_img.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(R.layout.item_filter_image);
        rv_good_img.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
        if (goodsBean != null){
           tvGoodsDelete.setVisibility(View.VISIBLE);
            tvGoodsSave.setVisibility(View.VISIBLE);
           mTitleTv.setText("商品编辑");
            tvGoodsDelete.setVisibility(View.VISIBLE);
            // The detail response supplies both the goods fields and the category tree.
            mPresenter.getDetailsGoods(goodsBean.id,this,false);
        }else {
            // Even with no goods the detail request is made with an empty id, because
            // showDetailsGoods takes the category tree from its parent field.
            mPresenter.getDetailsGoods("",this,false);
            tvGoodsSave.setVisibility(View.VISIBLE);
            uploadImgUrls = new ArrayList();
            uploadImgUrls.add(null);
            photoAdapter.setList(uploadImgUrls);
        }
        // Units are requested after detail, and each answer arrives in its own callback.
        initUnitDialog();
    }

    /**
     * Unit names in picker order, so the selected position indexes straight into this list.
     */
    List<String> strunits = new ArrayList<>();


  /**
   * Comma-joined detail image URLs; sent as the detail images in addGood and handed to the photo
   * selection screen.
   */
  String nowGoodDetailImgs = "";

    /**
     * Sticky, so an event posted before this activity registered is still delivered once it
     * registers. For UPLOAD_IMAGES_SUCCESS the message is the comma-joined list of detail image
     * URLs, and it replaces nowGoodDetailImgs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
        // 用返回的详情图地址重建图片列表，首位为添加按钮
        if (bean.what == EventBusTags.UPLOAD_IMAGES_SUCCESS){
            nowGoodDetailImgs = bean.message;
            uploadImgUrls = new ArrayList();
            uploadImgUrls.add(null);
            // For example "a,b" becomes [null, "a", "b"], and a single URL without a comma becomes
            // [null, url].
            if (nowGoodDetailImgs.contains(",")){
                uploadImgUrls.addAll(Arrays.asList(nowGoodDetailImgs.split(",")));
            }else {
                uploadImgUrls.add(nowGoodDetailImgs);
            }
            photoAdapter.setList(uploadImgUrls);
        }
    }

    /**
     * 校验提交数据
     */
    private void checkAdd() {
        // Checks run in form order and stop at the first failure, which shows its own toast; cost
        // price is not checked.
        if (!check(etGoodsName,"请输入商品名称")){
            return;
        }
        if (!check(etGoodsCategory,"请选择商品分类")){
            return;
        }
        // No main picture is detected by comparing the current drawable's constant state with the
        // upload_img placeholder; a picked image loaded into ivGoods no longer matches the
        // placeholder. New goods also need its upload to have returned an address.
        if ((goodsBean == null && imgs.get(R.id.iv_goods) == null) || ivGoods.getDrawable().getCurrent().getConstantState() == null || ivGoods.getDrawable().getCurrent().getConstantState().
                equals(getResources().getDrawable(R.mipmap.upload_img).getConstantState())){
            MyToastUtils.showShort("请上传商品图片");
            return;
        }
        if (!check(etGoodsNowPrice,"请输入商品现价")){
            return;
        }
        if (!check(etSellNum,"请输入零售数量")){
            return;
        }
        if (!check(etSellUnit,"请选择零售单位")){
            return;
        }
        if (!check(etGoodsStock,"请输入商品库存")){
            return;
        }
        addGood();
    }
    /**
     * Main image URL chosen by addGood just before the save call.
     */
    String goodMainImg;
    private void addGood() {
        // A new good must use its uploaded URL; an edited good keeps its old thumb unless a new
        // image was uploaded.
        if (goodsBean == null){
            goodMainImg = imgs.get(R.id.iv_goods);
        }else {
            if (imgs.get(R.id.iv_goods) == null){
                goodMainImg =  goodsBean.thumb;
            }else {
                goodMainImg = imgs.get(R.id.iv_goods);
            }
        }
        // An empty id is passed when adding; the category ids and detail images come from fields,
        // not from the text boxes.
        mPresenter.addGoods(goodsBean == null ? "" : goodsBean.id,StringUtils.getEditText(etGoodsName),
                goodMainImg,pcate,ccate,
                StringUtils.getEditText(etSellUnit),StringUtils.getEditText(etSellNum),
                StringUtils.getEditText(etGoodsCostPrice),StringUtils.getEditText(etGoodsNowPrice),
                StringUtils.getEditText(etGoodsStock),nowGoodDetailImgs,mActivity);
    }

    /**
     * Picker data: first level is the parent list, second level holds one list of child names per
     * parent at the same index.
     */
    private List<StoreGoodsDetailBean.ParentBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private void initClassDialog() {

        // showDetailsGoods only calls this while opvCategory is null, so the lists are filled at
        // most once per screen.
        if (categorys == null){
            return;
        }
        for (int i = 0; i < categorys.size(); i++) {
            ArrayList<String> secondaryNames = new ArrayList<>();
            for (int j = 0; j < categorys.get(i).secondary.size(); j++) {
                secondaryNames.add(categorys.get(i).secondary.get(j).name);
            }
            options1Items = categorys;
            options2Items.add(secondaryNames);
        }



        //条件选择器
        opvCategory = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String opt1tx = options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "";
            // A parent with no children yields an empty second-level name instead of an index
            // error.
            String opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "";
            etGoodsCategory.setText(opt1tx + "-" + opt2tx);
            pcate = options1Items.get(options1).id;
            // These ids, not the displayed text, are what addGood sends as pcate and ccate. A
            // parent without children leaves ccate empty.
            ccate = options2Items.get(options1).size() > 0 ? categorys.get(options1).secondary.get(options2).id : "";
        }).setLayoutRes(R.layout.dialog_business_enter, view -> {
            final TextView tvSure = view.findViewById(R.id.tv_confirm);
            TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
            tvTitle.setText("类别选择");
            final TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvSure.setOnClickListener(v -> {
                // returnData runs the selection listener above, which writes the text and ids
                // before the dialog closes.
                opvCategory.returnData();
                opvCategory.dismiss();
            });
            tvCancel.setOnClickListener(v -> opvCategory.dismiss());
        }).build();
        //二级选择器
        opvCategory.setPicker(options1Items, options2Items);
    }

    private void initUnitDialog() {
        mPresenter.getGoodUnit(this,false);
    }


    @OnClick({R.id.et_goods_category, R.id.tv_goods_save,R.id.et_sell_unit,
                  R.id.iv_goods,R.id.tv_goods_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_goods_category:
                if (opvCategory != null) {
                    opvCategory.show();
                }
                break;
            case R.id.et_sell_unit:
                if (opvUnit != null) {
                    opvUnit.show();
                }
                break;
            case R.id.tv_goods_save:
              checkAdd();
                break;
            case R.id.iv_goods:
                // Remembers the target view so onActivityResult can preview into it and the upload
                // reports back under this id.
                imageViewId = R.id.iv_goods;
                // The dialog gets the current image URL, if any, and calls back onPhototaken or
                // onSelectPic.
                new SetHeaderDialog(this, this,ivGoods,imgs.get(R.id.iv_goods));
                break;
            case R.id.tv_goods_delete:
                // Delete is only possible in edit mode, since only then is there an id to send.
                if (goodsBean == null){
                    return;
                }
                new AlertDialog(mActivity).builder()
                        .setTitle("提示：")
                        .setMsg("确定删除该商品？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", v -> mPresenter.deleteGoods(goodsBean.id,mActivity))
                        .show();
                break;
        }
    }

    @Override
    public void showDetailsGoods(StoreGoodsDetailBean bean) {

        if (bean != null){
            categorys = bean.parent;
            // The category tree is refreshed on every response, but the picker is built only the
            // first time.
            if (opvCategory == null) {
                if (categorys != null){
                    initClassDialog();
                }else {
                    showToast("获取分类异常");
                }
            }
            // A new good gets no goods part, so the method returns here without closing loading;
            // showGoodUnit closes it instead.
            if (bean.goods == null){
                return;
            }
            goodDetailBean = bean.goods;
            if (goodDetailBean == null){
                closeLoading();
                return;
            }
            if (goodDetailBean.title == null){
                closeLoading();
                return;
            }
                etGoodsName.setText(goodDetailBean.title);
                if (StringUtils.checkString(goodDetailBean.thumb)){
                    //初始化主图片，以便提交时调用
                    imgs.put(R.id.iv_goods,goodDetailBean.thumb);
                    GlideUtil.loadImg(goodDetailBean.thumb, ivGoods);
                }
                if (StringUtils.checkString(goodDetailBean.productprice)){
                    etGoodsCostPrice.setText(goodDetailBean.productprice);
                }
                if (StringUtils.checkString(goodDetailBean.marketprice)){
                    etGoodsNowPrice.setText(goodDetailBean.marketprice);
                }
                if (StringUtils.checkString(goodDetailBean.weight)){
                    etSellNum.setText(goodDetailBean.weight);
                }
                if (StringUtils.checkString(goodDetailBean.unit)){
                    etSellUnit.setText(goodDetailBean.unit);
                }
                if (StringUtils.checkString(goodDetailBean.total)){
                    etGoodsStock.setText(goodDetailBean.total);
                }
                // Setting pcate and ccate from the stored good means saving without reopening the
                // picker keeps the old category.
                if (StringUtils.checkString(goodDetailBean.pcate)){
                    pcate = goodDetailBean.pcate;
                    ccate = goodDetailBean.ccate;
                    etGoodsCategory.setText(getCategoryNameById(goodDetailBean.pcate,goodDetailBean.ccate));
                }

            // Joins the URLs onto nowGoodDetailImgs: starting from "", [a, b] gives "a,b".
            if (goodDetailBean.thumb_url != null){
                for (int i = 0;i < goodDetailBean.thumb_url.size();i++){
                    if (i ==0){
                        nowGoodDetailImgs = nowGoodDetailImgs + goodDetailBean.thumb_url.get(i);
                    }else {
                        nowGoodDetailImgs = nowGoodDetailImgs +","+ goodDetailBean.thumb_url.get(i);
                    }
                }
            }
            // Same list shape as onMessageEvent: a null add entry followed by the URLs.
            uploadImgUrls = new ArrayList();
            uploadImgUrls.add(null);
            if (nowGoodDetailImgs.contains(",")){
                uploadImgUrls.addAll(Arrays.asList(nowGoodDetailImgs.split(",")));
            }else {
                uploadImgUrls.add(nowGoodDetailImgs);
            }
            photoAdapter.setList(uploadImgUrls);
        }
        // Runs for any response with goods, and also when bean is null.
        closeLoading();
    }

    /**
     * Returns "parent-child" when both ids match, only the parent name when no child matches, and
     * "" when no parent matches or the response held no category tree.
     */
    private String getCategoryNameById(String pcate, String ccate) {
        String categoryName = "";
        if (categorys == null) {
            return categoryName;
        }
        for (StoreGoodsDetailBean.ParentBean parent : categorys) {
            // Only the first matching parent is used.
            if (parent.id.equals(pcate)){
                categoryName = parent.name;
                for (StoreGoodsDetailBean.ParentBean.SecondaryBean secondary : parent.secondary) {
                    if (secondary.id.equals(ccate)){
                        categoryName = categoryName +"-"+ secondary.name;
                        return categoryName;
                    }
                }
            }
        }
        return categoryName;
    }

    @Override
    public void StoreGoodsQuickResult(String flag, String value, String msg, int position) {

    }


    @Override
    public void showSetGoodResult(String msg,boolean isEdit, int code) {
        // The message is shown whatever the code, so failures are reported too.
        showToast(msg);
        // Only a code of 200 counts as success; EDIT_GOOD is posted before this screen closes.
        if (code == 200) {
                EventBus.getDefault().post(new EventBusBean(EventBusTags.EDIT_GOOD));
                onBackPressedSupport();
        }
    }



    @Override
    public void onPhototaken() {
        // Camera capture of any media type, cropped and compressed, returned under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onSelectPic() {
        //相册选择照片
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Set only by the main image click; onActivityResult and uploadImg rely on it naming the view
     * being replaced.
     */
    int imageViewId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST){
                // The request code used by both onPhototaken and onSelectPic.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    String path = "";
                    // Anything other than exactly one picked item is ignored, leaving the current
                    // image unchanged.
                    if (selectList.size() != 1){
                        return;
                    }
                    // A cut-only image uses the cut path; any compressed image uses the compressed
                    // path, since compression ran last; otherwise the original path is used.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图地址
                        path = media.getPath();
                    }
                    // The image is previewed before the upload finishes, so the drawable check in
                    // checkAdd passes even while imgs has no URL yet.
                    GlideUtil.loadImg(path,findViewById(imageViewId));
                    uploadImg(media,path);
                }
            }
        }
    }

    private void uploadImg(LocalMedia media, String path) {
        try {
            // The part is named "file", carries the picker's MIME type and a UTF-8 URL-encoded
            // file name, and is tagged with the target view id.
            if (StringUtils.checkString(path)){
                File file = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse(media.getMimeType()), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
                mPresenter.uploadImg(body,imageViewId,mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows msg and returns false when the field text fails StringUtils.checkString.
     */
    private boolean check(EditText editText,String msg){
        if (!StringUtils.checkString(StringUtils.getEditText(editText))){
            MyToastUtils.showShort(msg);
            return false;
        }
        return true;
    }


    @Override
    public void uploadImgSucc(String url,int viewId) {
        // Keyed by view id, so a later upload to the same view replaces the earlier URL.
        imgs.put(viewId,url);
    }

    /**
     * View id to uploaded or existing image URL; only R.id.iv_goods is read, by checkAdd and
     * addGood.
     */
    Map<Integer,String> imgs = new HashMap();

    @Override
    public void showDelGoodResult(String msg,int code) {
        showToast(msg);
        // As with saving, only 200 posts EDIT_GOOD and closes the screen.
        if (code == 200) {
            EventBus.getDefault().post(new EventBusBean(EventBusTags.EDIT_GOOD));
            onBackPressedSupport();
        }
    }

    @Override
    public void showGoodUnit(List<Unit> units) {

        // Names are appended, so unit list positions match strunits positions for the picker
        // listener.
        if (strunits != null){
            for (Unit unit : units) {
                strunits.add(unit.unit);
            }
        }
        opvUnit = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            etSellUnit.setText(strunits.get(options1));
        }).setLayoutRes(R.layout.dialog_business_enter, view -> {
            final TextView tvSure = view.findViewById(R.id.tv_confirm);
            TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
            tvTitle.setText("请选择单位");
            final TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvSure.setOnClickListener(v -> {
                opvUnit.returnData();
                opvUnit.dismiss();
            });
            tvCancel.setOnClickListener(v -> opvUnit.dismiss());
        }).build();
        opvUnit.setPicker(strunits);
        // 新增商品直接关闭loading
        if (goodsBean == null){
            closeLoading();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Rapid repeat taps are dropped so only one screen or viewer opens.
        if (ClickUtils.isDoubleClick()){
            return;
        }

        Object imgUrl = adapter.getData().get(position);

        // The null first entry opens detail photo selection with the current URLs; onMessageEvent
        // is where a new joined list replaces the grid.
        if (imgUrl == null){
            Intent intent = new Intent(mActivity, SelGoodDetailsPhotoActivity.class);
            intent.putExtra(SelGoodDetailsPhotoActivity.IMG_URLS, nowGoodDetailImgs);
            startActivity(intent);
        }else {
            // Any other entry opens a full-screen viewer of that URL, animated from
            // iv_good_detail_img.
            new XPopup.Builder(mActivity)
                    .asImageViewer(iv_good_detail_img, imgUrl, new ImageLoader())
                    .isShowSaveButton(false)   // 不显示保存按钮
                    .show();
        }
    }


    /**
     * @param categories 返回数据
     */
    @Override
    public void showAllGoods(List<StoreGoodsManageBean> categories) {

    }

    /**
     * The remaining View callbacks have empty bodies on this screen.
     */
    @Override
    public void showStoreInfo(StoreGoodsManageBean storeInfo) {

    }

    @Override
    public void showLoginView() {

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

    /**
     * Uploads here report through the two-argument form, which carries the view id; this form does
     * nothing.
     */
    @Override
    public void uploadImgSucc(String url) {

    }
}
