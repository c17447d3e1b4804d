/*
 * Shows and submits one kind of store qualification images, chosen by the TYPE extra, for the
 * store passed in the INFO extra. initEventAndData sets up two lists, hint text and upload rows,
 * and then asks the presenter for the current certificate. showGetCertificateResult rebuilds both
 * lists from the certificate content and fills typeImages with the images already on the server.
 * Tapping a row's image opens SetHeaderDialog; the camera or gallery pick goes through
 * PictureSelector to onActivityResult, which uploads the file and shows it, and uploadImgSucc then
 * records the returned URL for that row. The submit button sends typeImages to the presenter once
 * every field has an image.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreInfoContract;
import com.cd1236.agriculturalstore.customview.SpaceItemDecoration;
import com.cd1236.agriculturalstore.customview.dialog.SetHeaderDialog;
import com.cd1236.agriculturalstore.model.store.Certificate;
import com.cd1236.agriculturalstore.model.store.CertificateData;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.StoreQualificationsBean;
import com.cd1236.agriculturalstore.presenter.store.StoreInfoPresenter;
import com.cd1236.agriculturalstore.tool.GlideEngine;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SizeUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.BusinessQualificationsAdapter;
import com.cd1236.agriculturalstore.ui.store.adapter.SearchHistoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 资质相关  1营业资质 2个人身份认证 3其他资质
 */
