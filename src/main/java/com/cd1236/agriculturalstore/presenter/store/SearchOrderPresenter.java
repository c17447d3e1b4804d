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

/**
 * Paged order search for SearchOrderContract.View. page and isRefresh carry state between calls.
 */
public class SearchOrderPresenter extends BasePresenter<SearchOrderContract.View> implements SearchOrderContract.Presenter {
    private DataManager mDataManager;

    @Inject
    SearchOrderPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    private boolean isRefresh = true;
    private int page = 1;


    /**
     * Starts over at page 1 and marks the next result as a refresh.
     */
    public void refreshSearchOrders(Context context, String key, String token) {
        page = 1;
        isRefresh = true;
        getSearchOrders(context, key,token, page, false);
    }

    public void getMoreSearchOrders(Context context, String key, String token) {
        isRefresh = false;
        // page advances before the request and goes back if it fails.
        page += 1;
        getSearchOrders(context, key,token, page, false);
    }

    /**
     * Fetches one page. Calling it directly leaves page and isRefresh unchanged.
     */
    public void getSearchOrders(final Context context, String key, String token, int pageCount, boolean isFull) {
        mDataManager.getSearchOrders(pageCount, key,token, new BaseCallBack(context, isFull) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                ArrayList<StoreOrderBean> storeOrderBeans = GsonUtils.parseJsonArrayWithGson(result, StoreOrderBean.class);
                // isRefresh is read when the response arrives, so it reflects the latest refresh
                // or load-more call.
                mView.showSearchOrders(storeOrderBeans,isRefresh);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                if (!isRefresh) page--;
            }
        });
    }

    /**
     * Only the server message reaches the view. isFull is passed to BaseCallBack unchanged.
     */
    public void setStoreOrders(String orderid, String storeStatus, boolean isFull, Context context) {
        mDataManager.setStoreOrder(orderid, storeStatus, new BaseCallBack(context, isFull) {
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
