/*
 * Shows a preview of the logged-in user's own store: the header, notice, licence and food images,
 * the category list and the goods list. initEventAndData reads the store id from the presenter's
 * user, fills the header and requests shop data. showData then builds mShop if it is absent,
 * refreshes the header, lists the categories and requests goods for the first one, and showGoods
 * fills or extends the goods list. Category taps, pull-to-refresh and load-more all re-request
 * goods for nowClassId, sending the category's storeid or, when that is empty, the shop uid.
 * Scroll position drives the title bar's fade, and layout listeners size the list area and set the
 * scroll threshold topChooseY.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.ShopDescriptionContract;
import com.cd1236.agriculturalstore.customview.ImageLoader;
import com.cd1236.agriculturalstore.customview.ObservableScrollView;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.HomeShop;
import com.cd1236.agriculturalstore.model.store.ShopClassGoods;
import com.cd1236.agriculturalstore.model.store.ShopInfo;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.presenter.store.ShopDescriptionPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.ShopGoodsAdapter;
import com.cd1236.agriculturalstore.ui.store.adapter.ShopGoodsClassAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract view the presenter reports to, as the scroll listener of its own scroll
 * view, and as the child-click listener of the goods adapter, whose handler is empty.
 */
public class ShopDescriptionActivity extends BaseActivity<ShopDescriptionPresenter>
        implements ShopDescriptionContract.View, ObservableScrollView.ScrollViewListener, OnItemChildClickListener {

    @BindView(R.id.iv_qualification)
    ImageView iv_qualification;
    @BindView(R.id.iv_foods)
    ImageView iv_foods;

    private ShopGoodsClassAdapter shopGoodsClassAdapter;
    @BindView(R.id.goods_class_recyclerview)
    RecyclerView shopGoodsClassRecyclerView;
    @BindView(R.id.shop_goods_recyclerview)
    RecyclerView shopGoodsRecyclerView;
    @BindView(R.id.current_class)
    TextView currentClass;
    private ShopGoodsAdapter shopGoodsAdapter;
    @BindView(R.id.layout_goods)
    LinearLayout layoutGoods;
    @BindView(R.id.layout_preferential)
    RelativeLayout layoutPreferential;
    @BindView(R.id.layout_list_area)
    RelativeLayout layoutListArea;
    @BindView(R.id.srl_view)
    SmartRefreshLayout srl_view;
    @BindView(R.id.tv_open_shop_info)
    TextView tv_open_shop_info;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_shop_top)
    RelativeLayout rl_shop_top;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.ll_top2)
    LinearLayout ll_top2;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.scroll_view)
    ObservableScrollView mScrollView;
    @BindView(R.id.rv_open_shop_info)
    RelativeLayout rv_open_shop_info;
    @BindView(R.id.shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_all_notice)
    TextView tv_all_notice;
    @BindView(R.id.tv_store_sales)
    TextView tv_store_sales;
    @BindView(R.id.tv_store_time)
    TextView tv_store_time;
    @BindView(R.id.tv_store_phone)
    TextView tv_store_phone;
    @BindView(R.id.tv_store_browse)
    TextView tv_store_browse;
    @BindView(R.id.tv_store_address)
    TextView tv_store_address;   //地址
    @BindView(R.id.tv_store_good_num)
    TextView tv_store_good_num; //好评率
    @BindView(R.id.tv_store_collection_num)
    TextView tv_store_collection_num;   //收藏数
    @BindView(R.id.tv_store_notice)
    TextView tv_store_notice;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.business_time)
    TextView tvBusinessTime;


    /**
     * The selected category's id and storeid, both empty until a category is tapped or showData
     * picks the first one; refresh and load-more resend exactly these.
     */
    private String nowClassId = "";
    private String nowClassShopUid = "";
    /**
     * Set only when the user's store info carries an id; it is the id requested from the presenter
     * and the id given to the HomeShop that showData builds.
     */
    private String mShopId;
    /**
     * Stays null until showData builds it from the first shop response; its uid is the fallback
     * for categories without a storeid.
     */
    private HomeShop mShop;
    ShopInfo mShopInfo;
    /**
     * Categories from the last showData; setClassGoodData indexes it by adapter position, so it
     * must hold the same list the class adapter shows.
     */
    List<ShopInfo.DataBean> goodsClassList;
    /**
     * Replaced by a fresh load and appended to by load-more, so a fresh load must arrive before
     * any append.
     */
    List<ShopClassGoods.Goods> mGoodsList;
    private User user;

    @Override
    protected void initToolbar() {
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPadding(this,rl_top);

    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // Loading stays up until showGoods closes it, or until a showData branch that requests no
        // goods, or the else branch below, closes it.
        showLoading(2);
        user = mPresenter.getUser();
        // The store id is required before anything is requested. Without it a toast is shown and
        // loading is closed, but the layout and scroll listeners below are still installed.
        if (user != null && user.storeInfoBean != null && user.storeInfoBean.id != null){
            mShopId = user.storeInfoBean.id;
            tv_store_name.setText(user.storeInfoBean.business_name);
            tv_title.setText(user.storeInfoBean.business_name);
            GlideUtil.loadImg(user.storeInfoBean.logo,imgShopLogo);
            GlideUtil.loadImg(user.storeInfoBean.logo,iv_bg);
            tv_store_address.setText(user.storeInfoBean.address);
            mPresenter.requestShopData(this, mShopId, false);
        }else{
            showToast("店铺预览失败，请先完善店铺信息");
            closeLoading();
        }
        // These run whether or not the store id was found, so the layout and scroll behaviour are
        // present even on the failed preview.
        setHeightParams();
        initRecyclerView();
        initScrollViewListener();
        setRefresh();

    }


    private void setRefresh() {
        srl_view.setOnRefreshListener(layout -> {    // 下拉刷新
            // Categories without a storeid fall back to the shop uid, which mShop only gets once
            // showData has run; before that no uid is sent, and the presenter requests nothing.
            mPresenter.refreshClasseGoods(this, nowClassId, StringUtils.isEmpty(nowClassShopUid) ? (mShop == null ? null : mShop.uid) : nowClassShopUid);
            // The refresh indicator ends after a 2000 ms delay regardless of when the goods
            // request completes.
            layout.finishRefresh(2000);
        });

        srl_view.setOnLoadMoreListener(layout -> {    // 加载更多
            mPresenter.getMoreClasseGoods(mActivity, nowClassId, StringUtils.isEmpty(nowClassShopUid) ? (mShop == null ? null : mShop.uid) : nowClassShopUid);
            layout.finishLoadMore(2000);//结束加载更多
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
    }

    /**
     * mShop supplies the name, times, sales, recommendation and logo; mShopInfo supplies the
     * licence and food images, the advertising notice and the browse count.
     */
    private void setShopInfo() {
        if (mShop != null) {
            tv_store_name.setText(mShop.business_name);
            tv_title.setText(mShop.business_name);
            tv_store_time.setText(mShop.ps_time);
            tv_store_sales.setText(mShop.sales_num);
            tv_store_notice.setText(mShop.recommend);
            GlideUtil.loadImg(mShop.logo,imgShopLogo);
            GlideUtil.loadImg(mShop.logo,iv_bg);
            tvBusinessTime.setText(mShop.open_time+"-"+mShop.close_time1);
        }

        if (mShopInfo != null){
            // Each image is loaded only when StringUtils.checkString accepts its URL, so the
            // placeholder image views are left as they are otherwise.
            if (StringUtils.checkString(mShopInfo.store.license2))
                GlideUtil.loadImg(mShopInfo.store.license2,iv_qualification);
            if (StringUtils.checkString(mShopInfo.store.foods))
                GlideUtil.loadImg(mShopInfo.store.foods,iv_foods);

            tv_all_notice.setText(mShopInfo.advertising);
            if (StringUtils.checkString(mShopInfo.store.browse))
                tv_store_browse.setText(mShopInfo.store.browse+"人浏览");
            // Selecting the notice TextView is what allows a marquee-ellipsized text to scroll.
            tv_all_notice.setSelected(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading(int stateType) {
        super.showLoading(stateType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back1, R.id.iv_back2, R.id.show_or_hide_goods, R.id.layout_preferential, R.id.tv_store_phone, R.id.rv_open_shop_info,R.id.iv_qualification,R.id.iv_foods})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs, so a double tap cannot open two
        // dialogs or toggle the panel twice.
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_back1:
            case R.id.iv_back2:
                onBackPressedSupport();
                break;
            // The toggle button, the preferential bar and the shop-info bar all toggle the same
            // goods panel.
            case R.id.show_or_hide_goods:
                showAndhideGoods();
                break;
            case R.id.layout_preferential:
                showAndhideGoods();
                break;
            case R.id.rv_open_shop_info:
                showAndhideGoods();
                break;
            case R.id.tv_store_phone:    //拨打电话
                if (mShopInfo != null && mShopInfo.store.telephone != null) {
                    showTelDialog(mShopInfo.store.telephone);
                }
                break;
            case R.id.iv_qualification:
                // The viewer opens from the tapped thumbnail with the full image URL, and saving
                // is turned off.
                if (mShopInfo != null && mShopInfo.store != null && mShopInfo.store.license2 != null)
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_qualification, mShopInfo.store.license2,
                                    new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                break;
            case R.id.iv_foods:
                if (mShopInfo != null && mShopInfo.store != null && mShopInfo.store.foods != null){
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_foods, mShopInfo.store.foods,
                                    new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
        }
    }

    /**
     * Asks for confirmation using the number masked by phoneReplaceWithStar, and only dials after
     * the positive button; a number rejected by checkString gets a toast instead.
     */
    private void showTelDialog(String phone) {
        if (StringUtils.checkString(phone))
            new AlertDialog(mActivity).builder()
                    .setTitle("提示：")
                    .setMsg("确定拨打电话" + StringUtils.phoneReplaceWithStar(phone)+"？")
                    .setNegativeButton("取消", v -> {

                    })
                    .setPositiveButton("确定", v -> {
                        Uri uri = Uri.parse("tel:" + phone);
                        Intent intent;
                        // Without the CALL_PHONE permission, ACTION_DIAL opens the dialer with the
                        // number filled in and needs no permission; with it, ACTION_CALL places
                        // the call straight away.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(uri);
                        } else {
                            intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(uri);
                        }
                        startActivity(intent);
                    })
                    .show();
        else showToast("号码异常");
    }

    /**
     * Zero until the first layout pass that measures the header; while it is zero, both layout
     * listeners keep resizing and recomputing.
     */
    private int topChooseY;

    /**
     * 获取layoutListArea块高度并作出调整
     */
    private void setHeightParams() {
        // A global layout listener fires on every layout pass and is never removed here. The
        // topChooseY check stops the resizing once the threshold is known. For example, with
        // rl_all at 2000 px and rl_top at 200 px, the list area becomes 1800 px, filling the space
        // under the title bar.
        layoutListArea.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (topChooseY == 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutListArea.getLayoutParams();
                layoutParams.height = rl_all.getHeight() - rl_top.getHeight();
                layoutListArea.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 展开或收起商品列表
     */
    @Override
    public void showAndhideGoods() {
        // Visible means the panel is open: it slides down by its own height over 500 ms and the
        // shop-info bar appears so it can be reopened. Otherwise it slides up from below over 300
        // ms and that bar is hidden.
        if (layoutGoods.getVisibility() == View.VISIBLE) {
            // 向下
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
            translateAnimation.setDuration(500);
            layoutGoods.startAnimation(translateAnimation);
            rv_open_shop_info.setVisibility(View.VISIBLE);
        } else {
            // 向上
            TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation1.setDuration(300);
            layoutGoods.startAnimation(translateAnimation1);
            rv_open_shop_info.setVisibility(View.GONE);
        }
        // Visibility flips after the animation starts, so the panel's GONE or VISIBLE state always
        // ends opposite to what the check above saw.
        layoutGoods.setVisibility(layoutGoods.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //商品分类
        shopGoodsClassRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopGoodsClassAdapter = new ShopGoodsClassAdapter(R.layout.item_shop_goods_class);//商品分类 的适配器
        // A category tap passes its adapter position on to setClassGoodData.
        shopGoodsClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            setClassGoodData(view,position);
        });
        shopGoodsClassRecyclerView.setNestedScrollingEnabled(true);
        shopGoodsClassRecyclerView.setAdapter(shopGoodsClassAdapter);

        //商品列表
        shopGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopGoodsRecyclerView.setNestedScrollingEnabled(true);
        shopGoodsAdapter = new ShopGoodsAdapter(R.layout.item_shop_goods); //商品的适配器
        shopGoodsAdapter.setOnItemChildClickListener(this);
        shopGoodsRecyclerView.setAdapter(shopGoodsAdapter);
        // The empty view shows "no goods" whenever the goods list is empty, including after
        // setList(null).
        View noDataView = View.inflate(this,R.layout.layout_no_data,null);
        TextView tv = noDataView.findViewById(R.id.tv_msg);
        tv.setText("暂无商品~");
        shopGoodsAdapter.setEmptyView(noDataView);
    }

    /**
     * mShop.uid is dereferenced when the category has no storeid; this is reachable only after
     * showData has filled the categories, and showData always sets mShop first.
     */
    private void setClassGoodData(View view, int position) {
        if (ClickUtils.isDoubleClick() )
            return;
        // Marking a selection also makes getSelectId differ from -1, so a later showData keeps
        // this category instead of resetting to the first.
        shopGoodsClassAdapter.setSelectId(position);
        currentClass.setText(goodsClassList.get(position).name);
        showLoading(2);
        nowClassId = goodsClassList.get(position).id;
        nowClassShopUid = goodsClassList.get(position).storeid;
        mPresenter.refreshClasseGoods(mActivity, nowClassId, StringUtils.isEmpty(nowClassShopUid) ? mShop.uid : nowClassShopUid);
    }

    /**
     * The threshold is the combined height of the shop header, the preferential bar and the
     * notice, for example 600 + 120 + 60 = 780 px, handed to the scroll view with setScrollYValue
     * on the first layout pass where the sum is nonzero.
     */
    private void initScrollViewListener() {
        mScrollView.setScrollViewListener(this);
        currentClass.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (topChooseY == 0) {
                    int[] currentClassArr = new int[2];
                    currentClass.getLocationOnScreen(currentClassArr);
                    topChooseY = rl_shop_top.getHeight() + layoutPreferential.getHeight() + tv_all_notice.getHeight();
                    mScrollView.setScrollYValue(topChooseY);
                }
            }
        });
    }

    @Override
    public void showNormal() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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
    protected int getLayoutId() {
        return R.layout.ativity_shop_description;
    }

    @Override
    public void showData(ShopInfo shopInfo) {
        // A null response is ignored outright, leaving the current views and loading state as they
        // are.
        if (shopInfo == null) return;
        mShopInfo = shopInfo;
        // mShop is built only once, so its uid comes from the first response even when later
        // responses differ.
        if (mShop == null){
            mShop = new HomeShop(mShopId,mShopInfo.store.business_name,mShopInfo.store.uid,mShopInfo.store.logo,mShopInfo.store.recommend,"","","","",mShopInfo.store.shoptag1,mShopInfo.store.shoptag2,
                    mShopInfo.store.open_time,"",mShopInfo.store.close_time1,"","",null);
        }
        setShopInfo();

        goodsClassList = shopInfo.data; //分类列表
        shopGoodsClassAdapter.setList(goodsClassList);
        if (null != goodsClassList&& goodsClassList.size()>0) {//默认选中第一项
            // The first category is requested only when nothing is selected yet; an existing
            // selection keeps its goods while the category list itself is replaced.
            if (shopGoodsClassAdapter.getSelectId() == -1) {
                currentClass.setText(goodsClassList.get(0).name);
                if (mShop!= null && mShop.uid != null){
                    //请求第一种商品数据
                    nowClassId = goodsClassList.get(0).id;
                    nowClassShopUid = goodsClassList.get(0).storeid;
                    mPresenter.refreshClasseGoods(this, nowClassId,StringUtils.isEmpty(nowClassShopUid) ? mShop.uid : nowClassShopUid);
                }else{
                    // Clearing the list brings up the empty view, and the loading shown earlier is
                    // closed because no goods request follows.
                    shopGoodsAdapter.setList(null);
                    closeLoading();
                    showToast("数据异常");
                }
            }
        }else{
            shopGoodsAdapter.setList(null);
            closeLoading();
        }
    }

    @Override
    public void showGoods(List<ShopClassGoods.Goods> goodsList,boolean isFresh) {
        // isFresh replaces the list with the presenter's instance; otherwise the new page is added
        // to the end of the current list before the adapter is updated.
        if (isFresh)
        mGoodsList  = goodsList;
        else
            mGoodsList.addAll(goodsList);
        shopGoodsAdapter.setList(mGoodsList);
        closeLoading();
    }

    int nowScollY ;
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        this.nowScollY = y;
        // At or above the top, the bar is transparent with the first toolbar and light status
        // icons. Between 1 and 100 px it fades in white, and past 100 px it is solid white with
        // the second toolbar and dark status icons.
        if (y <= 0) {   //设置标题的背景颜色
            rl_top.setBackgroundColor(mActivity.getResources().getColor(R.color.transparent));
            ll_top1.setVisibility(View.VISIBLE);
            ll_top2.setVisibility(View.GONE);
            StatusBarUtil.darkMode(mActivity,false);
        } else if (y > 0 && y <= 100) { //滑动过程中渐变
            // Alpha grows linearly to 245 at 100 px. For example, y = 50 gives scale 0.5 and alpha
            // 122. The status bar mode is left as the last band set it.
            float scale = (float) y / 100;
            float alpha = (245 * scale);
            rl_top.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            ll_top1.setVisibility(View.GONE);
            ll_top2.setVisibility(View.VISIBLE);

        } else {    //过顶部一定距离后
            rl_top.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            ll_top1.setVisibility(View.GONE);
            ll_top2.setVisibility(View.VISIBLE);
            StatusBarUtil.darkMode(mActivity,true);
        }
    }

}
