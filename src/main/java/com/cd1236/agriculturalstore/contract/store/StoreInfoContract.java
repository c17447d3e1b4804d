package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;

public interface StoreInfoContract {
    interface View extends AbstractView {
        void showGetCertificateResult(String msg);

        void showIdentityResult(String msg);

        void showStoreInfo(StoreInfoBean storeInfo);

        /**
         * Both the new and the previous logo url are passed, plus an int tag.
         */
        void updateLogoSucc(String newLogoUrl, String logoUrl, int storeLogo);

        void uploadImgSucc(String url);

        /**
         * Unlike the name, introduction and address callbacks, this one carries an int type rather
         * than next.
         */
        void showSetStoreInfoResult(String msg, int type);

        /**
         * Indexed overload for one image slot; the one-argument uploadImgSucc has no position.
         */
        void uploadImgSucc(String url, int index);

        /**
         * Several setter callbacks here carry an int next; its values come from the presenter, not
         * the screen.
         */
        void showSetStoreNameResult(String msg, int next);

        void showSetStoreIntroductionResult(String msg, int next);

        void showSetStoreAddressResult(String msg, int next);

        void showSetStoreNoticeResult(String msg);

        void showSetLicenseResult(String s);

        void showSetQualificationResult(String s);

        void showSetStoreStateResult(String msg, int createStore);

        void showTelSucc(String msg, int type);

        void showBindAlipayResult(String msg, int isSend);

        /**
         * The int time comes back with the data so the screen can tell which request it answers.
         */
        void ShowStatisticalData(StatisticalData statisticalData, int time);

        void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean);

        void showSetTimeResult(String msg, int i);

        void showStoreCategory(StoreCategorys storeCategory);

        void showSetStoreClassSucc(String msg, int next);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