public class  StoreQualificationsActivity extends BaseActivity<StoreInfoPresenter> implements OnItemChildClickListener, StoreInfoContract.View, SetHeaderDialog.SelectPicListener{

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_hints)
    RecyclerView rvHints;
    @BindView(R.id.rv_qualifications)
    RecyclerView rvQualifications;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Rows of upload slots; each row's imgUrl holds the image for that field, from the server or
     * from an upload.
     */
    private BusinessQualificationsAdapter businessQualificationsAdapter;
    /**
     * Used here only to show the plain text hints kept in titles.
     */
    private SearchHistoryAdapter stringAdapter;
    /**
     * 1 is business, 2 is personal identity and 3 is other, read from the TYPE extra. The
     * default 0 matches no case and leaves the title and lists empty.
     */
    private int type;
    //商家资质信息
    private StoreInfoBean storeInfoBean;
    /**
     * titles and fields are filled in the same order from the certificate content, so index i of
     * each belongs to the same field.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> fields = new ArrayList<>();
    /**
     * Backing list of businessQualificationsAdapter; row i is built from titles at i and fields at
     * i.
     */
    private ArrayList<StoreQualificationsBean> beans = new ArrayList<>();
    //当前选中的第几张图片
    private int nowSelectIvPosition = -1;
    //上传的资质图片
    private Map<String,String> typeImages = new HashMap<>();
    /**
     * The image view last tapped; onActivityResult draws the picked image into it.
     */
    ImageView imageView;
    /**
     * Set by showGetCertificateResult for the current type and null until that answer arrives;
     * uploadImgSucc and submit both depend on it.
     */
    Certificate certificate = null;
    /**
     * INFO and TYPE are the intent extra keys callers must use.
     */
    public static String INFO="info";
    public static String TYPE ="type";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_qualifications;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), this.getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        // The navigation icon acts like the back key.
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressedSupport();
        });
    }

    @Override
    public void reload() {

    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getIntExtra(TYPE,0);
        // Its id is sent on submit, so callers must pass INFO along with TYPE.
        storeInfoBean = getIntent().getParcelableExtra(INFO);
        //开头的提示信息
        rvHints.setLayoutManager(new LinearLayoutManager(this));
        rvHints.addItemDecoration(new SpaceItemDecoration(0,SizeUtils.dp2px(mActivity,30), SpaceItemDecoration.TYPE.BOTTOM));
        stringAdapter = new SearchHistoryAdapter(R.layout.item_store_qualifications_hint);
        rvHints.setAdapter(stringAdapter);
        //上传资质图片
        rvQualifications.setLayoutManager(new LinearLayoutManager(this));
        rvQualifications.addItemDecoration(new SpaceItemDecoration(0,SizeUtils.dp2px(mActivity,60), SpaceItemDecoration.TYPE.BOTTOM));
        businessQualificationsAdapter = new BusinessQualificationsAdapter(R.layout.item_store_qualifications_upload);
        // Only taps on the row's image view reach onItemChildClick, with this activity as
        // listener.
        businessQualificationsAdapter.addChildClickViewIds(R.id.iv_qualifications);
        businessQualificationsAdapter.setOnItemChildClickListener(this);
        rvQualifications.setAdapter(businessQualificationsAdapter);
        // Only type 1 gets placeholder rows before the server answers; types 2 and 3 show just a
        // title until showGetCertificateResult fills the lists.
        switch (type){
            case 1:
                //营业资质
                mTitleTv.setText("营业资质");
                StoreQualificationsBean bean = new StoreQualificationsBean();
                bean .subTitle = "营业执照";
                beans.add(bean);
                bean = new StoreQualificationsBean();
                bean .subTitle = "商品经营许可证";
                beans.add(bean);
                titles.add("请上传营业执照");
                titles.add("请上传商品经营许可证");
                stringAdapter.setList(titles);
                businessQualificationsAdapter.setList(beans);
                break;
            case 2:
                //个人身份认证
                mTitleTv.setText("个人身份认证");
                break;
            case 3: //其他
                mTitleTv.setText("其他资质");
                break;
        }
        // The answer arrives in showGetCertificateResult, which replaces the hints and rows set
        // above.
        mPresenter.getCertificate(this);
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Every content field needs an image, either from the server or uploaded, before
                // anything is sent. The first missing one stops the submit, as does a certificate
                // that has not come.
                if (certificate == null || certificate.content == null) {
                    showToast("请填写完整");
                    return;
                }
                for (Certificate.Content content : certificate.content) {
                    if(typeImages.get(content.field)==null){
                        showToast("请填写完整");
                        return;
                    }
                }
                // Each type sends its own images.
                switch (type){
                    // The keys read in each case must match the field names in the certificate
                    // content, because typeImages is keyed by those fields; a key the server does
                    // not use yields null.
                    case 1:
                        //营业资质
                        mPresenter.setLicense("license",storeInfoBean.id,typeImages.get("license"),typeImages.get("license_s"),this);
                        break;
                    case 2:
                        //个人身份认证
                        mPresenter.setIdentity("identity",storeInfoBean.id,typeImages.get("identity"),typeImages.get("identity_s"),this);
                        break;
                    case 3:
                        //其他资质
                        mPresenter.setQualification("qualification",storeInfoBean.id,typeImages.get("qualification"),typeImages.get("qualification_s"),typeImages.get("qualification_t"),this);
                        break;
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg(LocalMedia media, String path) {
        try {
            if (StringUtils.checkString(path)) {
                final File file = new File(path);
                // The media's MIME type becomes the content type of the uploaded part.
                RequestBody requestBody = RequestBody.create(MediaType.parse(media.getMimeType()), file);
                // Sent as form field file with the file name URL-encoded in UTF-8; the URL comes
                // back through uploadImgSucc.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestBody);
                mPresenter.uploadImg(part, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on only R.id.iv_qualifications being registered as a clickable child.
        imageView = (ImageView) view;
        // Remembered so uploadImgSucc knows which row the returned URL belongs to.
        nowSelectIvPosition=position;
        StoreQualificationsBean bean = (StoreQualificationsBean) adapter.getData().get(position);
        // This activity is passed as the listener, so the user's choice comes back through
        // onPhototaken or onSelectPic; the row's current imgUrl is passed along too.
        new SetHeaderDialog(this, this, imageView,bean.imgUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPhototaken() {
        //打开相机    ofAll():图片和视频  ofImage():图片
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSelectPic() {
        // A single pick that returns at once, with cropping and compression on.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)   //裁剪
                .compress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .enableCrop(true)//是否裁剪
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照结果
        if (resultCode == RESULT_OK) {
            //图片或者视频选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = "";
                // Only a single picked item is handled; any other count leaves path empty, so
                // nothing is uploaded or shown.
                if (selectList.size() == 1) {
                    // The path is chosen in order: cropped but not compressed gives the crop path,
                    // any compressed result gives the compress path, and otherwise the original
                    // path is used. Example: isCut true and isCompressed true picks
                    // getCompressPath.
                    for (LocalMedia media : selectList) {
                        // 是否裁剪
                        if (media.isCut() && !media.isCompressed()) {
                            path = media.getCutPath();
                            //是否压缩
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        uploadImg(media, path);
                    }
                }
                // The picked image is shown right away, before the upload answer arrives.
                if (StringUtils.checkString(path)) {
                    GlideUtil.loadImg(path, imageView);
                }
            }
        }
    }

    /**
     * The empty callbacks of StoreInfoContract.View do nothing here; only the three submit
     * results, the certificate and the one-argument upload result are acted on.
     */
    @Override
    public void showLoading(int code) {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSetStoreNameResult(String result, int code) {

    }

    @Override
    public void showSetStoreNoticeResult(String result) {

    }

    /**
     * The result of setQualification is shown as a toast; showIdentityResult and
     * showSetLicenseResult do the same for types 2 and 1.
     */
    @Override
    public void showSetQualificationResult(String result) {
        showToast(result);
    }

    @Override
    public void showSetStoreStateResult(String result, int code) {

    }

    @Override
    public void showSetStoreIntroductionResult(String result, int code) {

    }

    @Override
    public void showBindAlipayResult(String result, int code) {

    }

    @Override
    public void updateLogoSucc(String url, String path, int code) {

    }

    @Override
    public void showIdentityResult(String result) {
        showToast(result);
    }

    @Override
    public void showSetLicenseResult(String result) {
        showToast(result);
    }

    @Override
    public void showSetStoreAddressResult(String result, int code) {

    }

    @Override
    public void showTelSucc(String msg, int type) {

    }

    @Override
    public void showStoreInfo(StoreInfoBean result) {

    }

    @Override
    public void ShowStatisticalData(StatisticalData result, int type) {

    }

    @Override
    public void showStoreCategory(StoreCategorys result) {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean) {

    }

    @Override
    public void showSetTimeResult(String result, int code) {

    }

    @Override
    public void showSetStoreClassSucc(String result, int code) {

    }

    /**
     * The two-argument upload callback is empty; only the one-argument form below records the URL.
     */
    @Override
    public void uploadImgSucc(String result, int code) {

    }

    @Override
    public void uploadImgSucc(String result) {
        // An empty result changes nothing; otherwise the URL goes into the tapped row and, when a
        // certificate is present, into typeImages.
        if (StringUtils.checkString(result)) {
            List<StoreQualificationsBean> rows = businessQualificationsAdapter.getData();
            if (rows!=null&&rows.size()>0)
                rows.get(nowSelectIvPosition).imgUrl = result;
            // Only positions 0 to 9 are matched. The URL goes to the certificate field at the same
            // index as the row, which relies on the rows being built in content order. Before the
            // certificate has come, the row alone keeps the URL.
            for (int i=0;i<10;i++){
                if(nowSelectIvPosition==i && certificate != null){
                    // Example: tapping the second row (position 1) stores the URL under
                    // certificate.content.get(1).field, which then passes the submit check for
                    // that field.
                    typeImages.put(certificate.content.get(i).field,result);
                }
            }
        }
    }

    @Override
    public void showSetStoreInfoResult(String result, int type) {

    }

    @Override
    public void showGetCertificateResult(String stringData) {
        // The JSON holds one certificate per type; only the one for this activity's type is kept.
        CertificateData certificateData = GsonUtils.parseJsonWithGson(stringData,CertificateData.class);
        switch (type) {
            //营业资质
            case 1:
                certificate = certificateData.license;
                break;
            case 2:
                //个人身份认证
                certificate = certificateData.identity;
                break;
            case 3://其他
                certificate = certificateData.qualification;
                break;
        }
        // With no certificate or no content, the lists and typeImages keep what initEventAndData
        // set.
        if(certificate!=null&&certificate.content!=null){
            // Cleared first so that a repeated answer does not append duplicate hints or rows.
            titles.clear();
            fields.clear();
            for (Certificate.Content content : certificate.content) {
                titles.add(content.name);
                fields.add(content.field);
            }
            beans.clear();
            // Example: content entries (name A, field license) and (name B, field license_s) give
            // rows A/license and B/license_s, and hints A and B.
            for (int i = 0; i < titles.size(); i++) {
                StoreQualificationsBean bean = new StoreQualificationsBean();
                bean.subTitle = titles.get(i);
                bean.type=fields.get(i);
                beans.add(bean);
            }
            stringAdapter.setList(titles);
            businessQualificationsAdapter.setList(beans);
            // Each row takes the img of the content entry with the same field, and typeImages gets
            // that value too, so images already on the server count as filled at submit. A null
            // img is stored as null and still blocks submit.
            for (Certificate.Content content : certificate.content) {
                for (StoreQualificationsBean bean : beans) {
                    for (Certificate.Content content1 : certificate.content) {
                        if (content1.field.equals(bean.type)) {
                            bean.imgUrl = content1.img;
                            typeImages.put(bean.type,bean.imgUrl);
                        }
                    }
                }
            }
            businessQualificationsAdapter.setList(beans);
        }
    }
}
