/*
 * Hosts a single web page in an AgentWeb view placed inside ll_web. initToolbar chooses the page
 * and the toolbar layout from the intent's TYPE extra, and initEventAndData then loads that url.
 * The chrome client updates the title and turns the page's file-input requests into an image
 * picker. The picker's answer returns through onActivityResult, which hands the chosen Uri or Uris
 * to whichever callback the page left waiting and then clears it.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 协议及客服网页
 */
public class WebActivity extends BaseActivity<NoPresenter> implements NoContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.ll_web)
    LinearLayout ll_web;
    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Intent extra keys: TYPE selects a built-in page, and URL supplies the address used when TYPE
     * is anything other than 1, 2 or 3.
     */
    public static String TYPE = "type";
    public static String URL = "URL";

    private int type;
    private AgentWeb mAgentWeb;
    private String url = "";

    /**
     * Pending file-input callbacks: mValueCallback serves the single-Uri openFileChooser forms and
     * mFilePathCallback serves onShowFileChooser. Each is set when the page asks and cleared after
     * one answer.
     */
    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> mFilePathCallback;
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Types 1 and 2 keep the fixed titles set in initToolbar. For any other type, the
            // page's own non-empty title replaces the toolbar text.
            if (StringUtils.checkString(title) && type != 1 && type != 2) {
                mTitleTv.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // The openFileChooser overloads carry no @Override; each keeps the single-Uri callback and
        // opens the picker.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        // Returning true tells the WebView the app will answer filePathCallback, which happens
        // later in onActivityResultAboveL.
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mFilePathCallback = filePathCallback;
            openImageActivity();
            return true;
        }
    };

    String nowUrl = "";
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // nowUrl records a url only when the page finished at full progress.
            if (view.getProgress() == 100) {
                nowUrl = url;
            }

            super.onPageFinished(view, url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        // A missing TYPE extra defaults to 1, the service agreement. For types 1 to 3 the URL
        // extra is read and then replaced by a built-in address. Type 3 also hides the toolbar and
        // shows tv_back as the way back.
        type = getIntent().getIntExtra(TYPE,1);
        url = getIntent().getStringExtra(URL);
        if (type == 1){
            mTitleTv.setText("服务协议");
            url = "http://app.agristore.example/index.php/index/user_agreement";
        }else if(type == 2){
            mTitleTv.setText("隐私协议");
            url = "http://app.agristore.example/index.php/index/privacy_policy";
        }else if(type == 3){
            mToolbar.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
            url = "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID";
        }

    }

    @Override
    protected void initEventAndData() {
        // The web view fills ll_web.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(RetrofitUtils.url(url));

        // Wide viewport together with overview mode lays the page out at its declared viewport
        // width and zooms out so that it fits the screen.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // tv_back is visible only for type 3, but this listener is set for every type.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });
    }


    private void openImageActivity() {
        // Asks for any openable image through a system chooser; the answer returns to
        // onActivityResult under FILE_CHOOSER_REQUEST_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {

            // With no pending callback there is nothing to answer, so the result is dropped.
            if (null == mValueCallback && null == mFilePathCallback) {
                return;
            }
            // A cancelled or empty pick becomes null, which tells the waiting callback that
            // nothing was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // When both callbacks are pending, only the Uri[] callback is answered here.
            if (mFilePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mValueCallback != null) {
                mValueCallback.onReceiveValue(result);
                mValueCallback = null;
            }

        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || mFilePathCallback == null)
            return;
        // results stays null for a cancelled or empty result, and null is still delivered so the
        // page's request ends.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // With multiple picks, each ClipData item becomes one array entry; for example,
                // three images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any array built from the clip data with a single
                // Uri, so a pick reported both ways yields one entry.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mFilePathCallback.onReceiveValue(results);
        // Cleared so a later result cannot reach the same callback twice.
        mFilePathCallback = null;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading(int what) {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

}
