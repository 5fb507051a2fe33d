/*
 * Shows a curated-listings web page in a ProgressWebView, with a title and share data taken from
 * intent extras. The page address is the choice-content host from UserModel plus the saved city id
 * and posCode. When that host is not yet known, it is fetched through RalrolixUtil.getH5 first.
 * The WebViewClient keeps links on the same host inside the view and hands other links, and http
 * or https downloads, to external apps. Back presses walk the web history before leaving the
 * screen.
 */
package com.ralrolix.zhaopu.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.assist.WebInterface;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.CareData;
import com.ralrolix.zhaopu.been.HBeen;
import com.ralrolix.zhaopu.interfaces.CareChoseInterface;
import com.ralrolix.zhaopu.util.ShareUtils;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.ProgressWebView;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class CarefullyChosenActivity extends BaseTitleActivity implements CareChoseInterface {


    protected RecyclerView recyclerView;
    protected ProgressWebView webView;

    String title;
    String url;
    String posCode;
    String imgUrl;

    public static void startTo(Context context,String title,String posCode,String img) {
        Intent intent = new Intent(context, CarefullyChosenActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("posCode",posCode);
        intent.putExtra("imgUrl",img);
        context.startActivity(intent);
    }


    @Override
    protected void onBackClick(View v) {
        // Uses the page history first, so the title-bar back and the system back behave the same
        // way.
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            super.onBackClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_carefully_chosen;
    }

    @Override
    protected void onActivityCreate(Bundle bundle) {
        initView();
        initWebView();
        posCode = getIntent().getStringExtra("posCode");
        title = getIntent().getStringExtra("title");
        imgUrl = getIntent().getStringExtra("imgUrl");
        setTtle(title);
        getRightView().setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.shop_detail_share,0);
        getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link is the loaded url plus fx=1 as an extra query parameter. url is
                // set only once a page address has been built.
                ShareUtils.showShare(CarefullyChosenActivity.this, title,"以下内容是示例集团精心为您挑选的优质房源,找好铺 上示例找铺",url+"&fx=1",imgUrl,"");
            }
        });
        // For example, content C, saved city 5 and posCode A1 give C?cityId=5&posCode=A1.
        String content = UserModel.getH5Host().getChoiceContent();
        if (TextUtils.isEmpty(content)) {
            // When the address is not cached, getH5 is asked for it and the callback rereads
            // UserModel, so the address is built only after the host data arrives. If it is still
            // empty, a blank url is loaded and url stays unset.
            RalrolixUtil.getH5(new RalrolixUtil.CallHostBack() {
                @Override
                public void onCallHost(HBeen hBeen) {
                    if (!TextUtils.isEmpty(UserModel.getH5Host().getChoiceContent())) {
                        url = UserModel.getH5Host().getChoiceContent() + "?cityId=" + UserModel.getSavedCityId() + "&posCode=" + posCode;
                        webView.loadUrl(url);
                    } else {
                        webView.loadUrl("");
                    }
                }
            });

        } else {
            url = content + "?cityId=" + UserModel.getSavedCityId() + "&posCode=" + posCode;
            webView.loadUrl(url);
        }
    }


    private void initView() {
        webView = (ProgressWebView) findViewById(R.id.webview);
    }


    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //打开js接口
        webSettings.setJavaScriptEnabled(true);
        WebInterface webInterface = new WebInterface(this);
        // Page scripts reach WebInterface through the global name Android, which needs JavaScript
        // enabled above.
        webView.addJavascriptInterface(webInterface, "Android");

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content, such as images, on
            // Lollipop and later.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //在webview内部响应本站超链接点击事件，其他链接在外部浏览器中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                // String.valueOf turns null content into the text null, whose parsed host is null,
                // so in that case every link goes to an external app.
                String h5Host = Uri.parse(String.valueOf(UserModel.getH5Host().getChoiceContent())).getHost();
                if (host != null && host.equals(h5Host)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no app can open the link, the tap is ignored.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Returning true in both branches means the view never navigates on its own;
                // same-host links are loaded explicitly above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns network images back on once the page finishes, matching the setting made
                // before loading.
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书错误时停止加载
                sslErrorHandler.cancel();
            }


        });

        //在外部浏览器中打开下载的文档资料或者链接
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2,
                                        String mimetype, long contentLength) {

                // Other schemes, or a null url, start nothing.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });

    }


    @Override
    public void onError(ApiException ex) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHotData(List<CareData> data) {

    }


}
