/*
 * Requests the wallet balance, store details, Alipay withdrawals and password checks from the
 * DataManager and passes each answer to the attached view. Every method starts one asynchronous
 * call, and its BaseCallBack onSuccess either parses the response or relays it as is. The balance
 * and store-info results are also copied into locally saved wallet and user data.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.StoreWalletContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.RemainingMoney;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.model.store.UserWallet;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;

import javax.inject.Inject;

public class StoreWalletPresenter extends BasePresenter<StoreWalletContract.View> implements StoreWalletContract.Presenter {


  // 下啦刷新
  private boolean isRefresh = true;
  // 分页
  private int page = 1;

  // 数据data
  private DataManager mDataManager;

  /**
   * Dagger supplies the DataManager; it goes to BasePresenter and is also kept here for the
   * request methods.
   */
  @Inject
  StoreWalletPresenter(DataManager dataManager) {
    super(dataManager);

    this.mDataManager = dataManager;

  }


  public void getRemainingMoney(Context mContext) {
    // The false flag sits in the same constructor position as the isShowDialog parameter that
    // getStoreInfo passes.
    mDataManager.getRemainingMoney(new BaseCallBack<String>(mContext, false) {
      @Override
      protected void onSuccess(String data, String message, int code) {

        // A null parse result skips the local save but is still handed to the view below.
        RemainingMoney mRemainingMoney = GsonUtils.parseJsonWithGson(data, RemainingMoney.class);
        if (mRemainingMoney != null) {
          // Any exception, such as a NumberFormatException from a malformed amount, is swallowed,
          // and setUserWallet is then not reached.
          try {
            UserWallet mUserWallet = SaveDataUtils.getUserWallet();
            // lines fills remainingMoney and money fills allMoney; for example lines "12.50"
            // becomes 12.5, while a string that fails checkString becomes 0.0.
            if (StringUtils.checkString(mRemainingMoney.lines)) {
              mUserWallet.remainingMoney = Double.parseDouble(mRemainingMoney.lines);
            } else {
              mUserWallet.remainingMoney = 0.0;
            }
            if (StringUtils.checkString(mRemainingMoney.money)) {
              mUserWallet.allMoney = Double.parseDouble(mRemainingMoney.money);
            } else {
              mUserWallet.allMoney = 0.0;
            }
            SaveDataUtils.setUserWallet(mUserWallet);
          } catch (Exception e) {
          }
        }

        // Runs whether or not parsing and saving succeeded.
        mView.showRemainingMoney(mRemainingMoney, message);
      }
    });
  }

  public void getStoreInfo(Context mContext, boolean isShowDialog) {

    mDataManager.getStoreInfo(new BaseCallBack<String>(mContext, isShowDialog) {
      @Override
      protected void onSuccess(String data, String message, int code) {

        StoreInfoBean mStoreInfoBean = GsonUtils.parseJsonWithGson(data, StoreInfoBean.class);
        // The view is updated before the save, and a null parse result is stored into the user as
        // a null storeInfoBean.
        mView.showStoreInfo(mStoreInfoBean);

        try {
          User mUser = getUser();
          mUser.storeInfoBean = mStoreInfoBean;
          setUser(mUser);
        } catch (Exception e) {
        }
      }

      @Override
      protected void onFailure(String result, int code) {
        super.onFailure(result, code);
      }
    });
  }

  /**
   * id and money go to the data layer unchanged. No amount or format check is done here.
   */
  public void alipayWithdrawal(String id, String money, Context mContext) {
    mDataManager.alipayWithdrawal(id, money, new BaseCallBack<String>(mContext, false) {
      @Override
      protected void onSuccess(String data, String message, int code) {
        mView.showAlipayWithdrawal(message);
      }

      @Override
      protected void onFailure(String result, int code) {
        super.onFailure(result, code);
      }
    });
  }

  public void checkPwd(String pwd, Context mContext) {
    mDataManager.checkPwd(pwd, new BaseCallBack<String>(mContext) {
      @Override
      protected void onSuccess(String data, String message, int code) {
        // The raw response data goes to the view unparsed, so the view decides what counts as a
        // pass or a fail.
        mView.checkPwd(data, message);
      }
    });
  }
}
