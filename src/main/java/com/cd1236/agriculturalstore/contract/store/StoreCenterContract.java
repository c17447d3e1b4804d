/*
 * Store centre contract: the view only adds checkUpdateSuccess for update results, and the
 * presenter adds nothing to the base contract.
 */
package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.UpdateBean;

public interface StoreCenterContract {
    interface View extends AbstractView {
        void checkUpdateSuccess(UpdateBean updateBean);

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
