/*
 * Edits up to ten product-detail photos in a four-column grid, uploads the ones picked on the
 * device and posts the full comma-separated URL list on EventBus before closing. The list starts
 * from the URLs passed in the IMG_URLS extra. Index 0 of that list is a null entry that stands for
 * the add slot. Tapping an item records it in selPhotoImg and opens SetHeaderDialog, which calls
 * back onPhototaken or onSelectPic. onActivityResult then either appends the picked photos or
 * replaces the tapped one. uploadImgs sends only local files through the presenter, and
 * uploadImgsSucc merges the returned URLs back into list order.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.UploadPhotoContract;
import com.cd1236.agriculturalstore.customview.dialog.SetHeaderDialog;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.SelPhoto;
import com.cd1236.agriculturalstore.presenter.store.UploadPhotoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GlideEngine;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.SelPhotoAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择图片
 */
public class SelGoodDetailsPhotoActivity extends BaseActivity<UploadPhotoPresenter> implements UploadPhotoContract.View, SetHeaderDialog.SelectPicListener, OnItemClickListener, OnItemChildClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.iv_preview)
    ImageView iv_preview;

    /**
     * Key of the intent extra read in initWidget; its value is one URL or several separated by
     * commas.
     */
    public static String IMG_URLS = "IMG_URLS";
    /**
     * Set on every item tap, and null when the add slot is tapped. Null makes the next pick append
     * new photos; otherwise the pick replaces this item.
     */
    SelPhoto selPhotoImg;//当前选中的照片
    private SelPhotoAdapter2 adapter;
    /**
     * initWidget puts a null entry first for the add slot, and uploadImgsSucc subtracts one from
     * the size on that basis.
     */
    private List<SelPhoto> selectPhotoList = new ArrayList<>();//选择的图片列表
    /**
     * The slots left are imgNumber minus the list size: the null entry plus three photos gives 10
     * - 4 = 6.
     */
    private int imgNumber = 10;//选择图片的数量
    /**
     * Ids are given out by pre-increment, so the first photo gets 0. The counter only grows, so an
     * id is not reused after a delete, and editMediaById finds an item by it.
     */
    int maxId = -1;
    /**
     * Raw extra value; after a successful upload uploadImgsSucc receives the server's list under
     * the same name as a parameter.
     */
    public String imgUrls;//当前的图片URLS，逗号分隔

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sel_photo;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener((View v) -> {onBackPressedSupport();});//点击返回的监听
        mTitleTv.setText("上传商品详情图");
    }

    @Override
    protected void initEventAndData() {
        initWidget();
    }

    private void initWidget() {
        // Four columns, matching imageSpanCount(4) in the gallery picker.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SelPhotoAdapter2(R.layout.item_filter_image);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Only the ll_del view inside an item reports child clicks, and it handles deletion.
        adapter.addChildClickViewIds(R.id.ll_del);
        mRecyclerView.setAdapter(adapter);

        // May be null; the list is filled only when StringUtils.checkString accepts the value.
        imgUrls = getIntent().getStringExtra(IMG_URLS);
        // The add-slot entry goes in before any photo, so real photos start at index 1.
        selectPhotoList.add(null);
        //初始化图片
        if(StringUtils.checkString(imgUrls)) {
            if (imgUrls.contains(",")) {
                // For "a,b" this adds items with ids 0 and 1 and leaves maxId at 1; a single URL
                // takes the else branch and gets id 0.
                List<String> urlList = Arrays.asList(imgUrls.split(","));
                for (String url : urlList) {
                    SelPhoto img = new SelPhoto();
                    img.id = ++maxId;
                    img.imgUrl = url;
                    selectPhotoList.add(img);
                }
            } else {
                maxId++;
                SelPhoto img = new SelPhoto();
                img.id = maxId;
                img.imgUrl = imgUrls;
                selectPhotoList.add(img);
            }
        }
        // The second argument is the number of free slots; with two URLs it is 10 - 3 = 7.
        adapter.setList(selectPhotoList,imgNumber-selectPhotoList.size());
    }

    @OnClick({R.id.tv_upload})
    public void onClick(View v) {
        // A tap inside the double-click window is ignored, so one tap starts only one upload.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_upload:
                uploadImgs();
                break;
        }
    }

    /**
     * Takes a photo with crop and compression on. Like a gallery pick, the result goes through the
     * selPhotoImg add-or-replace rule in onActivityResult.
     */
    @Override
    public void onPhototaken() {
        // Shares its request code with the gallery pick, so onActivityResult handles both the same
        // way.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSelectPic() {
        // Multiple selection is capped at the free slots (size 4 allows 6). When a photo is being
        // replaced the mode is single and returns at once, so only one result arrives.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)//是否裁剪
                .compress(true)//是否压缩
                .maxSelectNum(imgNumber-selectPhotoList.size())
                .imageSpanCount(4)
                .selectionMode(selPhotoImg == null? PictureConfig.MULTIPLE:PictureConfig.SINGLE)
                .isSingleDirectReturn(true)//单选，是否立即返回
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)//是否压缩图
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //显示图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery session leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //拍照或相册选择图片
            case PictureConfig.CHOOSE_REQUEST:
                // For each picked item the final file is chosen: a cropped-only item uses the crop
                // path, any compressed item uses the compressed path, and anything else uses the
                // original path.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    String path;
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getPath();
                    }
                    // Overwrites the path so uploadImgs, which reads getPath(), sends the cropped
                    // or compressed file.
                    media.setPath(path);
                    // Works on the adapter's current data list and makes it selectPhotoList, so
                    // later steps and the upload see the same entries.
                    selectPhotoList= adapter.getData();
                    // Appending gives each new item the next id. Replacing keeps the tapped item's
                    // id and URL and only attaches the new media.
                    if(selPhotoImg == null) {
                        maxId++;
                        SelPhoto img = new SelPhoto();
                        img.imgLocalMedia = media;
                        img.id = maxId;
                        selectPhotoList.add(img);
                    } else {
                        editMediaById(media);
                    }
                }
                // Redraws the grid with the new free-slot count.
                adapter.setList(selectPhotoList,imgNumber-selectPhotoList.size());
                break;
        }
    }

    /**
     * Only entries holding local media are uploaded; entries that carry just a URL are already on
     * the server and are kept as they are.
     */
    private void uploadImgs() {
        Map<String, RequestBody> files = new LinkedHashMap<>();
        List<LocalMedia> uploadFilePhotoList = new ArrayList<>();
        for (SelPhoto img:selectPhotoList) {
            if(img != null && img.imgLocalMedia != null) {
                uploadFilePhotoList.add(img.imgLocalMedia);
            }
        }

        for (LocalMedia media:uploadFilePhotoList) {
            if(media == null) {
                continue;
            }
            String filename = media.getFileName();
            if (filename != null) {
                // Puts a random 0-999 number before the extension, for example "a.jpg" becomes
                // "a417.jpg", so two picks with the same name are less likely to share a map key.
                filename = filename.replace(".jpg", new Random().nextInt(1000) + ".jpg");
                filename = filename.replace(".png", new Random().nextInt(1000) + ".png");
                filename = filename.replace(".jpeg", new Random().nextInt(1000) + ".jpeg");
            }
            // The key holds the part name file[] followed by a filename attribute. LinkedHashMap
            // keeps the list order, and uploadImgsSucc relies on that order when it assigns the
            // returned URLs.
            files.put("file[]\";filename=\"" + (filename == null ? new Random().nextInt(1000) + ".jpg" : filename),
                    RequestBody.create(MediaType.parse(media.getMimeType()), new File(media.getPath())));
        }

        // With no new local files nothing is sent, and the success path runs with an empty string,
        // which keeps the existing URLs.
        if(files.size()>0) {
            mPresenter.uploadImgs(files,mActivity);
        } else {
            this.uploadImgsSucc("");
        }
    }

    @Override
    public void reload() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showNormal() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showLoading(int progress) {
    }

    @Override
    public void showLoginView() {
    }

    /**
     * 上传成功
     */
    @Override
    public void uploadImgsSucc(String imgUrls) {
        EventBusBean busBean = new EventBusBean(EventBusTags.UPLOAD_IMAGES_SUCCESS);
        // Example: the null slot plus three photos gives photoCount 3.
        int photoCount = selectPhotoList.size()-1;//不包括要添加按钮那个
        String[] imgUrlsArray = new String[photoCount];
        List<String> imgUrlList = new ArrayList<>();
        if(StringUtils.checkString(imgUrls)) {
            if (imgUrls.contains(",")) {
                imgUrlList = Arrays.asList(imgUrls.split(","));
            } else {
                imgUrlList.add(imgUrls);
            }
        }
        // sent is true when any entry has local media, which means the reply has to supply URLs
        // for those entries.
        boolean sent = false;
        for (SelPhoto img:selectPhotoList) {
            sent |= img != null && img.imgLocalMedia != null;
        }
        // A reply without URLs for photos that were sent posts nothing and leaves the screen open.
        if(sent && imgUrlList.size() <= 0) {
            return;
        }
        // Two cursors: one over every non-null entry (output position) and one over local entries
        // only (position in the reply). For [null, URL A, local X, local Y] and the reply "u1,u2",
        // the result is [A, u1, u2].
        int imgUrlsArrayIdx = -1;
        int imgUrlListIdx = -1;
        for (SelPhoto img:selectPhotoList) {
            if(img == null) {
                continue;
            }
            imgUrlsArrayIdx++;
            if (img.imgLocalMedia == null) {
                if(img.imgUrl != null) {
                    imgUrlsArray[imgUrlsArrayIdx] = img.imgUrl;
                }
            } else {
                imgUrlListIdx++;
                imgUrlsArray[imgUrlsArrayIdx] = imgUrlList.get(imgUrlListIdx);
            }
        }
        // Joins the array in list order; ["A","u1","u2"] gives "A,u1,u2". With no photos the
        // message stays "".
        String imgUrl = "";
        for (int i = 0; i < photoCount; i++) {
            if (i == 0) {
                imgUrl = imgUrlsArray[i];
            } else {
                imgUrl += "," + imgUrlsArray[i];
            }
        }
        busBean.message = imgUrl;
        // The result is posted before the screen closes, so the screen that receives
        // UPLOAD_IMAGES_SUCCESS gets the full list.
        EventBus.getDefault().post(busBean);
        onBackPressedSupport();
    }

    @Override
    public void uploadImgSucc(String imgUrls, int index) {
    }

    private void editMediaById(LocalMedia imgLocalMedia) {
        // Starts at 1 to skip the add slot and stops at the first id match. The item keeps its
        // imgUrl, but once it has local media it is uploaded and its old URL is replaced by the
        // returned one.
        for (int i = 1; i < selectPhotoList.size(); i++) {
            SelPhoto img = selectPhotoList.get(i);
            if (img != null && img.id == selPhotoImg.id) {
                img.imgLocalMedia = imgLocalMedia;
                selectPhotoList.set(i, img);
                break;
            }
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {//图片点击事件
        if (ClickUtils.isDoubleClick()) {
            return;
        }

        // The entry is null for the add slot; selPhotoImg is updated before the dialog opens so
        // onSelectPic and onActivityResult see this tap.
        final SelPhoto img = (SelPhoto) adapter.getData().get(position);
        selPhotoImg = img;
        if(img != null) {
            // Items with no URL, or with a local replacement already attached, open the plain
            // dialog. Items holding only a server URL open the dialog with that URL shown in
            // iv_preview.
            if(StringUtils.isEmpty(img.imgUrl) || selPhotoImg.imgLocalMedia != null) {
                new SetHeaderDialog(mActivity, this);
            } else {
                new SetHeaderDialog(mActivity, this, iv_preview, img.imgUrl);
            }
        } else {
            new SetHeaderDialog(mActivity, this);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List list = adapter.getData();
        switch(view.getId()) {
            case R.id.ll_del:
                // Removes the tapped object from selectPhotoList, then redraws the grid, which
                // frees one slot.
                selectPhotoList.remove(list.get(position));
                this.adapter.setList(selectPhotoList,imgNumber-selectPhotoList.size());
                break;
        }
    }
}
