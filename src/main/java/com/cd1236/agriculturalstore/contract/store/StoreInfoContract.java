/*
 * Store settings contract: the presenter reads store info, categories, goods details and
 * statistics, and it uploads images. It also sends store settings one request at a time: name,
 * notice, hours, address, logo, licences, identity, qualification, class, telephone, payment
 * account and state. Results return through matching view callbacks, mostly as a message with an
 * integer code.
 */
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
        void showGetCertificateResult(String result);

        void showIdentityResult(String msg);

        void showStoreInfo(StoreInfoBean storeInfo);

        /**
         * The logo result carries a result string, a message and a code, which is more than the
         * other setters report.
         */
        void updateLogoSucc(String result, String msg, int code);

        void uploadImgSucc(String url);

        void showSetStoreInfoResult(String msg, int code);

        /**
         * Answers uploadImg with a checkId, which comes back unchanged to name the image slot; the
         * one-argument uploadImgSucc has none.
         */
        void uploadImgSucc(String url, int checkId);

        void showSetStoreNameResult(String msg, int code);

        void showSetStoreIntroductionResult(String msg, int code);

        void showSetStoreAddressResult(String msg, int code);

        /**
         * The notice, licence and qualification results carry only a message, with no code.
         */
        void showSetStoreNoticeResult(String msg);

        void showSetLicenseResult(String msg);

        void showSetQualificationResult(String msg);

        void showSetStoreStateResult(String msg, int code);

        void showTelSucc(String msg, int code);

        void showBindAlipayResult(String msg, int code);

        /**
         * Statistics arrive together with the reply code.
         */
        void ShowStatisticalData(StatisticalData statisticalData, int code);

        void showDetailsGoods(StoreGoodsDetailBean storeGoodsDetailBean);

        void showSetTimeResult(String msg, int code);

        void showStoreCategory(StoreCategorys storeCategory);

        void showSetStoreClassSucc(String msg, int code);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getStoreInfo(Context context, boolean showDialog);

        void getStoreCategory(Context context, boolean showDialog);

        void setStoreNotice(String notice, String storeId, Context context);

        void setTelephone(String storeId, String telephone, Context context);

        void setStoreClass(String storeId, String classCate, String classSub, Context context);

        void getCertificate(Context context);

        void setIdentity(String type, String storeId, String frontUrl, String backUrl, Context context);

        void setLicense(String type, String storeId, String license, String licenseS, Context context);

        /**
         * This overload takes a type and three qualification strings, six parameters against eight
         * in the next one, so the argument count picks which one runs.
         */
        void setQualification(String type, String storeId, String qualification, String qualificationS, String qualificationT, Context context);

        /**
         * This eight-parameter overload sends front and back urls with name, use times, value and
         * store class for one store.
         */
        void setQualification(String storeId, String frontUrl, String backUrl, String name, String useTimes, String value, String storeClass, Context context);

        /**
         * Nineteen string fields come before the context in a fixed order. Since all share one
         * type, swapping two of them still compiles.
         */
        void setStoreInfo(String businessName, String classCate, String classSub,
                          String logo, String recommend, String province, String city, String district,
                          String address, String mapLng, String mapLat, String telephone,
                          String openTime, String openTime1, String closeTime, String closeTime1,
                          String day, String license2, String foods, Context context);

        /**
         * Takes two begin and end pairs before storeId, and the result returns through
         * showSetTimeResult.
         */
        void setStoreTime(String beginTime, String endTime, String beginTime2, String endTime2, String storeId, Context context);

        /**
         * Longitude comes before latitude, the same order setStoreInfo uses for mapLng and mapLat.
         */
        void setStoreAddress(String storeId, String province, String city,
                             String district, String address, String longitude, String latitude, Context context);

        void setStoreIntroduction(String storeId, String introduction, Context context);

        /**
         * Alipay binding takes no storeId; it sends only the account number and the holder name.
         */
        void bindAlipay(String aliPayNumber, String name, Context context);

        void setStoreName(String storeId, String storeName, Context context);

        /**
         * Unlike the other setters, setStoreState takes no storeId, only the new state value.
         */
        void setStoreState(String stateValue, Context context);

        void getDetailsGoods(String id, Context context, boolean showDialog);

        /**
         * A plain upload answers through the one-argument uploadImgSucc.
         */
        void uploadImg(MultipartBody.Part img, Context context);

        void uploadImg(MultipartBody.Part img, int checkId, Context context);

        void setStoreLogo(String storeId, String logo, Context context);

        void getStatisticalData(Context context);
    }
}
