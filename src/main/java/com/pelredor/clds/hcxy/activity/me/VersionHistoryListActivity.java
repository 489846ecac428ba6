/*
 * Shows a version history page in a WebView. onCreate inflates the layout, binds the views and
 * starts loading the page. It then sets the web settings and attaches page and progress callbacks
 * that add no work of their own. The back arrow only hands off to onBackPressed.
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

public class VersionHistoryListActivity extends BaseActivity {

    @BindView(R.id.web_version_history)
    WebView webVersionHistory;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields
        // already exist during the base class's creation step.
        setContentView(R.layout.activity_version_history_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        webVersionHistory.loadUrl("http://203.0.113.10:106/Web/VersionHistoryList?SourceNum=hcxy");
        WebSettings settings = webVersionHistory.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);

        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 设置加载的模式
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        //设置字符编码
        settings.setDefaultTextEncodingName("utf-8");
        // This later cache mode replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so each load
        // goes to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // links to an external browser; its hooks are left empty.
        webVersionHistory.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {

            }

            @Override
            public void onLoadResource(WebView view, String url)
            {
                super.onLoadResource(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {

            }
        });
        webVersionHistory.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
            }
        });
    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }
}
