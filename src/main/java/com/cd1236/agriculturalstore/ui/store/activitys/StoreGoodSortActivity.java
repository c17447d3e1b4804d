/*
 * Shows a store's goods by category and lets the user reorder the goods within a category: a list
 * of categories on the left and a draggable list of that category's goods on the right.
 * initEventAndData wires both lists and asks the presenter for all goods. showAllGoods groups the
 * result into goodsBeanMap, keyed by category name, and clickCategoty shows the entry for
 * selectedCategoryName, which category taps update. Dragging a good swaps the displayorder strings
 * at the drag's start and end positions, and the footer renumbers every displayorder after sorting
 * by sales. The field from carries the drag start from onItemDragMoving to onItemDragEnd.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreGoodManagerContract;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.model.store.Unit;
import com.cd1236.agriculturalstore.presenter.store.StoreGoodManagerPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.ListSortUtil;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.BusinessGoodsManageCategoryAdapter;
import com.cd1236.agriculturalstore.ui.store.adapter.BusinessGoodsManageGoodsSortAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *@Description:商品排序页面
 */
public class StoreGoodSortActivity extends BaseActivity<StoreGoodManagerPresenter> implements StoreGoodManagerContract.View, OnItemClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.rv_left_category)
    RecyclerView rvLeftCategory;
    @BindView(R.id.rv_right_goods)
    RecyclerView rvRightGoods;

    /**
     * Left list; its click listener is this activity, so category taps arrive in onItemClick.
     */
    private BusinessGoodsManageCategoryAdapter categoryAdapter;
    private BusinessGoodsManageGoodsSortAdapter businessGoodsManageGoodsSortAdapter;

    /**
     * Maps each category name to the goods shown for it; rebuilt on each showAllGoods call and
     * read by clickCategoty.
     */
    private Map<String, List<StoreGoodsManageBean.Good>> goodsBeanMap;
    /**
     * The selected category's name, matched against the keys of goodsBeanMap.
     */
    private String selectedCategoryName;
    // start position of the current drag, -1 when no drag is in progress
    private int from = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_goods_manage_sort;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("商品排序");
    }

    @Override
    protected void initEventAndData() {

        rvLeftCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        categoryAdapter = new BusinessGoodsManageCategoryAdapter(R.layout.item_store_goods_manage_category);
        categoryAdapter.setOnItemClickListener(this);
        rvLeftCategory.setAdapter(categoryAdapter);


        businessGoodsManageGoodsSortAdapter = new BusinessGoodsManageGoodsSortAdapter(R.layout.item_store_manage_goods_sort);
        // Dragging is enabled here, and listener records the positions; without it no displayorder
        // would ever change.
        businessGoodsManageGoodsSortAdapter.getDraggableModule().setDragEnabled(true);
        businessGoodsManageGoodsSortAdapter.getDraggableModule().setOnItemDragListener(listener);
        // Shown while the goods list has no items, for example before the first result or for a
        // category whose map entry is empty.
        View emptyView = View.inflate(mActivity, R.layout.layout_no_data, null);
        businessGoodsManageGoodsSortAdapter.setEmptyView(emptyView);
        View inflate = View.inflate(mActivity, R.layout.view_goods_sort,null);
        // Footer row under the goods; tapping it runs sortSales on the category currently shown.
        inflate.setOnClickListener(v -> sortSales());
        businessGoodsManageGoodsSortAdapter.addFooterView(inflate);
        rvRightGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRightGoods.setAdapter(businessGoodsManageGoodsSortAdapter);

        // The right list stays empty until showAllGoods receives this result.
        mPresenter.getAllGoods("all", mActivity);
    }

    /**
     * 排序-按销量
     */
    private void sortSales() {
        // This is the adapter's own backing list, so sorting it reorders the rows once
        // notifyDataSetChanged runs.
        List<StoreGoodsManageBean.Good> data = businessGoodsManageGoodsSortAdapter.getData();
        try {
            ListSortUtil<StoreGoodsManageBean.Good> sortUtil = new ListSortUtil<>();
            // Sorts ascending by sales, then stores each good's new index as its displayorder:
            // sales 9, 2, 5 end up ordered 2, 5, 9 with displayorder "0", "1", "2". Any exception
            // is swallowed and the list keeps whatever state it had reached.
            sortUtil.sort(data, "sales", "asc");
            for (int i = 0; i < data.size(); i++) {
                data.get(i).displayorder = "" + i;
            }
        } catch (Exception e) {

        }
        businessGoodsManageGoodsSortAdapter.notifyDataSetChanged();
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            str.append(data.get(i).id).append(",").append(data.get(i).displayorder).append(";");
        }
    }

    /**
     * Handed to the draggable module in initEventAndData; tints the dragged row and triggers sort
     * when the drag ends.
     */
    OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            int startColor = Color.WHITE;
            int endColor = Color.rgb(245, 245, 245);
            // ValueAnimator.ofArgb needs API 21, so older devices get no tint; the fade from white
            // to light grey marks the row being dragged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator v = ValueAnimator.ofArgb(startColor, endColor);
                v.addUpdateListener(animation -> viewHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                v.setDuration(300);
                v.start();
            }

        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            // Keeps only the first reported start, so a drag across several rows still remembers
            // where it began.
            if (StoreGoodSortActivity.this.from == -1) {
                StoreGoodSortActivity.this.from = from;
            }
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            int startColor = Color.rgb(245, 245, 245);
            int endColor = Color.WHITE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator v = ValueAnimator.ofArgb(startColor, endColor);
                v.addUpdateListener(animation -> viewHolder.itemView.setBackgroundColor((Integer) animation.getAnimatedValue()));
                v.setDuration(300);
                v.start();
            }

            // Uses the start saved by onItemDragMoving; if the row never moved it is still -1 and
            // sort does nothing.
            sort(StoreGoodSortActivity.this.from, pos);
        }
    };

    /**
     * Swaps the displayorder values of the goods at from and to in the adapter's list; both
     * positions must lie inside the list.
     */
    private void sort(int from, int to) {
        if (from >= 0 && to >= 0) {
            List<StoreGoodsManageBean.Good> list = businessGoodsManageGoodsSortAdapter.getData();
            // Example: if the goods at 1 and 3 hold "1" and "3", they hold "3" and "1" after the
            // swap, and the other goods keep their values.
            String f = list.get(from).displayorder;
            list.get(from).displayorder = "" + list.get(to).displayorder;
            list.get(to).displayorder = f;
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                str.append(list.get(i).id).append(",").append(list.get(i).displayorder).append(";");
            }

            // Reset only after a swap, ready for the next drag.
            this.from = -1;
        }
    }

    @Override
    public void showAllGoods(List<StoreGoodsManageBean> allGoodsList) {
        // A fresh map on every result, so categories from an earlier load do not linger.
        goodsBeanMap = new HashMap<>();

        // The first category starts selected. With an empty result, selectedCategoryName keeps its
        // previous value.
        if (allGoodsList.size()>0){
            allGoodsList.get(0).isChecked = true;
            selectedCategoryName = allGoodsList.get(0).categoryName;
        }
        categoryAdapter.setList(allGoodsList);
        if (allGoodsList != null) {
            for (StoreGoodsManageBean bean : allGoodsList) {
                List<StoreGoodsManageBean.Good> goodList = new ArrayList<>();
                for (StoreGoodsManageBean.Good good : bean.goods) {
                    // A category keeps only the goods whose name equals its categoryName; the rest
                    // of bean.goods is left out of the map.
                    if (StringUtils.equals(bean.categoryName, good.name)) {
                        goodList.add(good);
                    }
                }
                // A repeated category name overwrites the earlier entry, so the last one wins.
                goodsBeanMap.put(bean.categoryName, goodList);
            }
        }
        // Fills the right list with the selected category's goods.
        clickCategoty();
    }

    /**
     * 分类点击
     */
    private void clickCategoty() {
        // Finds the selected name by scanning every entry; if no key matches, the right list keeps
        // its current items.
        for (Map.Entry<String, List<StoreGoodsManageBean.Good>> entry : goodsBeanMap.entrySet()) {
            if (StringUtils.equals(selectedCategoryName, entry.getKey())) {
                businessGoodsManageGoodsSortAdapter.setList(entry.getValue());
            }
        }
    }

    /**
     * These View callbacks are empty; on this page only showAllGoods changes what is displayed.
     */
    @Override
    public void reload() {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showStoreInfo(StoreGoodsManageBean storeInfo) {

    }

    @Override
    public void StoreGoodsQuickResult(String flag, String value, String msg, int position) {

    }

    @Override
    public void showDelGoodResult(String msg, int code) {

    }

    @Override
    public void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean) {

    }

    @Override
    public void showSetGoodResult(String msg, boolean isEdit, int code) {

    }

    @Override
    public void showGoodUnit(List<Unit> units) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void uploadImgSucc(String url, int viewId) {

    }

    @Override
    public void uploadImgSucc(String url) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ignores a tap that ClickUtils reports as a double click.
        if (ClickUtils.isDoubleClick()) {

            return;
        }
        if (adapter instanceof BusinessGoodsManageCategoryAdapter) {
            // Clears every category's check so that only the tapped one stays checked.
            for (Object bean : adapter.getData()) {
                ((StoreGoodsManageBean) bean).isChecked = false;
            }
            ((StoreGoodsManageBean) adapter.getItem(position)).isChecked = true;
            selectedCategoryName = ((StoreGoodsManageBean) adapter.getItem(position)).categoryName;
            // Redraws the left list for the new check marks before the right list switches to the
            // tapped category.
            adapter.notifyDataSetChanged();

            //显示该分类的商品
            clickCategoty();
        }
    }
}
