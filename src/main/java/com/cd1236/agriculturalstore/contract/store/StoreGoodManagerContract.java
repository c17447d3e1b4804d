package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.model.store.Unit;

import java.util.List;

public interface StoreGoodManagerContract {
    interface View extends AbstractView {
        void showAllGoods(List<StoreGoodsManageBean> orders);

        /**
         * The position is handed back so the screen can update one row without reloading the list.
         */
        void showDelGoodResult(String msg, int delPosition);

        void StoreGoodsQuickResult(String msg, String isQuick, String goodId, int quickPosition);

        void showStoreInfo(StoreGoodsManageBean orders);

        void uploadImgSucc(String url);

        /**
         * Overload with an index for a specific image slot; the one-argument form carries only the
         * url.
         */
        void uploadImgSucc(String url, int index);

        void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean);

        void showSetGoodResult(String msg, boolean add, int vUpdateSucc);

        void showGoodUnit(List<Unit> units);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
