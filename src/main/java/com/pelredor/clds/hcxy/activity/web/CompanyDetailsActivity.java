/*
 * Shows one company's detail page in a WebView and links it to native actions. onCreate builds the
 * page address from the stored location and intent extras, configures the WebView and loads it
 * through loadShow, which onRestart and the retry button repeat. A WebViewClient sends phone links
 * to the dialer, keeps same-host links in the WebView, opens other links in outside apps, and
 * swaps in an error layout when a load fails. The page's script calls back through the jslisten
 * bridge to share, log in or open a resource detail screen. Two presenters add and remove the
 * follow, and their success callbacks flip isCollection and the follow icon.
 */
package com.pelredor.clds.hcxy.activity.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.LoginActivity;
import com.pelredor.clds.hcxy.constract.AddMyFollowConstract;
import com.pelredor.clds.hcxy.constract.collection.MyLubeCollectionConstract;
import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.clds.hcxy.presenter.AddMyFollowPreseneter;
import com.pelredor.clds.hcxy.presenter.collection.MyLubeCollectionPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class CompanyDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View, MyLubeCollectionConstract.View {

    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.toolbar_follow)
    ImageView toolbarFollow;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.nothing_image)
    ImageView nothingImage;
    @BindView(R.id.nothing_text)
    TextView nothingText;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    private View view;
    private String url;
    /**
     * True means the next follow tap adds a follow; AddMyFollowSuccess sets it false so the next
     * tap removes it, and DelMyFollowSuccess sets it back.
     */
    private boolean isCollection = true;
    AddMyFollowConstract.Presenter mPresenter;
    MyLubeCollectionConstract.Presenter bPresenter;
    /**
     * From the "userId" extra, 0 when absent; it ends up in sId as the userId query parameter.
     */
    private int uId;
    /**
     * From the "loginUserId" extra, null when absent; it is the id passed when adding or removing
     * a follow.
     */
    private String Id;
    private int isCollections;
    private String loginUserId;
    private String userId;
    private String sId;

    /**
     * Context used by Glide and by the share sheet inside the bridge callbacks.
     */
    Activity mActivity = this;
    private String company;
    private int isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(this).inflate(R.layout.activity_company_details, null);
        setContentView(view);
        // Binding must follow setContentView, because the generated binder looks the ids up in the
        // content just set.
        ButterKnife.bind(this);
        // The follow icon starts hidden.
        toolbarFollow.setVisibility(View.GONE);
        mPresenter = new AddMyFollowPreseneter();
        mPresenter.takeView (this);
        bPresenter = new MyLubeCollectionPresenter ();
        bPresenter.takeView (this);
        Intent intent = getIntent();
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getStringExtra("loginUserId");
        isShare = intent.getIntExtra("isShare", 0);
        company = intent.getStringExtra("companyName");
        toolbarTitle.setText(company);

        if (isCollections == 1) {
            toolbarFollow.setVisibility(View.GONE);
        }

        // The coordinates are read once here, so later reloads reuse the location from when the
        // activity was created; isOwnPage also compares link hosts with this address.
        url = "http://app.company.example/Web/CompanyDetails?mapx="+MyApplication.longitude+"&mapy="+MyApplication.latitude;


        userId = "&loginUserId="+Id;
        // For example, uId 5 gives sId "&userId=5".
        sId = "&userId="+uId;



        loadShow();
        WebSettings settings = goodsDetailWebView.getSettings();
        // 设置Web视图
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(false);         //不支持缩放
        settings.setBuiltInZoomControls(true);  //设置内置的缩放控件
        settings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        settings.setAllowFileAccess(true);      //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);    //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // Exposes the @JavascriptInterface methods of JavascriptInterface to page script under the
        // name jslisten, for example jslisten.toLogin().
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");

        // Replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so every load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

        });
        // 给Web视图设置WebViewClient监听
        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // For main-frame errors the framework's default implementation forwards to the
                // older onReceivedError overload below, and that overload swaps in the error
                // layout.
                super.onReceivedError(view, request, error);
                Log.e("ddddd","1111");
                //请求页面失败时会回调到这里
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e("ddddd","2222");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The error layout is shown before super, whose default handling cancels the load.
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd","3333");
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.e("ddddd","55555");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd","4444");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows passes through here, for example a "tel:" link opens
                // the dialer instead of loading.
                if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())){
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                }else if (isOwnPage(url)) {
                    goodsDetailWebView.loadUrl(url);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                }
                // Returning true stops the WebView from navigating itself, so loadUrl above is the
                // only way an own-host link loads here.
                return true;

            }

            //页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //只要页面开始加载，就隐藏加载失败页面
                nothingLayout.setVisibility(View.GONE);
                // This pairs with the error handlers: a retry that starts loading restores the
                // WebView.
                goodsDetailWebView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        //设置页面重新加载
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShow();

            }
        });


    }

    /**
     * Builds the query from the current user. With no user and sId "&userId=5" it loads url +
     * "&loginUserId=&userId=5&isShare="; with user id 12 it loads url +
     * "&loginUserId=12&isShare=&userId=5".
     */
    void loadShow(){

        if (MyApplication.user== null){
            goodsDetailWebView.loadUrl(url+"&loginUserId="+sId+"&isShare=");
        }else {
            // Kept in a field so the log line below and onRestart use the same value.
            loginUserId = "&loginUserId="+MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+loginUserId+"&isShare="+sId);
            Log.e("url",url+loginUserId+"&isShare="+sId);
        }
        Log.d("ssss", url+loginUserId +"&isShare=true"+sId);
    }

    @Override
    protected void onRestart() {
        // Reloads when returning to this screen so a login done meanwhile is picked up, for
        // example user 12 gives url + "&loginUserId=12&userId=5&isShare=".
        if (MyApplication.user==null){
            goodsDetailWebView.loadUrl(url+"&loginUserId="+sId+"&isShare=");
        }else {
            loginUserId= "&loginUserId="+MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+loginUserId+sId+"&isShare=");
        }
        super.onRestart();
    }


    @OnClick({R.id.btn_nothing, R.id.toolbar_follow, R.id.toolbar_return, R.id.toolbar_share})
    public void onViewClicked(View view) {
        // Handles the four ids bound as click targets; btn_nothing normally reaches loadShow
        // through the listener set in onCreate.
        switch (view.getId()){
            case R.id.btn_nothing:
                loadShow();
                break;
            case R.id.toolbar_follow:
                // Without a logged-in user the tap opens the login screen and the follow state
                // stays unchanged.
                if(MyApplication.user == null){
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                      if (isCollection) {
                          // isCollection isn't changed here; it flips only when the presenter
                          // reports success, so a failed request leaves the next tap doing the
                          // same action.
                          mPresenter.AddMyFollow(""+MyApplication.user.getUserId(),Id,"hcxy","4");
                      }else {
                          bPresenter.DelMyFollow(""+Id);
                      }
                }
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_share:
                // Posted to the WebView's queue so the script runs on its thread after this click
                // finishes; the page's ShareCompanyDetails function is called with no arguments.
                goodsDetailWebView.post(new Runnable() {

                    @Override

                    public void run() {

                        goodsDetailWebView.loadUrl("javascript:ShareCompanyDetails()");                          }

                });
                break;
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorInfo(String msg, int requestCode) {

    }

    @Override
    public void AddMyFollowSuccess() {
        isCollection =false;
        toolbarFollow.setImageResource(R.mipmap.clot);
    }

    @Override
    public void DelMyFollowSuccess() {
        isCollection =true;
        toolbarFollow.setImageResource(R.mipmap.collect);
    }

    @Override
    public void IsFollowSuccess(String msg) {
    }

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> data) {

    }

    private void addImageClickListner() {
        if (goodsDetailWebView == null)
            return;
    }

    /**
     * True only for an http or https link whose host equals the host of url, ignoring case. For
     * example, a link with the same host but the "ftp" scheme gives false, and so does any link
     * when url has no host.
     */
    private boolean isOwnPage(String target) {
        Uri page = Uri.parse(target);
        String scheme = page.getScheme();
        String host = Uri.parse(url).getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(page.getHost());
    }


    // js通信接口
    public class JavascriptInterface {

        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Bridge methods are called on a WebView thread instead of the main thread, so each one
         * moves its work to the UI thread with runOnUiThread.
         */
        @android.webkit.JavascriptInterface
        public void ShareCompanyDetails(final String userId, final String companyName, final String detailAddress, final String companyLogo){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty logo skips the image download and uses the bundled thumbnail.
                    if (companyLogo.equals("")){
                        // The shared link uses the company's userId with isShare=true and
                        // loginUserId=-1, whoever is logged in.
                        String  url ="http://app.company.example/Web/CompanyDetails?SourceNum=hcxy&userId="+userId+"&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(url);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));  //缩略图
                        web.setTitle(companyName);//标题
                        web.setDescription(detailAddress);//描述

                        new ShareAction(CompanyDetailsActivity.this.mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener).open();
                    }else {
                        // Glide fetches the logo in the background; both outcomes open the same
                        // share sheet and differ only in the thumbnail.
                        Glide.with(mActivity)
                                .asBitmap()
                                .load(companyLogo)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        String  url ="http://app.company.example/Web/CompanyDetails?SourceNum=hcxy&userId="+userId+"&isShare=true&loginUserId=-1";
                                        UMWeb web = new UMWeb(url);
                                        web.setThumb(new UMImage(mActivity, resource));  //缩略图
                                        web.setTitle(companyName);//标题
                                        web.setDescription(detailAddress);//描述
                                        new ShareAction(CompanyDetailsActivity.this.mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener).open();

                                    }

                                    // If the logo can't be loaded, the share still opens with the
                                    // bundled thumbnail.
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        String  url ="http://app.company.example/Web/CompanyDetails?SourceNum=hcxy&userId="+userId+"&isShare=true&loginUserId=-1";
                                        UMWeb web = new UMWeb(url);
                                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));  //缩略图
                                        web.setTitle(companyName);//标题
                                        web.setDescription(detailAddress);//描述

                                        new ShareAction(CompanyDetailsActivity.this.mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener).open();
                                    }
                                });
                    }
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toLogin(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(CompanyDetailsActivity.this, LoginActivity.class);
                    CompanyDetailsActivity.this.startActivity(intent);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toResoure(final String value,final String followId,final String userId, final String type){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent;

                    switch (type) {
                        case "1"://维修
                            intent = new Intent(CompanyDetailsActivity.this, AutoRepairDetailsActivity.class);
                            intent.putExtra("userId", Integer.valueOf(userId));
                            intent.putExtra("followId", Integer.valueOf(followId));
                            CompanyDetailsActivity.this.startActivity(intent);
                            break;
                        case "2"://轮胎
                            intent = new Intent(CompanyDetailsActivity.this, TyreHcxyDetailsActivity.class);
                            intent.putExtra("userId",Integer.valueOf(userId));
                            intent.putExtra("followId",Integer.valueOf(followId));
                            CompanyDetailsActivity.this.startActivity(intent);
                            break;
                        case "3"://润滑油
                            intent = new Intent(CompanyDetailsActivity.this, LubeHcxyDetailsActivity.class);
                            intent.putExtra("userId",Integer.valueOf(userId));
                            intent.putExtra("followId",Integer.valueOf(followId));
                            CompanyDetailsActivity.this.startActivity(intent);
                            break;
                        case "4"://充油气
                            intent = new Intent(CompanyDetailsActivity.this, OilGasChargingDetailsActivity.class);
                            intent.putExtra("userId", Integer.valueOf(userId));
                            intent.putExtra("followId",Integer.valueOf(followId));
                            CompanyDetailsActivity.this.startActivity(intent);
                            break;
                        case "5"://配件
                            intent = new Intent(CompanyDetailsActivity.this, PeiDetailsActivity.class);
                            intent.putExtra("userId", Integer.valueOf(userId));
                            intent.putExtra("followId",Integer.valueOf(followId));
                            CompanyDetailsActivity.this.startActivity(intent);
                            break;
                    }
                }
            });
        }
    }


    /**
     * Only success and failure show a toast; start and cancel are ignored.
     */
    private  UMShareListener shareListener = new UMShareListener () {
        /**
         * @param platform 平台类型
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CompanyDetailsActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }
        /**
         * @param platform 平台类型
         * @param t 错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // If the Throwable has no message, concatenation appends the text "null".
            Toast.makeText(CompanyDetailsActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }
        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };









}
