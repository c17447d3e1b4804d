package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;

import java.util.List;

public interface SearchOrderContract {
    interface View extends AbstractView {
        /**
         * isRefresh tells whether the list replaces the shown one or is a further page.
         */
        void showSearchOrders(List<StoreOrderBean> storeOrderBeans, boolean isRefresh);

        void showSetStoreOrderResult(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
