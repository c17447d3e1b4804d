package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;

import okhttp3.MultipartBody;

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
        void getStoreInfo(Context context, boolean showDialog);

        void getStoreCategory(Context context, boolean showDialog);

        void setStoreNotice(String noticeName, String storeId, Context context);

        void setTelephone(String telName, String telValue, Context context);

        void setStoreClass(String categoryName, String categoryValue, String isPublic, Context context);

        void getCertificate(Context context);

        void setIdentity(String storeId, String frontUrl, String backUrl, String handlerUrl, Context context);

        void setLicense(String storeId, String frontUrl, String backUrl, String name, Context context);

        void setQualification(String storeId, String frontUrl, String backUrl, String name, String data, Context context);

        void setQualification(String storeId, String frontUrl, String backUrl, String name, String useTimes, String value, String storeClass, Context context);

        void setStoreInfo(String storeName, String telephone, String storeState,
                          String backgroundPic, String storeUrl, String category, String categoryId, String cardBackUrl,
                          String cardFrontUrl, String aptitude, String billimg, String slogo,
                          String sphoto, String longitude, String latitude, String storeIntro,
                          String businessTime, String sendStartPrice, String payType, Context context);

        void setStoreTime(String beginTime, String endTime, String beginTime2, String endTime2, String storeId, Context context);

        void setStoreAddress(String addressValue, String province, String city,
                             String area, String street, String longitude, String latitude, Context context);

        void setStoreIntroduction(String introductionName, String introductionValue, Context context);

        void bindAlipay(String aliPayNumber, String name, Context context);

        void setStoreName(String storeNameName, String storeNameValue, Context context);

        void setStoreState(String stateValue, Context context);

        void getDetailsGoods(String id, Context context, boolean showDialog);

        void uploadImg(MultipartBody.Part img, Context context);

        void uploadImg(MultipartBody.Part img, int checkId, Context context);

        void setStoreLogo(String url, String storeId, Context context);

        void getStatisticalData(Context context);
    }
}
