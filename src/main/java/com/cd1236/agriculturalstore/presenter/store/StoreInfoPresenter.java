/*
 * Sends store-settings requests to DataManager and hands each reply to the view held by
 * BasePresenter. Every method builds an anonymous BaseCallBack. Its onSuccess either parses the
 * JSON body with GsonUtils into a model (store info, categories, goods detail, statistics) or
 * passes on the raw body, message and code, while onFailure only defers to BaseCallBack. Most
 * single-field setters send a fixed key such as "logo" or "address" together with the store id.
 * Two replies also change local state: store info is copied into the saved User and statistics go
 * to SaveDataUtils, while successful image uploads call GlideUtil.clearPhotoCache.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.StoreInfoContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.StatisticalData;
import com.cd1236.agriculturalstore.model.store.StoreCategorys;
import com.cd1236.agriculturalstore.model.store.StoreGoodsDetailBean;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * mView is read inside each callback, so a reply goes to whatever view the presenter holds when
 * the response arrives, not when the request was sent.
 */
public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.View> implements StoreInfoContract.Presenter {
    /**
     * Holds the same DataManager that is also passed to BasePresenter's constructor; every request
     * in this class goes through this field.
     */
    private DataManager mDataManager;
    private int page = 1;
    private boolean isRefresh = true;


    @Inject
    StoreInfoPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getStoreInfo(Context context, boolean showDialog) {
        mDataManager.getStoreInfo(new BaseCallBack(context, showDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                StoreInfoBean storeInfoBean = GsonUtils.parseJsonWithGson(jsonString, StoreInfoBean.class);
                // The view is updated before the save, so the screen shows the new data even if
                // storing it fails below.
                mView.showStoreInfo(storeInfoBean);
                // getUser and setUser come from BasePresenter; if getUser returns null or either
                // call throws, the exception is caught and ignored, and the view keeps the data it
                // was already given.
                try{
                    User user=getUser();
                    // Replaces the whole storeInfoBean reference, so nothing from the previous
                    // copy is merged into the new one.
                    user.storeInfoBean=storeInfoBean;
                    setUser(user);
                }catch (Exception e){

                }
            }

            // Only delegates to BaseCallBack, so the view gets no call of its own on failure;
            // every onFailure override in this class does the same.
            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void getStoreCategory(Context context, boolean showDialog) {

        mDataManager.getStoreCategory(new BaseCallBack(context, showDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                // The body is parsed as one StoreCategorys object, not an array, and is passed on
                // without a null check.
                StoreCategorys storeCategorys = GsonUtils.parseJsonWithGson(jsonString, StoreCategorys.class);
                mView.showStoreCategory(storeCategorys);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });

    }

    @Override
    public void setStoreNotice(String notice, String storeId, Context context) {
        // "notice" is the field key; the store id goes before the notice text.
        mDataManager.setStoreNotice("notice", storeId, notice, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                // Only the server message reaches the view; the code and the body are dropped.
                mView.showSetStoreNoticeResult(message);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void setTelephone(String storeId, String telephone, Context context) {
        // "telephone" is the field key sent with the store id and the number. On success the view
        // gets the server message and code; the body is not parsed.
        mDataManager.addTelephone("telephone", storeId, telephone, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showTelSucc(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void setStoreClass(String storeId, String classCate,String classSub, Context context) {
        // "category" is the field key, sent with the store id and both class names.
        mDataManager.setStoreClass("category", storeId, classCate,classSub, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetStoreClassSucc(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    /**
     * Passes false to BaseCallBack, unlike most setters here, which use the single-argument
     * constructor.
     */
    @Override
    public void getCertificate(Context context) {
        // The view parses the certificates itself, so the JSON text goes to it unchanged.
        mDataManager.getCertificate(new BaseCallBack(context, false) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showGetCertificateResult(jsonString);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    /**
     * The screen passes the field key first, then the store id and the images; they are sent in
     * that order.
     */
    @Override
    public void setIdentity(String type, String storeId, String frontUrl, String backUrl, Context context) {
        mDataManager.setIdentity(type, storeId, frontUrl, backUrl, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showIdentityResult(message);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    /**
     * Same shape as setIdentity: the caller supplies the key in type, followed by the store id and
     * the two license values.
     */
    @Override
    public void setLicense(String type, String storeId, String license, String licenseS, Context context) {
        mDataManager.setLicense(type, storeId, license, licenseS, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetLicenseResult(message);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    /**
     * Like setLicense, but with three qualification values after the store id; the key again comes
     * from the caller.
     */
    @Override
    public void setQualification(String type, String storeId, String qualification, String qualificationS, String qualificationT, Context context) {
        mDataManager.setQualification(type, storeId, qualification, qualificationS, qualificationT, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetQualificationResult(message);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void setQualification(String storeId, String frontUrl, String backUrl, String name, String useTimes, String value, String storeClass, Context context) {

    }

    /**
     * Sends every store field in one request, in the parameter order with context left off; unlike
     * the single-field setters, no field key or store id is passed.
     */
    @Override
    public void setStoreInfo(String businessName, String classCate, String classSub,
                             String logo, String recommend, String province,String city, String district,
                             String address, String mapLng, String mapLat, String telephone,
                             String openTime, String openTime1, String closeTime, String closeTime1,
                             String day, String license2, String foods, Context context) {
        // These nineteen arguments are all strings taken by position, so a swap would still
        // compile; keep this order in step with DataManager.setStoreInfo.
        mDataManager.setStoreInfo(businessName, classCate, classSub, logo, recommend,province,city, district, address,
                mapLng, mapLat, telephone, openTime,
                openTime1, closeTime, closeTime1, day, license2, foods, new BaseCallBack(context) {
                    @Override
                    protected void onSuccess(String jsonString, String message, int code) {
                        mView.showSetStoreInfoResult(message, code);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }
                });
    }

    @Override
    public void setStoreTime(String beginTime, String endTime, String beginTime2, String endTime2, String storeId, Context context) {
        // Sends the key "time" and the store id first, then the four times in the order they
        // arrive: beginTime, endTime, beginTime2, endTime2.
        mDataManager.setStoreTime("time", storeId, beginTime, endTime, beginTime2, endTime2, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetTimeResult(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void setStoreAddress(String storeId, String province, String city,
                                String district, String address, String longitude, String latitude, Context context) {
        // After "address" and the store id, the location is sent as province, city, district,
        // address, then latitude before longitude, which reverses the order of this method's
        // parameters.
        mDataManager.setStoreAddress("address", storeId, province, city, district, address, latitude, longitude, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetStoreAddressResult(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });

    }

    @Override
    public void setStoreIntroduction(String storeId, String introduction, Context context) {
        // The introduction text goes through setStoreRecommend under the key "recommend", the same
        // name setStoreInfo uses for this value.
        mDataManager.setStoreRecommend("recommend", storeId, introduction, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetStoreIntroductionResult(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void bindAlipay(String aliPayNumber, String name, Context context) {
        // No store id or field key is sent here; only the account number and the name are passed
        // on.
        mDataManager.bindAlipay(aliPayNumber, name, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showBindAlipayResult(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }


    @Override
    public void setStoreName(String storeId, String storeName, Context context) {
        // The key "business_name" pairs with the store id and the new name; the view gets the
        // message and code.
        mDataManager.setStoreName("business_name", storeId, storeName, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetStoreNameResult(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void setStoreState(String stateValue, Context context) {
        // Only the state value is sent, with no store id and no key.
        mDataManager.setStoreState(stateValue, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showSetStoreStateResult(message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void getDetailsGoods(String id, Context context, boolean showDialog) {
        // Looks up one goods item by id; showDialog goes to BaseCallBack, and the body is parsed
        // as StoreGoodsDetailBean before it is shown.
        mDataManager.getDetailsGoods(id, new BaseCallBack(context, showDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                StoreGoodsDetailBean storeGoodsDetailBean = GsonUtils.parseJsonWithGson(jsonString, StoreGoodsDetailBean.class);
                mView.showDetailsGoods(storeGoodsDetailBean);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }


    @Override
    public void uploadImg(MultipartBody.Part img, Context context) {
        mDataManager.uploadImg(img, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                // The view receives the raw JSON reply, which it is left to read itself.
                mView.uploadImgSucc(jsonString);
                // Runs only on success and after the view call, so the view sees the reply before
                // the cache is cleared.
                GlideUtil.clearPhotoCache(context);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    /**
     * checkId is returned with the reply unchanged, so the view gets back the same id it passed in
     * and can match the result to its request.
     */
    @Override
    public void uploadImg(MultipartBody.Part img, final int checkId, Context context) {
        mDataManager.uploadImg(img, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.uploadImgSucc(jsonString, checkId);
                GlideUtil.clearPhotoCache(context);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void setStoreLogo(String storeId, String logo, Context context) {
        // Sends the key "logo" with false to BaseCallBack; the view gets the body, the message and
        // the code.
        mDataManager.setStoreLogo("logo", storeId, logo, new BaseCallBack(context, false) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.updateLogoSucc(jsonString, message, code);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void getStatisticalData(Context context) {
        mDataManager.getStatisticalData(new BaseCallBack(context, false) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                // The parsed statistics are shown first and then saved through SaveDataUtils;
                // neither step checks for a null parse.
                StatisticalData statisticalData=GsonUtils.parseJsonWithGson(jsonString,StatisticalData.class);
                mView.ShowStatisticalData(statisticalData, code);
                SaveDataUtils.setStatisticalData(statisticalData);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }
}
