package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.StoreInData;

public interface StoreInContract {
    interface View extends AbstractView {
        void showMembers(StoreInData storeInData);

        void showMembersTime(String time);

        /**
         * The member time is returned alongside the result text.
         */
        void showSetMembersResult(String result, String memeberTime);

        void showPayMembersResult(String msg);

        void showSetMembersTimeResult(String msg);

        void showPayStoreInSuccess(String msg);

        void showPayCallBack(String msg);
    }

    interface Presenter extends AbstractPresenter<View> {


        void getMembers(boolean showDialog, Context context);

        void getMembersTime(boolean showDialog, Context context, String memeberTime);

        /**
         * Ten String parameters in fixed order; swapping two still compiles, so callers must match
         * positions exactly.
         */
        void setMembers(boolean showDialog, Context context,
                        String id, String deviceNumber, String operator, String imageUrl, String cocId, String isNewReceipt,
                        String isNewDevice, String isNewSignUrl, String mchid, String key);

        /**
         * memeberType is passed as a string; its accepted values are set by the implementation.
         */
        void payMembers(boolean showDialog,Context context, String memeberType);

        void setMembersTime(boolean showDialog,Context context, String memeberTime,String storeName,String shopkeeperName);
    }
}
