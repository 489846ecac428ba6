/*
 * Shows a web page inside the activity and returns from it when the toolbar icon is tapped.
 * onCreate inflates the layout and binds views, then calls the base onCreate. It then starts
 * loading a fixed URL, applies WebView settings and attaches client callbacks that add no
 * behaviour of their own. initViews and initDatas have empty bodies.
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

public class GoodCommentActivity extends BaseActivity {

    @BindView(R.id.web_version_history)
    WebView webVersionHistory;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_version_history_list);
        // Binding happens before super.onCreate, so the bound fields are already set while the
        // base class's onCreate runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Loading starts here, before the settings and clients below are applied to the view.
        webVersionHistory.loadUrl("http://203.0.113.10:106/Web/VersionHistoryList");


        WebSettings webSetting = webVersionHistory.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setSupportZoom(false);//是否允许缩放
        webSetting.setBuiltInZoomControls(true);//是否显示缩放按钮
        webSetting.setDisplayZoomControls(false);//是否显示缩放按钮
        // This cache mode is replaced later by the second setCacheMode call, and the last call
        // wins.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setAllowFileAccess(false); // 不允许访问文件
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        // This call overrides the earlier LOAD_CACHE_ELSE_NETWORK, so pages are always fetched
        // from the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // Only onLoadResource calls super; the other overridden callbacks have empty bodies.
        webVersionHistory.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // 页面加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // 网页链接错误
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
        // The progress callback is empty, so no progress is shown.
        webVersionHistory.setWebChromeClient(new WebChromeClient() {
            // 进度条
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
              /**
               * Called through the binder's debounced listener on the return icon, so rapid double
               * taps do not trigger it twice.
               */
              @OnClick(R.id.toolbar_return)
            public void onViewClicked() {
                this.onBackPressed();
    }
}
