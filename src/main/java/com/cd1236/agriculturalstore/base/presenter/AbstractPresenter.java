/*
 * Presenter side of every screen contract: attaches and detaches a view, and saves and reads the
 * logged-in user.
 */
package com.cd1236.agriculturalstore.base.presenter;

import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.User;

public interface AbstractPresenter<T extends AbstractView> {

    void attachView(T mView);

    void detachView();

    /**
     * 保存用户登录信息
     */
    void setUser(User user);

    /**
     * 获取用户登录信息
     */
    User getUser();

}
