/*
 * Shows the about-us page in an embedded WebView. onCreate starts loading a fixed server address,
 * then configures the WebView's settings and clients. The toolbar return icon goes back; the
 * activity has no presenter and keeps no other state.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * 关于我们
 */
public class ForUsActivity extends BaseActivity {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.web_for_us)
    WebView webForUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_for_us);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        webForUs.loadUrl("http://203.0.113.10:106/Web/AboutUs?SourceNum=hcxy");
        WebSettings settings = webForUs.getSettings();
        // JavaScript is enabled so that scripted page content runs.
        settings.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 自适应 屏幕显示
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(true);//在缩放的情况下设置显示缩放按钮
        settings.setDisplayZoomControls(false);//不显示缩放操作按钮
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);//允许网页访问这个文件
        //允许javascript自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);//自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码方式
        // This second setCacheMode call replaces the LOAD_CACHE_ELSE_NETWORK mode set above.
        // Content is therefore fetched from the network and not read from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置从网络获取内容并且不缓存
        //添加客户端
        webForUs.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        //添加客户端
        webForUs.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        // The return icon acts like the system back button.
        onBackPressed();
    }
}
