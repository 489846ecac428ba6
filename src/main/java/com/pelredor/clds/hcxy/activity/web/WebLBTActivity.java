/*
 * Shows, in a WebView, the page whose address arrives in the "url" intent extra, and swaps to a
 * "nothing" layout with a retry button when the page cannot be shown. onCreate binds views, starts
 * the load, applies settings and installs a WebViewClient. That client's page-start callback shows
 * the WebView and hides the error layout; main-frame errors, SSL errors and the older error
 * callback do the reverse. The retry button reloads the same url, which fires the page-start
 * callback again and restores the WebView. Both the system back key and the toolbar return button
 * finish the activity.
 */
package com.pelredor.clds.hcxy.activity.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

public class WebLBTActivity extends BaseActivity {
    @BindView(R.id.image_show)
    WebView imageShow;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.btn_nothing)
    Button btnNothing;
    /**
     * Kept after onCreate so the retry button can reload the same address.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_lbt);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");

        imageShow.loadUrl(url);

        WebSettings webSettings = imageShow.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //缩放操作
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        //其他细节操作
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Of the two cache modes set here, the later LOAD_NO_CACHE call wins, so pages are always
        // fetched from the network.
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        //重点，设置跳过WebView缓存，重新从网上加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Visibility of the WebView and the nothing layout is switched only from these callbacks;
        // exactly one of the two is meant to be visible at a time.
        imageShow.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs on every load, including retries, so a successful retry brings the page
                // back without extra code.
                nothingLayout.setVisibility(View.GONE);
                imageShow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {


            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the page itself switch to the error layout; a broken image or
                // script inside the page leaves the page on screen.
                if (request.isForMainFrame()) {
                    nothingLayout.setVisibility(View.VISIBLE);
                    imageShow.setVisibility(View.GONE);
                }

            }

            // Applies to any resource with a certificate problem, not just the main frame; the
            // superclass default then cancels the request.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                nothingLayout.setVisibility(View.VISIBLE);
                imageShow.setVisibility(View.GONE);
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Same main-frame filter as above, here for HTTP error statuses such as 404 or
                // 500.
                if (request.isForMainFrame()) {
                    nothingLayout.setVisibility(View.VISIBLE);
                    imageShow.setVisibility(View.GONE);
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // This older callback form has no request to check, so it switches to the error layout
            // unconditionally.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                nothingLayout.setVisibility(View.VISIBLE);
                imageShow.setVisibility(View.GONE);
                super.onReceivedError(view, errorCode, description, failingUrl);

            }
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }


        });
        // Progress updates are received but not displayed.
        imageShow.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        // Reloading fires onPageStarted, which hides the nothing layout before the new attempt.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageShow.loadUrl(url);
            }
        });
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * Back closes the screen at once instead of stepping back through the WebView's page history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Reached through the generated binder's debouncing listener.
     */
    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        finish();
    }
}
