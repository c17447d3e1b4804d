/*
 * Pairs a view and a presenter that add nothing to the base contract, so only the shared callbacks
 * and user storage apply.
 */
package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;

public interface AddresContract {

    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
