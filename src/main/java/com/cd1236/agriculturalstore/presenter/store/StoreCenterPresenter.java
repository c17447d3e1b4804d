/*
 * Runs the store owner's start-up checks: a silent re-login with the cached name and password, an
 * app update check, and loading the store info. A failed re-login, whether an error or a non-200
 * code, clears the cookie jar, the "login" preference and the saved user, then opens
 * LoginActivity. The store info result is saved into the cached user. When its judgment differs
 * from the saved user type, a REFRESH_USER_TYPE event is posted on the default EventBus.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;
import android.content.Intent;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.StoreCenterContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SPUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.LoginActivity;
import com.luck.picture.lib.tools.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StoreCenterPresenter extends BasePresenter<StoreCenterContract.View>
        implements StoreCenterContract.Presenter {

    private DataManager mDataManager;

    private boolean isRefresh = true;
    private int page = 1;
    @Inject
    StoreCenterPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * Does nothing unless there is a saved user whose name and pwd both pass
     * StringUtils.checkString. The request shows no dialog.
     */
    public void autoLogin(Context context) {
        User user = SaveDataUtils.getUser();
        if (user == null || !StringUtils.checkString(user.name) || !StringUtils.checkString(user.pwd))
            return;

        mDataManager.loginAdmin(user.name, user.pwd, new BaseCallBack(context, false){
            @Override
            protected void onSuccess(String str, String message, int code) {
                // Any code other than 200 is handled like a failure, with the same three clearing
                // steps, and the login screen is started from the callback's mContext.
                if (code != 200)
                {
                    RetrofitUtils.cookieJar.clear();
                    SPUtils.put(mContext, "login", false);
                    SaveDataUtils.setUser(null);
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
            @Override
            protected void onFailure(String e,int code) {
                // super.onFailure runs first, followed by the same clearing and redirect as a
                // non-200 success.
                super.onFailure(e, code);
                RetrofitUtils.cookieJar.clear();
                SPUtils.put(mContext, "login", false);
                SaveDataUtils.setUser(null);
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
    }

    /**
     * //检查更新
     * @param context
     */
    public void checkUpdate(Context context) {
        // The request shows no dialog, and the parsed UpdateBean is given to the view without
        // checks.
        mDataManager.checkUpdate(new BaseCallBack(context, false){
            @Override
            protected void onSuccess(String str,String message,int code) {
                UpdateBean updateBean = GsonUtils.parseJsonWithGson(str, UpdateBean.class);
                mView.checkUpdateSuccess(updateBean);
            }
        });
    }

    /**
     * //获取店铺基本信息
     * @param context
     */
    public void getStoreInfo(Context context, boolean isShowDialog) {
        mDataManager.getStoreInfo(new BaseCallBack(context, isShowDialog) {
            @Override
            protected void onSuccess(String str, String message,int code) {
                // The saved user type is read before parsing and is later compared, as a string,
                // with the store's judgment.
                int userType = SaveDataUtils.getUserType();

                StoreInfoBean storeInfoBean = GsonUtils.parseJsonWithGson(str, StoreInfoBean.class);
                // Only when there is no store info, or both id and business_name fail the check, is
                // the login shown as expired. Execution then continues, so the cached user is still updated.
                if (storeInfoBean == null || !StringUtils.checkString(storeInfoBean.id) && !StringUtils.checkString(storeInfoBean.business_name))
                {
                    ToastUtils.s(context, "登录失效，请重新登录");
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                // Any exception while reading or saving the user, or during the comparison, is
                // caught and ignored, so no event is posted in that case.
                try {
                    User currentUser = getUser();
                    // The cached user takes the new store info, even when it is null, and is
                    // written back through setUser.
                    currentUser.storeInfoBean = storeInfoBean;
                    setUser(currentUser);
                    // The event is posted only when judgment differs from the stored type. For
                    // example, judgment "2" against type 1 posts REFRESH_USER_TYPE, while "1"
                    // against 1 returns.
                    if (storeInfoBean == null || storeInfoBean.judgment.equals("" + userType))
                        return;

                    EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_USER_TYPE));

                }catch (Exception e){

                }

            }

            @Override
            protected void onFailure(String e,int code) {
                super.onFailure(e, code);
            }
        });


    }
}
