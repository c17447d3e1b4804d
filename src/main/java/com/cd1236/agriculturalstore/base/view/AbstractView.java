package com.cd1236.agriculturalstore.base.view;

/**
 * Callbacks every screen offers its presenter: state switches (loading, normal, error, login),
 * reload, and message display.
 */
public interface AbstractView {
    void reload();

    void showLoading(int type);

    void showNormal();

    void showError();

    void showLoginView();

    void showErrorMsg(String errorMsg);

    void showToast(String msg);

    void showSnackBar(String msg);

}
