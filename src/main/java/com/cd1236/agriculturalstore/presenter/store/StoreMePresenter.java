/*
 * Sends the StoreMeContract requests: store info, agreement text, update data, wallet balance,
 * logout and Alipay withdrawal. Each request goes through DataManager with an anonymous
 * BaseCallBack that reports to the view. getStoreInfo copies the parsed store info into the saved
 * User. getRemainingMoney writes both amounts into the saved UserWallet before calling the view.
 * checkUpdate and getRemainingMoney leave failures to BaseCallBack alone.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.StoreMeContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.RemainingMoney;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.model.store.UserWallet;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;

import javax.inject.Inject;

public class StoreMePresenter extends BasePresenter<StoreMeContract.View> implements StoreMeContract.Presenter {
    private DataManager mDataManager;
    private int page = 1;
    private boolean isRefresh = true;


    @Inject
    StoreMePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * Works like StoreInfoPresenter.getStoreInfo: shows the parsed store info, then copies it onto
     * the saved User, ignoring any exception from that copy.
     */
    @Override
    public void getStoreInfo(Context context, boolean showDialog) {
        mDataManager.getStoreInfo(new BaseCallBack(context, showDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                StoreInfoBean storeInfoBean = GsonUtils.parseJsonWithGson(jsonString, StoreInfoBean.class);
                mView.showStoreInfo(storeInfoBean);
                try{
                    User user=getUser();
                    user.storeInfoBean=storeInfoBean;
                    setUser(user);
                }catch (Exception e){

                }
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void getStoreAgreement(Context context, boolean showDialog) {
        mDataManager.getStoreAgreement(new BaseCallBack(context, showDialog) {

            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                // The agreement reaches the view as the raw JSON body, unparsed.
                mView.showStoreAgreement(jsonString);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void checkUpdate(Context context) {
        // Uses the single-argument BaseCallBack and does not override onFailure, so only
        // BaseCallBack handles a failed check.
        mDataManager.checkUpdate(new BaseCallBack(context) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                UpdateBean updateBean= GsonUtils.parseJsonWithGson(jsonString,UpdateBean.class);
                mView.checkUpdateSuccess(updateBean);
            }

        });

    }

    @Override
    public void loginOut(Context context) {
        // Only the raw body reaches the view; nothing in this method clears the saved User or
        // wallet.
        mDataManager.loginOut(new BaseCallBack(context, false) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showLoginOutResult(jsonString);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void alipayWithdrawal(String id, String money, Context context) {
        // The store id and amount are forwarded as strings, with no checks here.
        mDataManager.alipayWithdrawal(id, money,  new BaseCallBack(context, false) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                // The withdrawal reply is passed to the view as raw JSON; no saved wallet data
                // changes here.
                mView.showAlipayWithdrawal(jsonString);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
            }
        });
    }

    @Override
    public void getRemainingMoney(Context context) {
        mDataManager.getRemainingMoney(new BaseCallBack(context, false) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                // Note the mapping: lines feeds remainingMoney and money feeds allMoney.
                RemainingMoney remainingMoney=GsonUtils.parseJsonWithGson(jsonString,RemainingMoney.class);
                // A null parse skips the wallet update, but the view is still called below with
                // null.
                if(remainingMoney!=null){
                    // A NumberFormatException from a non-numeric amount, or a null wallet, lands
                    // in the empty catch, so setUserWallet is skipped while the view is still
                    // shown the reply.
                    try{
                        UserWallet userWallet=SaveDataUtils.getUserWallet();
                        // When StringUtils.checkString rejects the text, the amount becomes 0.0
                        // instead of keeping the previous wallet value; when it accepts,
                        // Double.parseDouble converts it, so "12.50" gives 12.5.
                        if(StringUtils.checkString(remainingMoney.lines)){
                            userWallet.remainingMoney=Double.parseDouble(remainingMoney.lines);
                        }else{
                            userWallet.remainingMoney=0.0;
                        }
                        if(StringUtils.checkString(remainingMoney.money)){
                            userWallet.allMoney=Double.parseDouble(remainingMoney.money);
                        }else{
                            userWallet.allMoney=0.0;
                        }
                        SaveDataUtils.setUserWallet(userWallet);
                    }catch (Exception e){

                    }

                }

                mView.showRemainingMoney(remainingMoney,message);
            }
        });
    }
}
