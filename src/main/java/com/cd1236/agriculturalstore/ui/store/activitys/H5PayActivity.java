/*
 * Shows a payment page inside a WebView and hands any payment link it loads to the Alipay SDK,
 * which reports the result asynchronously. The outcome goes to the static payCallBack, which the
 * caller must set before starting the activity; the activity then finishes. A loading dialog stays
 * up until the first http(s) link is handled.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.cd1236.agriculturalstore.customview.dialog.LoadingDialog;
import com.cd1236.agriculturalstore.pay.PayCallBack;

public class H5PayActivity extends Activity {

    private String url;
    /**
     * Static, so the launcher can set it without passing it through the intent; it is read on the
     * UI thread when a result arrives.
     */
    public static PayCallBack payCallBack;
    private WebView mWebView;

    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new LoadingDialog(this, 1);
        dialog.show();
        // The "url" extra is treated as HTML markup: it is loaded as page content rather than
        // fetched as an address.
        url = getIntent().getStringExtra("url");
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        LinearLayout layout = new LinearLayout(this.getApplicationContext());
        LayoutParams mParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, mParam);


        // Created with the application context rather than the activity, and torn down in
        // onDestroy.
        mWebView = new WebView(this.getApplicationContext());
        mParam.weight = 1;
        mWebView.setVisibility(View.VISIBLE);
        layout.addView(mWebView, mParam);

        WebSettings settings = mWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false); // don't save password in webview.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMinimumFontSize(settings.getMinimumFontSize() + 8);
        settings.setAllowFileAccess(false); // forbid visiting file in webview.
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.setVerticalScrollbarOverlay(true);

        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.loadDataWithBaseURL("", url, "text/html", "UTF-8", "");
    }

    private class MyWebViewClient extends WebViewClient {
        // 该方法专门用于拦截url，可以通过shouldOverrideUrlLoading方法控制web页面中点击url后的操作
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // Links that are not http(s) are swallowed: returning true stops the WebView from
            // loading them.
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                return true;
            }
            // 进行支付意图的拦截与支付结果的同步获取
            PayTask task = new PayTask(H5PayActivity.this);
            boolean isIntercepted = task.payInterceptorWithUrl(url, true,
                    new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // Posts the callback and finish to the UI thread before touching the
                            // activity.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // 支付结束，关闭当前页面
                                    if (result.getResultCode().equals("9000")) {
                                        payCallBack.call();
                                    } else if (result.getResultCode().equals("6001")) {
                                        payCallBack.cancel();
                                    } else {
                                        payCallBack.fail();
                                    }
                                    finish();
                                }
                            });
                        }
                    });
            /**
             * intercepted 表示：是否拦截到协议 true 是支付，false 不是支付
             */
            if (!isIntercepted) {
                webView.loadUrl(url);
            }
            // The dialog is dismissed on the first http(s) link handled, whether or not that link
            // was a payment.
            dialog.dismiss();
            return true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the WebView's own history and closes the screen only when there
        // is no history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.removeAllViews();
            // Ignores any failure while destroying the WebView, so onDestroy still completes and
            // the reference is cleared.
            try {
                mWebView.destroy();
            } catch (Throwable ex) {

            }
            mWebView = null;
        }
    }
}
