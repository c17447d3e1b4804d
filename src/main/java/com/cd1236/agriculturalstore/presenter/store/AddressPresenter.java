/*
 * Presenter for the AddresContract view. It takes the injected DataManager, hands it to
 * BasePresenter and keeps its own reference in mDataManager. It declares no request methods beyond
 * the constructor.
 */
package com.cd1236.agriculturalstore.presenter.store;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.AddresContract;
import com.cd1236.agriculturalstore.core.DataManager;

import javax.inject.Inject;

public class AddressPresenter extends BasePresenter<AddresContract.View> implements AddresContract.Presenter{


    private DataManager mDataManager;

    @Inject
    AddressPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }
}
