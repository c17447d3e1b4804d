/*
 * Shop page contract: the presenter loads the shop's info and the goods of one category. The view
 * shows the info, and it shows the goods along with a flag for whether more pages remain.
 */
package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.ShopClassGoods;
import com.cd1236.agriculturalstore.model.store.ShopInfo;

import java.util.List;

public interface ShopDescriptionContract {
    interface View extends AbstractView {
        void showData(ShopInfo shopInfo);

        void showAndhideGoods();

        /**
         * hasMore tells the view whether another page of goods can still be requested.
         */
        void showGoods(List<ShopClassGoods.Goods> goods, boolean hasMore);
    }

    interface Presenter extends AbstractPresenter<View> {

        void requestShopData(Context mContext, String storeId, boolean isShowDialog);

        /**
         * Two requestClasseGoods overloads share a name; the one below adds int page, so argument
         * types decide which runs.
         */
        void requestClasseGoods(Context mContext, String categoryId, String storeId, boolean isShowDialog);

        /**
         * page selects which page of the category's goods is fetched.
         */
        void requestClasseGoods(Context mContext, int page, String categoryId, String storeId, boolean isShowDialog);
    }
}
