/*
 * Presenter for the NoContract view. It takes the injected DataManager, passes it to BasePresenter
 * and keeps a reference. It declares no request methods, only the paging fields isRefresh and
 * page, which start at true and 1.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.core.DataManager;

import javax.inject.Inject;

public class NoPresenter extends BasePresenter<NoContract.View> implements NoContract.Presenter{
    private DataManager mDataManager;

    @Inject
    NoPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    private boolean isRefresh = true;
    private int page = 1;
}
