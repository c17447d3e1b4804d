/*
 * Asks the DataManager whether the current session is logged in and reports both success and
 * failure to the view through the single showIsLogin method.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.WelcomeContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;

import javax.inject.Inject;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {


  // 下啦刷新
  private boolean isRefresh = true;
  // 分页
  private int page = 1;

  // 数据data
  private DataManager mDataManager;

  @Inject
  WelcomePresenter(DataManager dataManager) {
    super(dataManager);

    this.mDataManager = dataManager;

  }


  public void getIsLogin(Context mContext) {
    // 不需要提示信息
    mDataManager.getIsLogin(new BaseCallBack<String>(mContext, false) {
      @Override
      protected void onSuccess(String data, String message, int code) {
        mView.showIsLogin(data, message, code);
      }

      @Override
      protected void onFailure(String result, int code) {
        super.onFailure(result, code);
        // After the base failure handling, failures reach the view as empty data, with the failure
        // result in the message slot and the code unchanged, so showIsLogin must treat empty data
        // as the failure case.
        mView.showIsLogin("", result, code);
      }
    });
  }
}
