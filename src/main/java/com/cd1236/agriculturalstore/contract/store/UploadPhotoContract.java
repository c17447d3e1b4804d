/*
 * Photo upload contract: the view learns of a batch upload as one urls string and of a single
 * upload together with its index.
 */
package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;

public interface UploadPhotoContract {
    interface View extends AbstractView {
        void uploadImgsSucc(String urls);

        void uploadImgSucc(String url,int index);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
