/*
 * Store order contract: the presenter loads orders by state and keyword, refreshes them or loads
 * more, updates an order, and loads or edits base orders. Each list returns with an isRefresh flag
 * telling the view whether to replace the list or append to it.
 */
package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.BaseOrder;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;

import java.util.List;

public interface StoreOrderContract {
    interface View extends AbstractView {
        /**
         * When isRefresh is true the shown list is replaced; when false, a further page is
         * appended.
         */
        void showStoreOrders(List<StoreOrderBean> storeOrderBeans, boolean isRefresh);

        void showSetStoreOrderResult(String msg);

        /**
         * BaseOrder lists come through their own callback, each with its own isRefresh flag.
         */
        void showBaseStoreOrders(List<BaseOrder> baseOrders, boolean isRefresh);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getStoreOrders(String orderState, String keyWord, boolean isShowDialog, Context context);

        /**
         * refreshOrder and getMoreOrder take the context before the dialog flag, which is the
         * opposite of getStoreOrders.
         */
        void refreshOrder(String orderState, String keyWord, Context context, boolean isShowDialog);

        void getMoreOrder(String orderState, String keyWord, Context context, boolean isShowDialog);

        void setStoreOrders(String orderId, String setValue, boolean isShowDialog, Context context);

        void getBaseStoreOrders(String orderState, String keyWord, boolean isShowDialog, Context context);

        void editBaseOrder(String orderId, String orderDeliverId, boolean isShowDialog, Context context);
    }
}
