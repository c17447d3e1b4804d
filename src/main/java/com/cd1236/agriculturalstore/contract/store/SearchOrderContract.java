package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;

import java.util.List;

public interface SearchOrderContract {
    interface View extends AbstractView {
        /**
         * The boolean travels with the list, so the screen need not infer it from the list size.
         */
        void showSearchOrders(List<StoreOrderBean> userOrderList, boolean hasDats);

        void showSetStoreOrderResult(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
