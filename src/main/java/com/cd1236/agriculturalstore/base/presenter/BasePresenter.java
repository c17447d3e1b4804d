/*
 * Keeps the attached view and passes user storage to the DataManager given at construction.
 * Detaching drops the view and clears any subscriptions held in the composite.
 */
package com.cd1236.agriculturalstore.base.presenter;

import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.model.store.User;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<T extends AbstractView> implements AbstractPresenter<T> {

    protected T mView;
    private DataManager mDataManager;
    private CompositeDisposable compositeDisposable;

    public BasePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(T mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (compositeDisposable != null) {
            // clear() disposes every held subscription but leaves the container usable, so a later
            // attach can add new ones.
            compositeDisposable.clear();
        }
    }

    /**
     * 保存用户信息
     */
    @Override
    public void setUser(User user) {
        mDataManager.setUser(user);
    }

    /**
     * 获取用户信息，用户名为空时视为未登录
     */
    @Override
    public User getUser() {
        // An empty name counts as logged out. A stored user with name "" yields null, while one
        // with name "abc" is read again from the DataManager and returned.
        User user = mDataManager.getUser();
        if (user != null) {
            if (user.name.equals("")) {
                return null;
            }
        }
        return mDataManager.getUser();
    }

}
