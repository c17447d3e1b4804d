/*
 * Loads paged order search results and changes an order's store status. refreshSearchOrders
 * restarts at page 1 and getMoreSearchOrders moves to the next page. Both share the fields
 * isRefresh and page with the callback, which passes isRefresh to the view together with the list
 * and rolls page back when a load-more fails. isRefresh is read when the response arrives, not
 * when the request is sent. A second call made before the first returns therefore changes what the
 * first callback reports.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.SearchOrderContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.tool.GsonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchOrderPresenter extends BasePresenter<SearchOrderContract.View> implements SearchOrderContract.Presenter {
    private DataManager mDataManager;

    @Inject
    SearchOrderPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    private boolean isRefresh = true;
    private int page = 1;


    public void refreshSearchOrders(Context context, String label, String value) {
        // Example: after three loads page is 3. A refresh sets it back to 1 and marks the next
        // result as a fresh list.
        page = 1;
        isRefresh = true;
        getSearchOrders(context, label, value, page, false);
    }

    public void getMoreSearchOrders(Context context, String label, String value) {
        isRefresh = false;
        // page advances before the request and goes back if it fails.
        page += 1;
        getSearchOrders(context, label, value, page, false);
    }

    /**
     * pageCount is sent as given. A direct call with a value other than page leaves page
     * unchanged, yet the failure path still decrements page whenever isRefresh is false.
     */
    public void getSearchOrders(final Context context, String label, String value, int pageCount, boolean isShowDialog) {
        mDataManager.getSearchOrders(pageCount, label, value, new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                ArrayList<StoreOrderBean> storeOrderBeans = GsonUtils.parseJsonArrayWithGson(result, StoreOrderBean.class);
                mView.showSearchOrders(storeOrderBeans,isRefresh);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                // Example: page is 2 and getMoreSearchOrders makes it 3. If that request fails,
                // page returns to 2, so the next load-more asks for page 3 again.
                if (!isRefresh) page--;
            }
        });
    }

    /**
     * Only the server message reaches the view. isShowDialog is passed to BaseCallBack unchanged.
     */
    public void setStoreOrders(String orderId, String storeStatus, boolean isShowDialog, Context context) {
        mDataManager.setStoreOrder(orderId, storeStatus, new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                mView.showSetStoreOrderResult(msg);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
            }
        });
    }
}
