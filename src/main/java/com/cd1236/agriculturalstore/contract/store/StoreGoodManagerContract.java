/*
 * Goods management contract: the view receives the goods list, store info, one good's details,
 * units, upload results and the outcome of deletes, edits and quick changes. The presenter
 * declares no methods of its own.
 */
package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.model.store.Unit;

import java.util.List;

public interface StoreGoodManagerContract {
    interface View extends AbstractView {
        void showAllGoods(List<StoreGoodsManageBean> categories);

        void showDelGoodResult(String msg, int code);

        /**
         * Gives flag, value, message and a list position in one call, so the view can update a
         * single row.
         */
        void StoreGoodsQuickResult(String flag, String value, String msg, int position);

        void showStoreInfo(StoreGoodsManageBean storeInfo);

        void uploadImgSucc(String url);

        /**
         * Overload with the id of the view the image was picked for; the one-argument form carries
         * only the url.
         */
        void uploadImgSucc(String url, int viewId);

        void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean);

        /**
         * isEdit separates an edit from a newly added good within the same result callback.
         */
        void showSetGoodResult(String msg, boolean isEdit, int code);

        void showGoodUnit(List<Unit> units);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
