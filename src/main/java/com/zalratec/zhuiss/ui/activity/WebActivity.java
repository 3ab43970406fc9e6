/*
 * Shows one of three hosted documents in a WebView, chosen by the integer "flg" extra, with the
 * "title" extra in the toolbar. initData reads both extras. initWidget then fills the toolbar and
 * calls initView, which configures the WebView, loads the chosen page and installs a client that
 * keeps http(s) links in place and hands other schemes to other apps. Back walks the WebView
 * history before leaving, and onDestroy clears cookies and tears the WebView down.
 */
package com.zalratec.zhuiss.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.base.BaseActivity;

public class WebActivity extends BaseActivity {

    private String mTitle;
    /**
     * Page selector from the intent: 1, 2 or 3 picks a document in initView, and the default 0 or
     * any other value loads nothing.
     */
    private int mFlg;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mTitle = getIntent().getStringExtra("title");
        mFlg = getIntent().getIntExtra("flg", 0);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText(mTitle);
        // initView chooses the page from mFlg, so initData must already have stored it.
        initView();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    private void initView() {
        WebSettings webSetting = webView.getSettings();
        // setWebContentsDebuggingEnabled exists only from KitKat (API 19), hence the version
        // check; it is a static switch that applies to every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true);
        }
        webSetting.setDomStorageEnabled(true);
        // All file access stays off, so loaded pages cannot read local files through file: URLs.
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptEnabled(true);

        // Each URL is the doc_url string resource joined directly to a fixed path, so doc_url must
        // end with a slash for the result to be a valid address.
        if (mFlg==1) {
            webView.loadUrl(getString(R.string.doc_url) + "resource/novel/privacy.html");
        }
        if (mFlg==2) {
            webView.loadUrl(getString(R.string.doc_url) + "resource/word/novel/Agreement.html");
        }
        if (mFlg==3) {
            webView.loadUrl(getString(R.string.doc_url) + "resource/word/novel/copyright.html");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError
                    error) {
                super.onReceivedError(view, request, error);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    //非http链接交给其他App处理
                    if (!Uri.parse(url).getScheme().contains("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        webView.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    // Any exception is logged and closes the page, for example no app able to take
                    // the intent, or a URL with no scheme making getScheme return null. Returning
                    // false leaves the URL to the WebView.
                    e.printStackTrace();
                    finish();
                    return false;
                }
            }

        });


    }

    @Override
    protected void onDestroy() {
        // Clears the app-wide CookieManager, not only this page's cookies. CookieSyncManager is
        // created first so the legacy sync call has an instance.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Clients are detached and JavaScript is switched off before destroy(), so no later
        // callback reaches the finishing activity; clearCache(true) also removes disk files.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history, and leaves via onBackPressed only when there
        // is none.
        if((keyCode == KeyEvent.KEYCODE_BACK)&&webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();//返回
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        // The toolbar arrow closes the page at once, skipping any WebView history.
        finish();
    }
}
