/*
 * Membership contract: the presenter loads member data and time options, submits a membership with
 * contact and company fields, and pays for the membership or for a time option. Each of these
 * steps answers through its own view callback.
 */
package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StoreInData;

public interface StoreInContract {
    interface View extends AbstractView {
        void showMembers(StoreInData storeInData);

        void showMembersTime(String time);

        void showSetMembersResult(String result, String msg);

        void showPayMembersResult(String msg);

        void showSetMembersTimeResult(String msg);

        void showPayStoreInSuccess(String msg);

        void showPayCallBack(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {


        void getMembers(boolean showDialog, Context context);

        void getMembersTime(boolean showDialog, Context context, String judgment);

        /**
         * Ten string arguments follow the dialog flag and context in a fixed order. Because they
         * share one type, swapping two of them still compiles.
         */
        void setMembers(boolean showDialog, Context context,
                        String id, String type, String mobile, String secretKey, String nickname, String company,
                        String carea, String caddress, String judgment, String pid);

        void payMembers(boolean showDialog,Context context, String orderId);

        /**
         * payWay carries the payment method as a plain string.
         */
        void setMembersTime(boolean showDialog,Context context, String id,String timeId,String payWay);
    }
}
