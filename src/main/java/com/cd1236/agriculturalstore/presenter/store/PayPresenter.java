/*
 * Handles payment for an order. It requests payment data for two ZFB variants and for payWx, loads
 * an order by id from two endpoints, and reports a completed payment to the server. The two ZFB
 * calls skip DataManager: they build a MainService from the pay Retrofit instance, use RxHelper to
 * deliver results on the main thread, and turn the HTML-escaped body into plain text for the view.
 * The payWx, order and success calls go through DataManager with a BaseCallBack. payZfb and payWx
 * both report through showPayCallBack, and both order loaders through showOrder.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;
import android.text.Html;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.PayContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.core.net.RxHelper;
import com.cd1236.agriculturalstore.core.net.api.main.MainService;
import com.cd1236.agriculturalstore.model.store.Order;
import com.cd1236.agriculturalstore.tool.GsonUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    private DataManager mDataManager;

    @Inject
    PayPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    private boolean isRefresh = true;
    private int page = 1;

    @Override
    public void payZfb(String orderId, Context context) {
        // A failed request closes the view's loading state and shows the network message.
        RetrofitUtils.getInstance().getPayRetrofit().create(MainService.class)
                .payZfb(orderId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // bytes() reads the whole body into memory at once, and new String decodes
                        // it with the platform default charset, which is UTF-8 on Android.
                        String str = new String(responseBody.bytes());
                        // Every "amp;" is dropped before unescaping. That makes a double-escaped
                        // "&amp;lt;" end up as "<" rather than "&lt;".
                        str = str.replaceAll("amp;","");
                        // Html.fromHtml resolves the remaining entities and drops any tags, and
                        // toString keeps only the text, so the view receives an unescaped plain
                        // string.
                        CharSequence charSequence = Html.fromHtml(str);
                        String s = charSequence.toString();
                        mView.showPayCallBack(s);
                    }
                }, throwable -> {
                    mView.showError();
                    mView.showToast("网络连接失败");
                });
    }

    /**
     * Same decoding steps and failure handling as payZfb, but calls payBaseZfb and reports through
     * showPayBaseCallBack.
     */
    public void payBaseZfb(String orderId, Context context) {
        RetrofitUtils.getInstance().getPayRetrofit().create(MainService.class)
                .payBaseZfb(orderId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String str = new String(responseBody.bytes());
                        str = str.replaceAll("amp;","");
                        CharSequence charSequence = Html.fromHtml(str);
                        String s = charSequence.toString();
                        mView.showPayBaseCallBack(s);
                    }
                }, throwable -> {
                    mView.showError();
                    mView.showToast("网络连接失败");
                });
    }

    @Override
    public void payWx(String orderId, final Context context) {
        // Unlike the ZFB calls, the payWx result reaches the view as BaseCallBack delivers it,
        // with no HTML decoding. On failure, BaseCallBack's own handling runs first, then
        // showError closes the view's loading state.
        mDataManager.payWx(orderId, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                mView.showPayCallBack(result);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                mView.showError();
            }
        });
    }

    public void getOrderById(String orderId, final Context context) {
        mDataManager.getOrder(orderId, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                // jsonStrToJava maps the result onto an Order. This method and
                // getStoreBaseOrderById differ only in the DataManager call, and both feed
                // showOrder.
                Order order = GsonUtils.jsonStrToJava(result, Order.class);
                mView.showOrder(order);
            }
        });
    }

    public void getStoreBaseOrderById(String orderId, final Context context) {
        mDataManager.getStoreBaseOrderById(orderId, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                Order order = GsonUtils.jsonStrToJava(result, Order.class);
                mView.showOrder(order);
            }
        });
    }


    @Override
    public void sendPaySuccess(String orderId, final Context context) {
        // Only msg and code are forwarded. A failure uses BaseCallBack's default handling, and no
        // view call is made here.
        mDataManager.sendPaySuccess(orderId, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                mView.showPaySuccessResult(msg,code);
            }
        });
    }

}
