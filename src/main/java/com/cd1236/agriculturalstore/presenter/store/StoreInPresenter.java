/*
 * Handles store membership: fetching member info, saving the member form, loading membership
 * periods for a judgment value, choosing a period and payment way, reporting a finished store-in
 * payment, and fetching the payment page. All but the last go through DataManager with a
 * BaseCallBack and pass the raw or parsed result to the view. payMembers instead creates
 * MainService from RetrofitUtils' pay Retrofit and moves it from IO to the main thread with
 * RxHelper. It then turns the returned HTML into plain text for the view.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;
import android.text.Html;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.StoreInContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.core.net.RxHelper;
import com.cd1236.agriculturalstore.core.net.api.main.MainService;
import com.cd1236.agriculturalstore.model.store.StoreInData;
import com.cd1236.agriculturalstore.tool.GsonUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class StoreInPresenter extends BasePresenter<StoreInContract.View>
        implements StoreInContract.Presenter {

    private DataManager mDataManager;

    private boolean isRefresh = true;
    private int page = 1;
    @Inject
    StoreInPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    @Override
    public void getMembers(boolean isLoading, Context context) {
        // isLoading is passed to BaseCallBack as its dialog flag, and the parsed StoreInData
        // reaches the view unchecked.
        mDataManager.getMembers(new BaseCallBack(context,isLoading){
            @Override
            protected void onSuccess(String result,String message,int code) {
                StoreInData storeInData = GsonUtils.parseJsonWithGson(result, StoreInData.class);
                mView.showMembers(storeInData);
            }

            @Override
            protected void onFailure(String result,int code) {
                super.onFailure(result, code);
            }
        });
    }

    @Override
    public void setMembers(boolean isLoading, Context context, String id, String type, String mobile, String secretKey, String nickname,
                           String company, String carea, String caddress, String judgment, String pid) {
        // The form fields are passed through in this order, and the view receives the raw result
        // together with the server message.
        mDataManager.setMembers(id, type, mobile, secretKey, nickname,
                company, carea, caddress, judgment, pid, new BaseCallBack(context, isLoading) {
                    @Override
                    protected void onSuccess(String result, String msg,int code) {
                        mView.showSetMembersResult(result,msg);
                    }

                    @Override
                    protected void onFailure(String result,int code) {
                        super.onFailure(result, code);
                    }
                });
    }

    @Override
    public void getMembersTime(boolean isLoading, Context context,String judgment) {
        // The result is not parsed, so the view receives the raw string for the given judgment.
        mDataManager.getMembersTime(judgment,new BaseCallBack(context,isLoading) {
            @Override
            protected void onSuccess(String result, String msg,int code) {
                mView.showMembersTime(result);
            }

            @Override
            protected void onFailure(String result,int code) {
                super.onFailure(result, code);
            }
        });

    }

    @Override
    public void setMembersTime(boolean isLoading, Context context,String id,String timeId,String payWay) {
        // The chosen member id, period id and payment way are sent as given, and the view receives
        // the unparsed result.
        mDataManager.setMembersTime(id,timeId,payWay,new BaseCallBack(context,isLoading) {
            @Override
            protected void onSuccess(String result, String message,int code) {
                mView.showSetMembersTimeResult(result);
            }

            @Override
            protected void onFailure(String result,int code) {
                super.onFailure(result, code);
            }
        });
    }

    public void payStoreInSuccess(Context context,String orderNum){
        // Uses the one-argument BaseCallBack, unlike the other requests here, which pass
        // isLoading.
        mDataManager.payStoreInSuccess(orderNum,new BaseCallBack(context){
            @Override
            protected void onSuccess(String result, String message,int code) {
                mView.showPayStoreInSuccess(result);
            }

            @Override
            protected void onFailure(String result,int code) {
                super.onFailure(result, code);
            }
        });
    }


    @Override
    public void payMembers(boolean isLoading, Context context,String orderId) {
        // Only exceptions thrown while setting up the call are caught here. A failed request
        // reaches the view as an error and the network message.
        try {
        // This call goes through neither DataManager nor BaseCallBack, so none of BaseCallBack's
        // handling runs for it.
        RetrofitUtils.getInstance().getPayRetrofit().create(MainService.class)
                .payMembers(orderId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                            // Bytes are decoded with the platform default charset. Every "amp;" is
                            // removed, so "a=1&amp;b=2" becomes "a=1&b=2" before Html.fromHtml
                            // turns the markup into plain text.
                            String html = new String(responseBody.bytes()).replaceAll("amp;","");
                            mView.showPayCallBack(Html.fromHtml(html).toString());
                    }
                }, throwable -> {
                    // On any error, the view first gets showError and then a fixed network-failure
                    // toast.
                    mView.showError();
                    mView.showToast("网络连接失败");
                });

        }catch (Exception e) {

        }
    }


}
