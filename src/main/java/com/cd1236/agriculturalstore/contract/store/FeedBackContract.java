/*
 * Feedback screen contract: the presenter sends the feedback text with a dialog flag, and the view
 * receives the server's message through showFeedBackInfoResult.
 */
package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;

public interface FeedBackContract {
    interface View extends AbstractView {
        void showFeedBackInfoResult(String msg);
    }
    interface Presenter extends AbstractPresenter<View> {
        void setFeedBackInfo(boolean showDialog, Context context, String feedback);
    }
}
