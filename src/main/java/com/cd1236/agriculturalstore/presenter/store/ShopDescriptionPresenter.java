/*
 * Drives a shop page by fetching the shop's info and its goods for one category through
 * DataManager, parsing each JSON result with GsonUtils and passing it to the attached view. Goods
 * come in pages: refreshClasseGoods and getMoreClasseGoods set isRefresh and choose the page
 * number, then call the paged request. That request's callback records the page and passes
 * isRefresh on to showGoods. All callbacks use mView, so a view must be attached through
 * attachView before any response arrives.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.ShopDescriptionContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.ShopClassGoods;
import com.cd1236.agriculturalstore.model.store.ShopInfo;
import com.cd1236.agriculturalstore.tool.GsonUtils;

import java.util.List;

import javax.inject.Inject;

public class ShopDescriptionPresenter extends BasePresenter<ShopDescriptionContract.View>
        implements ShopDescriptionContract.Presenter {

    private DataManager mDataManager;
    private static final String  TAG = "ShopDescriptionPresente";
    /**
     * Set to true by refreshClasseGoods and to false by getMoreClasseGoods, but read only when a
     * goods response arrives, so two overlapping requests both report the latest value.
     */
    private boolean isRefresh = true;
    /**
     * Last page received, starting at 1. After a refresh and two load-mores that arrived it is 3.
     */
    private int page = 1;
    /**
     * Keeps its own reference to the same DataManager handed to BasePresenter, and every request
     * here goes through it.
     */
    @Inject
    ShopDescriptionPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 初始化方法
     *
     * @param view
     */
    @Override
    public void attachView(ShopDescriptionContract.View view) {
        super.attachView(view);
    }


    @Override
    public void requestShopData(Context context,String storeId,boolean isShowDialog) {
        // storeId goes to the shop info call, and whatever GsonUtils returns for the body reaches
        // showData without a null check.
        mDataManager.getShopInfo(new BaseCallBack(context, isShowDialog){
            @Override
            protected void onSuccess(String result,String message,int code) {
                ShopInfo bean = GsonUtils.parseJsonWithGson(result, ShopInfo.class);
                mView.showData(bean);

            }
        },storeId);
    }



    @Override
    public void requestClasseGoods(Context context,String categoryId, String storeId, boolean isShowDialog){
        // This unpaged goods request never touches page, and it reports with whatever isRefresh
        // was last set to, which stays true until a load-more has run.
        mDataManager.getShopClassGoods(new BaseCallBack(context, isShowDialog){
            @Override
            protected void onSuccess(String str,String message,int code) {
                ShopClassGoods shopClassGoods =  GsonUtils.parseJsonWithGson(str, ShopClassGoods.class);
                // A body that does not parse, or that parses with no data list, produces no call
                // to the view at all.
                if (shopClassGoods == null)
                    return;
                List<ShopClassGoods.Goods> goods = shopClassGoods.data;
                if (goods != null)
                    mView.showGoods(goods, isRefresh);
            }
        }, categoryId, storeId);
    }

    @Override
    public void requestClasseGoods(Context context, int pageNum, String categoryId, String storeId,boolean isShowDialog) {
        // A null storeId sends no request, so the view gets no callback at all.
        if (storeId != null)
        mDataManager.getShopClassGoods(new BaseCallBack(context, isShowDialog){
            @Override
            protected void onSuccess(String str,String message,int code) {
                // page is updated before parsing, so a response whose body yields no goods still
                // counts as received.
                page = pageNum;
                ShopClassGoods shopClassGoods =  GsonUtils.parseJsonWithGson(str, ShopClassGoods.class);
                if (shopClassGoods == null)
                    return;

                List<ShopClassGoods.Goods> goods = shopClassGoods.data;
                if (goods != null)
                    mView.showGoods(goods, isRefresh);

            }
        },pageNum, categoryId, storeId);
    }

    /**
     * Resets paging. Even if page was 5, after this call page is 1, and the next load-more asks
     * for page 2 even before page 1's response arrives.
     */
    public void refreshClasseGoods(Context context, String categoryId, String storeId) {
        isRefresh = true;
        page = 1;
        requestClasseGoods(context ,1, categoryId, storeId,false);

    }

    public void getMoreClasseGoods(Context context, String categoryId, String storeId) {
        // Asks for the page after the last one received; the counter advances only when it
        // arrives, so a failed or unsent request is asked for again next time.
        isRefresh = false;
        requestClasseGoods(context ,page + 1, categoryId, storeId,false);
    }

}
