/*
 * Shows a store's goods as a category list on the left and that category's goods on the right,
 * filtered by an all / status-1 / status-0 tab. getAllGoods styles the chosen tab, records the
 * filter in type and asks the presenter for data. The presenter answers through showAllGoods,
 * which rebuilds goodsBeanMap keyed by category name, and clickCategoty then fills the right list
 * for selectedCategoryName. Quick edits (status toggle, price, stock) go out through
 * StoreGoodsQuick and come back in StoreGoodsQuickResult, which patches the row in place. An
 * EDIT_GOOD event reloads the list with the last filter.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreGoodManagerContract;
import com.cd1236.agriculturalstore.customview.ImageLoader;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.customview.dialog.AlertEditDialog;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.Unit;
import com.cd1236.agriculturalstore.presenter.store.StoreGoodManagerPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.StoreGoodsManageCategoryAdapter;
import com.cd1236.agriculturalstore.ui.store.adapter.StoreGoodsManageGoodsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品管理
public class StoreGoodManagerActivity extends BaseActivity<StoreGoodManagerPresenter> implements StoreGoodManagerContract.View, OnItemClickListener, OnItemChildClickListener, AlertEditDialog.OnPosClickListener {


    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_left_category)
    RecyclerView rvLeftCategory;
    @BindView(R.id.rv_right_goods)
    RecyclerView rvRightGoods;
    @BindView(R.id.ll_goods_category)
    LinearLayout llGoodsCategory;
    @BindView(R.id.ll_goods_sort)
    LinearLayout llGoodsSort;
    @BindView(R.id.ll_goods_add)
    LinearLayout llGoodsAdd;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private StoreGoodsManageCategoryAdapter categoryAdapter;
    private StoreGoodsManageGoodsAdapter goodsAdapter;
    private String selectedCategoryName;//当前选中的类目名称

    /**
     * Category name to the goods shown under it. It is null until the first showAllGoods call and
     * is replaced wholesale on each load, and clickCategoty reads it.
     */
    private Map<String, List<StoreGoodsManageBean.Good>> goodsBeanMap;
    /**
     * Forwarded as the INFO extra to StoreAddGoodsActivity for both adding and editing a good.
     */
    private StoreInfoBean storeInfoBean;



    @Override
    protected void initToolbar() {
        // Subscribes here so that an EventBusBean with what EDIT_GOOD reloads the goods list through
        // onMessageEvent.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusColor(getWindow(),getResources().getColor(R.color.white),1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("商品管理");

    }

    @Override
    protected void initEventAndData() {
        // The loading indicator opened here is closed in showAllGoods once the first result
        // arrives.
        showLoading(2);
        rvLeftCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        categoryAdapter = new StoreGoodsManageCategoryAdapter(R.layout.item_store_goods_manage_category);
        categoryAdapter.setOnItemClickListener(this);
        rvLeftCategory.setAdapter(categoryAdapter);

        rvRightGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        goodsAdapter = new StoreGoodsManageGoodsAdapter(R.layout.item_store_goods_manage_goods);
        // The layout_no_data view is what the right panel shows when clickCategoty sets an empty
        // or null list.
        View view = View.inflate(mActivity, R.layout.layout_no_data, null);
        goodsAdapter.setEmptyView(view);
        // Only the ids registered here reach onItemChildClick. iv_goods is included so tapping the
        // thumbnail opens the image viewer.
        goodsAdapter.addChildClickViewIds(R.id.tv_goods_cancel,
                R.id.tv_revise_price, R.id.tv_revise_stock, R.id.tv_edit_goods,
                R.id.iv_goods);
        goodsAdapter.setOnItemChildClickListener(this);
        rvRightGoods.setAdapter(goodsAdapter);

        // The first load uses -1, which requests every good with an empty filter string.
        getAllGoods(-1);
    }
    /**
     * Holds the last filter passed to getAllGoods (-1 all, 0, 1) so onMessageEvent can reload the
     * same tab.
     */
    int type=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_good_manager;
    }

    /**
     * These contract callbacks, down to showGoodUnit, have empty bodies here. Only showAllGoods
     * and StoreGoodsQuickResult change the screen.
     */
    @Override
    public void reload() {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showStoreInfo(StoreGoodsManageBean storeGoodsManageBean) {

    }

    //商品详情
    @Override
    public void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean) {

    }

    //删除商品结果
    @Override
    public void showDelGoodResult(String msg, int code) {

    }


    @Override
    public void showSetGoodResult(String msg, boolean isEdit, int code) {


    }

    @Override
    public void uploadImgSucc(String url) {

    }

    @Override
    public void uploadImgSucc(String url, int viewId) {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showGoodUnit(List<Unit> unitList) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean eventBusBean) {
        // Any other event value is ignored. Reusing type keeps the tab the user was on instead of
        // falling back to all.
        if (eventBusBean.what==EventBusTags.EDIT_GOOD){
            getAllGoods(type);

        }
    }

    /**
     * Rebuilds the category-to-goods map on every load. Selection resets to the first category, so
     * a reload does not keep the category the user last picked. An empty list leaves
     * selectedCategoryName unchanged but the map empty, so the goods panel shows the empty view.
     */
    @Override
    public void showAllGoods(List<StoreGoodsManageBean> list) {
        goodsBeanMap = new HashMap<>();
        //默认选中
        if (list != null && list.size() > 0) {
            list.get(0).isChecked = true;
            selectedCategoryName=list.get(0).categoryName;
        }
        categoryAdapter.setList(list);
        if (list != null) {
            for (StoreGoodsManageBean bean : list) {
                List<StoreGoodsManageBean.Good> goodsBeans = new ArrayList<>();
                // A good is kept only when its name equals its category's name. Example: category
                // "A" holding goods named "A" and "B" maps "A" to just the first one.
                for (StoreGoodsManageBean.Good good : bean.goods) {
                    if (StringUtils.equals(bean.categoryName, good.name)) {
                        goodsBeans.add(good);
                    }
                }
                // If two categories share a name, HashMap.put lets the later one overwrite the
                // earlier one's goods.
                goodsBeanMap.put(bean.categoryName, goodsBeans);
            }

        }
        // The right panel is refilled before closeLoading, so the indicator goes away only after
        // both lists are set.
        clickCategoty();
        closeLoading();
    }

    /**
     * Flag values match what was sent to StoreGoodsQuick: "status" comes from the toggle dialog,
     * and "money" or "total" come from onPosClick. Only the local row is patched and redrawn, with
     * no reload; an unknown flag just redraws the row.
     */
    @Override
    public void StoreGoodsQuickResult(String flag, String value, String msg, int position) {
        // The toast shows for every result, whatever the flag.
        showToast(msg);
        StoreGoodsManageBean.Good good = goodsAdapter.getItem(position);
        switch (flag) {
            case "status":
                good.status = value;
                break;
            case "money":
                good.marketprice = value;
                break;
            case "total":
                good.total = value;
                break;

        }
        goodsAdapter.notifyItemChanged(position);
    }

    @OnClick({R.id.ll_goods_category, R.id.ll_goods_sort, R.id.ll_goods_add,R.id.rl_good_all,R.id.rl_good_upper,R.id.rl_good_under})
    public void onViewClicked(View view) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // The intent is only used by the add branch. The other branches show a toast or reload.
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.ll_goods_category:
                showToast("暂无分类");
                break;
            case R.id.ll_goods_sort:

                showToast("暂无排序");
                break;
            case R.id.ll_goods_add:
                intent.setClass(mActivity, StoreAddGoodsActivity.class);
                intent.putExtra(StoreAddGoodsActivity.INFO, storeInfoBean);
                startActivity(intent);
                break;
            case R.id.rl_good_all:
                // Each tab reload shows the loading indicator again, which showAllGoods closes.
                showLoading(2);
                getAllGoods(-1);
                break;
            case R.id.rl_good_upper:
                showLoading(2);
                getAllGoods(1);
                break;
            case R.id.rl_good_under:
                showLoading(2);
                getAllGoods(0);
                break;
            default:
        }
    }

    @BindView(R.id.tv_good_all)
    TextView tv_good_all;
    @BindView(R.id.tv_good_upper)
    TextView tv_good_upper;
    @BindView(R.id.tv_good_under)
    TextView tv_good_under;
    @BindView(R.id.tv_all_bom_line)
    TextView tv_all_bom_line;
    @BindView(R.id.tv_upper_bom_line)
    TextView tv_upper_bom_line;
    @BindView(R.id.tv_under_bom_line)
    TextView tv_under_bom_line;
    @BindView(R.id.rl_good_all)
    LinearLayout rl_good_all;
    @BindView(R.id.rl_good_upper)
    LinearLayout rl_good_upper;
    @BindView(R.id.rl_good_under)
    LinearLayout rl_good_under;
    private ArrayList<TextView> tvs=new ArrayList<>();
    private void getAllGoods(int allType) {
        type=allType;
        // Any value other than -1, 0 or 1 only updates type and sends no request. For 0 and 1 the
        // filter string is the number itself, so 1 sends "1".
        if (allType == -1) {
            //全部商品
            tv_good_all.setTextColor(getResources().getColor(R.color.tv_green));
            tv_good_upper.setTextColor(getResources().getColor(R.color.tv_default));
            tv_good_under.setTextColor(getResources().getColor(R.color.tv_default));

            tv_all_bom_line.setVisibility(View.VISIBLE);
            tv_upper_bom_line.setVisibility(View.INVISIBLE);
            tv_under_bom_line.setVisibility(View.INVISIBLE);

            mPresenter.getAllGoods("", mActivity);
        } else if (allType == 0) {
            tv_good_all.setTextColor(getResources().getColor(R.color.tv_default));
            tv_good_upper.setTextColor(getResources().getColor(R.color.tv_default));
            tv_good_under.setTextColor(getResources().getColor(R.color.tv_green));

            tv_all_bom_line.setVisibility(View.INVISIBLE);
            tv_upper_bom_line.setVisibility(View.INVISIBLE);
            tv_under_bom_line.setVisibility(View.VISIBLE);

            mPresenter.getAllGoods(allType + "", mActivity);
        } else if (allType == 1) {
            tv_good_all.setTextColor(getResources().getColor(R.color.tv_default));
            tv_good_upper.setTextColor(getResources().getColor(R.color.tv_green));
            tv_good_under.setTextColor(getResources().getColor(R.color.tv_default));

            tv_all_bom_line.setVisibility(View.INVISIBLE);
            tv_upper_bom_line.setVisibility(View.VISIBLE);
            tv_under_bom_line.setVisibility(View.INVISIBLE);

            mPresenter.getAllGoods(allType + "", mActivity);
        }
    }


    //点击类目
    private void clickCategoty() {
        // Clears first so the panel is empty when no category matches selectedCategoryName. Map keys
        // are unique, so at most one entry matches.
        goodsAdapter.setList(null);
        for (Map.Entry<String, List<StoreGoodsManageBean.Good>> entry : goodsBeanMap.entrySet()) {
            if (StringUtils.equals(selectedCategoryName, entry.getKey())) {
                List<StoreGoodsManageBean.Good> newGoodsBeans = entry.getValue();
                goodsAdapter.setList(newGoodsBeans);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        //类目
        if (adapter instanceof StoreGoodsManageCategoryAdapter) {
            // Single selection: every category is unchecked before the tapped one is checked.
            for (StoreGoodsManageBean bean : (List<StoreGoodsManageBean>) adapter.getData()) {
                bean.isChecked = false;
            }
            ((StoreGoodsManageBean)adapter.getItem(position)).isChecked=true;
            selectedCategoryName = ((StoreGoodsManageBean)adapter.getItem(position)).categoryName;
            // A full refresh is used because at least two rows, the old and new selections,
            // changed their checked state.
            adapter.notifyDataSetChanged();
            clickCategoty();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // The good and its thumbnail view are read before the adapter type check. The view is only
        // used by the iv_goods branch.
        StoreGoodsManageBean.Good good = (StoreGoodsManageBean.Good) adapter.getItem(position);
        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_goods);

        if (adapter instanceof StoreGoodsManageGoodsAdapter) {
            switch (view.getId()) {

                case R.id.tv_goods_cancel:
                    // The dialog text and the new status both come from good.status. "0" sends
                    // "1", and any other value sends "0", so status "1" becomes "0".
                    new AlertDialog(mActivity).builder()
                            .setTitle("提示：")
                            .setMsg("确定" +
                                    (StringUtils.equals("0", good.status) ? "上架" : "下架") +
                                    "该商品吗")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", v -> mPresenter.StoreGoodsQuick(good.id, "status", StringUtils.equals("0", good.status) ? "1" : "0", position,mActivity))
                            .show();
                    break;

                case R.id.tv_revise_price:
                    //修改价格
                    new AlertEditDialog<StoreGoodsManageBean.Good>(mActivity, good.marketprice, good, "money", position, this);
                    break;
                case R.id.tv_revise_stock:
                    //修改库存
                    new AlertEditDialog<StoreGoodsManageBean.Good>(mActivity, good.total, good, "total", position, this);
                    break;
                case R.id.tv_edit_goods:
                    //编辑商品
                    Intent intent = new Intent(mActivity, StoreAddGoodsActivity.class);
                    // Opens the same screen as the add button, with the good attached so it can be
                    // edited. A later EDIT_GOOD event triggers the reload.
                    intent.putExtra(StoreAddGoodsActivity.GOODS_INTENT, good);
                    intent.putExtra(StoreAddGoodsActivity.INFO, storeInfoBean);
                    startActivity(intent);
                    break;
                case R.id.iv_goods:
                    //查看大图
                    new XPopup.Builder(mActivity)
                            .asImageViewer(imageView, good.thumb, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                    break;
                default:
            }

        }

    }

    @Override
    public void onPosClick(Object object, String flag, int posi, String content) {
        // The object is the Good given to AlertEditDialog, and the typed content becomes the new
        // value for flag. The presenter's reply lands in StoreGoodsQuickResult at the same
        // position.
        mPresenter.StoreGoodsQuick(((StoreGoodsManageBean.Good) object).id, flag, content, posi,mActivity);
    }
}
