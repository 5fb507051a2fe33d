/*
 * Shows a web page in a JavaScript-enabled WebView under the title bar, titled from the intent or,
 * when that is empty, from the page. startTo and startWithShare pass title and URL as extras, and
 * the share flag turns the right button into a share of the current page. The title field is
 * shared: the chrome client may fill it after loading, and the share click reads it at click time.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.assist.WebInterface;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.util.ShareUtils;
import com.ralrolix.zhaopu.view.ProgressWebView;

/**
 * In-app web page (agreements, ads, calculators). An empty title is taken from the page. Started
 * with share, the title bar's right button shares the page through ShareUtils.
 */
public class WebBrowseActivity extends BaseTitleActivity {

    private ProgressWebView webView;
    private String title;

    public static void startTo(Context context, String title, String url) {
        Intent intent = new Intent(context, WebBrowseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /** cityId is the ad's city; the page itself does not need it. */
    public static void startWithShare(Context context, String title, String url, String cityId, String imageUrl) {
        Intent intent = new Intent(context, WebBrowseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("share", true);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_browse_web;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTtle(title);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new WebInterface(this), "Android");
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(webView.new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Only an empty intent title is replaced, so a given title survives every load;
                // once the first page title is stored the field is no longer empty, so later pages
                // keep it.
                if (TextUtils.isEmpty(title)) {
                    title = pageTitle;
                    setTtle(pageTitle);
                }
            }
        });
        if (getIntent().getBooleanExtra("share", false)) {
            String imageUrl = getIntent().getStringExtra("imageUrl");
            // The share icon goes in the end slot of the right view's compound drawables.
            getRightView().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.shop_detail_share, 0);
            // Shares the URL shown now, so after following links the current page is shared;
            // before anything has loaded getUrl is null and the start URL is used.
            getRightView().setOnClickListener(v -> ShareUtils.showShare(WebBrowseActivity.this, title, title,
                    webView.getUrl() != null ? webView.getUrl() : url, imageUrl, ""));
        }
        // Loaded last, after the clients and the bridge are set, so the first page's events and
        // title reach them.
        webView.loadUrl(url);
    }

    @Override
    protected void onBackClick(View v) {
        // Title-bar back and system back follow the same rule: step back one page while history
        // allows, otherwise leave.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
