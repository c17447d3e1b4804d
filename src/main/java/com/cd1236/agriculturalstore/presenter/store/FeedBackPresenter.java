/*
 * Sends the user's feedback text to the server through DataManager and hands the server's reply
 * message to the view. setFeedBackInfo wraps the call in a BaseCallBack built from the caller's
 * Context and dialog flag, and only the success path is overridden.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.FeedBackContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;

import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter{
    private DataManager mDataManager;

    @Inject
    FeedBackPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    private boolean isRefresh = true;
    private int page = 1;

    @Override
    public void setFeedBackInfo(boolean showDialog, Context context, String feedback) {
        // A failed request falls through to BaseCallBack's default onFailure, and this presenter
        // makes no view call in that case.
        mDataManager.setFeedBack(feedback, new BaseCallBack(context, showDialog) {
            @Override
            protected void onSuccess(String jsonString, String message, int code) {
                mView.showFeedBackInfoResult(message);
            }
        });
    }
}
