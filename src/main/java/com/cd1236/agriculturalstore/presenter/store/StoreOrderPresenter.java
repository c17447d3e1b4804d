/*
 * Loads a store's orders page by page and sends changes to single orders. The page and isRefresh
 * fields are shared across calls. refreshOrder resets the list to page 1, and getMoreOrder moves
 * to the next page. Both pick the list from the saved user type: types 0 and 3 use getStoreOrders
 * and any other type uses getBaseStoreOrders. isRefresh goes to the view with each list so it can
 * replace or append.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.StoreOrderContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.BaseOrder;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class StoreOrderPresenter extends BasePresenter<StoreOrderContract.View> implements StoreOrderContract.Presenter {
    private DataManager mDataManager;
    /**
     * Page number sent with every list request, starting at 1; only refreshOrder, getMoreOrder and
     * a failed load-more change it.
     */
    private int page = 1;
    /**
     * True for a refresh, false for a load-more; the callbacks read it when the reply arrives, not
     * when the request is sent.
     */
    private boolean isRefresh = true;

    @Inject
    StoreOrderPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getStoreOrders(String orderState, String keyWord, boolean isShowDialog, Context context) {
        // Here page comes before orderState, while getBaseOrders takes orderState first; each call
        // matches its own DataManager order.
        mDataManager.getStoreOrders(page, orderState, keyWord, new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                ArrayList<StoreOrderBean> storeOrderBeans = GsonUtils.parseJsonArrayWithGson(jsonString, StoreOrderBean.class);
                mView.showStoreOrders(storeOrderBeans, isRefresh);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                // A failed page is asked for again by the next load-more.
                if (!isRefresh) page--;
            }
        });
    }

    @Override
    public void refreshOrder(String orderState, String keyWord, Context context, boolean isShowDialog) {
        isRefresh = true;
        page = 1;
        // Types 0 and 3 fetch store orders and any other type fetches base orders; for example,
        // type 1 goes to getBaseStoreOrders.
        int type= SaveDataUtils.getUserType();
        if(type==0||type==3){
            // isShowDialog is not passed on; list loads from refreshOrder and getMoreOrder always
            // send false.
            getStoreOrders(orderState, keyWord, false, context);
        }else{
            getBaseStoreOrders(orderState, keyWord, false, context);
        }

    }

    @Override
    public void getMoreOrder(String orderState, String keyWord, Context context, boolean isShowDialog) {
        isRefresh = false;
        // Advances before sending; a failed page is counted back. After a refresh (page 1), the
        // first call asks for page 2 and the view appends.
        page++;
        int type= SaveDataUtils.getUserType();
        if(type==0||type==3){
            getStoreOrders(orderState, keyWord, false, context);
        }else{
            getBaseStoreOrders(orderState, keyWord, false, context);
        }

    }

    /**
     * Changes one order by id and shows only the message; the list is not reloaded here.
     */
    @Override
    public void setStoreOrders(String orderId, String setValue, boolean isShowDialog, Context context) {
        mDataManager.setStoreOrder(orderId, setValue, new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetStoreOrderResult(message);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });

    }

    @Override
    public void getBaseStoreOrders(String orderState, String keyWord, boolean isShowDialog, Context context) {
        mDataManager.getBaseOrders(orderState, page, keyWord, new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                ArrayList<BaseOrder> baseOrders = GsonUtils.parseJsonArrayWithGson(jsonString, BaseOrder.class);
                mView.showBaseStoreOrders(baseOrders, isRefresh);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                if (!isRefresh) page--;
            }
        });
    }

    /**
     * Reports through the same showSetStoreOrderResult as setStoreOrders, with only the message,
     * so the view gets the same callback for both.
     */
    @Override
    public void editBaseOrder(String orderId, String orderDeliverId, boolean isShowDialog, Context context) {
        mDataManager.editBaseOrder(orderId, orderDeliverId, new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetStoreOrderResult(message);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }


}
