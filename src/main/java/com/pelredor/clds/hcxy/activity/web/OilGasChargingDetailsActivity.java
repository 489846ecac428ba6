/*
 * Shows a web detail page in a WebView and bridges it to native actions. The address is built from
 * a base page, the device coordinates in MyApplication, the follow id from the launching intent
 * and, when signed in, the user id. Page scripts call the jslisten bridge to share, open company
 * details, dial, navigate or log in, and native buttons call page functions by loading javascript:
 * URLs. Follow state comes from the presenters: IsFollow stores a value in isCollections, the
 * follow button adds or deletes based on it, and each success updates the button. A fallback
 * layout replaces the WebView when a load fails.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.LoginActivity;
import com.pelredor.clds.hcxy.activity.MapUtils;
import com.pelredor.clds.hcxy.activity.me.FeedbackActivity;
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

public class OilGasChargingDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View, MyLubeCollectionConstract.View {

    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.toolbar_follow)
    RelativeLayout toolbarFollow;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    /**
     * Follow target id from the followId extra; 0 when the extra is missing.
     */
    private int Id;
    private String loginUserId;
    private int uId;
    AddMyFollowConstract.Presenter mPresenter;
    MyLubeCollectionConstract.Presenter bPresenter;
    /**
     * Query fragment built once in onCreate, e.g. Id 42 gives "&followId=42"; it is appended to
     * every page load and share link.
     */
    private String followId;
    /**
     * Base page address with SourceNum, coordinates and a url parameter, fixed in onCreate; loads
     * append fragments to it, and its host decides which links stay inside the WebView.
     */
    private String url;
    private boolean isCollection = true;
    private int isShare;
    /**
     * Value from the last IsFollow reply: null until the first reply, "0" when not followed,
     * otherwise the value handed to DelMyFollow on unfollow.
     */
    private String isCollections;
    /**
     * The activity itself, used as the Context for toasts and share actions started from anonymous
     * callbacks.
     */
    Activity mActivity = this;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_gas_charging_details);
        // Binding must come before any use of the view fields below; it also installs the
        // debounced click listeners.
        ButterKnife.bind(this);
        mPresenter = new AddMyFollowPreseneter();
        // Each presenter gets this view before any request is sent, so its replies reach the
        // callbacks below.
        mPresenter.takeView(this);
        bPresenter = new MyLubeCollectionPresenter();
        bPresenter.takeView(this);
        Intent intent=getIntent();
        // Missing extras default to 0.
        uId=intent.getIntExtra("userId",0);
        Id=intent.getIntExtra("followId",0);
        isShare=intent.getIntExtra("isShare",0);
        // Coordinates are read once here, so a later location change does not alter the page
        // address for this activity.
        url = "http://app.example/Web/OilGasChargingDetails?SourceNum=hcxy&mapx=" + MyApplication.longitude + "&mapy=" + MyApplication.latitude+"&url=http://app.example/";
        followId="&followId="+Id;
        loadShow();
        // Signed out, no query is sent and isCollections stays null; onRestart asks again when the
        // user returns, e.g. from login.
        if (MyApplication.user != null) {
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "7");
        }
        // Wide viewport plus overview mode fit wide pages to the screen width; zoom is switched
        // off, and built-in zoom controls stay hidden.
        WebSettings webSettings = goodsDetailWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript  
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放，大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(false);//是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);//隐藏缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Exposes a JavascriptInterface instance to page scripts as window.jslisten; only its
        // methods annotated with @JavascriptInterface are callable.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        // This later call replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so pages are loaded
        // from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
       goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        // The error callbacks and onPageStarted set nothingLayout and the WebView to opposite
        // visibilities, so one replaces the other.
        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Calling super keeps WebViewClient's forwarding of main-frame errors to the
                // four-argument onReceivedError below, which shows the fallback layout; errors on
                // other resources are only logged.
                super.onReceivedError(view, request, error);
                Log.e("ddddd", "1111");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error statuses are only logged; the page stays visible.
                Log.e("ddddd", "2222");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Swaps in the fallback layout; super then applies WebViewClient's default
                // handling, which cancels the load.
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "3333");
                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.e("ddddd", "55555");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //加载失败时显示自定义错误页面

                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "4444");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true for every link, so the WebView never navigates on its own. tel:
                // links open the dialer, http(s) links on the base page's host load here, and
                // anything else goes to another app. For example, a mailto: link is sent as
                // ACTION_VIEW, and if no app takes it the error is only logged.
                if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                } else if (isOwnPage(url)) {
                    goodsDetailWebView.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load hides the fallback layout, undoing any earlier error swap before
                // the page draws.
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

        });
        // This replaces the debounced listener bound to the same button in bind, so retries call
        // loadShow directly instead of going through onViewClicked.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadShow();
            }
        });
    }

    /**
     * A target counts as in-app only if its scheme is http or https and its host equals the host
     * of url, ignoring case. A URI with no host, such as javascript: or about:, returns false.
     */
    private boolean isOwnPage(String target) {
        Uri page = Uri.parse(target);
        String scheme = page.getScheme();
        String host = page.getHost();
        String baseHost = Uri.parse(url).getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Signed in, appends followId, the user's loginUserId and isShare=true; e.g. Id 42 and user 7
     * give url + "&followId=42&loginUserId=7&isShare=true". Signed out, appends "&loginUserId="
     * directly followed by followId.
     */
    void loadShow(){
        if (MyApplication.user==null) {
            goodsDetailWebView.loadUrl(url+"&loginUserId="+followId);
        } else {
            loginUserId="&loginUserId="+MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+followId+loginUserId+"&isShare=true");
        }
        Log.d("qqqq", url+loginUserId+followId);
    }

    /**
     * Returning to this screen, e.g. from LoginActivity, reloads the page with the current sign-in
     * state and refreshes the follow state, so a new login shows in both the page and the button.
     */
    @Override
    protected void onRestart() {
        if (MyApplication.user==null) {
            goodsDetailWebView.loadUrl(url+"&loginUserId="+followId);
        } else {
            loginUserId="&loginUserId="+MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+followId+loginUserId+"&isShare=true");
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "7");
        }
        super.onRestart();
    }

    @OnClick({R.id.toolbar_follow, R.id.toolbar_return, R.id.toolbar_share,R.id.btn_nothing,R.id.ll_enter,
            R.id.rl_zixun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zixun:
                // Runs the page's getPhone function by loading a javascript: URL, posted to the
                // WebView's queue so it runs after this click returns.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:getPhone()");
                    }
                });
                break;
            case R.id.ll_enter:
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:getCompany()");
                    }
                });
                break;
            case R.id.toolbar_follow://收藏
                // Signed out, the tap opens login. Signed in, the action depends on isCollections,
                // and a tap before the first IsFollow reply (still null) does nothing.
                if (MyApplication.user == null) {
                    startActivity(new Intent(this,LoginActivity.class));
                } else {
                    if (isCollections!=null){
                        // "0" means not followed, so the tap adds a follow; any other value is
                        // passed to DelMyFollow as the record to delete.
                        if (isCollections.equals("0")){
                            mPresenter.AddMyFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "7");
                        }else{
                            bPresenter.DelMyFollow(isCollections);
                        }
                    }
                }
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_share:
                showPopupWindow();
                break;
            case R.id.btn_nothing:
                loadShow();
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Selects the button and asks IsFollow again, so isCollections receives the new non-"0" value
     * that a later unfollow needs; this reads MyApplication.user, which was set when AddMyFollow
     * was sent.
     */
    @Override
    public void AddMyFollowSuccess() {
        isCollection = false;
        toolbarFollow.setSelected(true);
        mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "7");
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Can only select the button; a "0" reply leaves it as it is, and DelMyFollowSuccess clears it
     * directly.
     */
    @Override
    public void IsFollowSuccess(String number) {
        isCollections = number;
        if (!number.equals("0")) {
            toolbarFollow.setSelected(true);
        }
    }

    /**
     * Resets isCollections to "0" without another IsFollow query, so the next tap adds a follow
     * again.
     */
    @Override
    public void DelMyFollowSuccess() {
        isCollections="0";
        isCollection = true;
        toolbarFollow.setSelected(false);
        Toast.makeText(mActivity, "取消收藏", Toast.LENGTH_SHORT).show();
    }

    private void addImageClickListner() {
        if (goodsDetailWebView==null) return;
    }


    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> companyLibrary) {

    }

    @Override
    public void onError(String errorInfo) {

    }

    @Override
    public void onErrorInfo(String meg, int code) {

    }

    /**
     * Callback for each share sheet opened by ShareDetail; only success and failure show a toast,
     * and a failure appends the error message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(OilGasChargingDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(OilGasChargingDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Holds the latest popup so its item handlers can dismiss it; every showPopupWindow call
     * replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Each call inflates a new menu popup under the share icon and dims the window to half
     * opacity. The dismiss listener restores full opacity, and every item handler dismisses the
     * popup first.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_detail_pop, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.showAsDropDown(toolbarShare);
        mPopupWindow.setFocusable(true);
        //调暗背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // tv_1 opens MainBottomActivity at current 0 and finishes this screen; tv_2 opens it at
        // current 4 and keeps this screen on the back stack.
        TextView aa = contentView.findViewById(R.id.tv_1); //首页
        TextView bb = contentView.findViewById(R.id.tv_2);
        TextView cc = contentView.findViewById(R.id.tv_3); //我的反馈
        TextView dd = contentView.findViewById(R.id.tv_4); //分享
        aa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OilGasChargingDetailsActivity.this, MainBottomActivity.class);
                intent.putExtra("current", 0);
                mPopupWindow.dismiss();
                startActivity(intent);
                finish();
            }
        });
        bb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OilGasChargingDetailsActivity.this, MainBottomActivity.class);
                intent.putExtra("current", 4);
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        cc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(OilGasChargingDetailsActivity.this, FeedbackActivity.class);
                // The follow id is passed as text under sourceNum.
                intent1.putExtra("sourceNum", Id+"");
                mPopupWindow.dismiss();
                startActivity(intent1);
            }
        });
        dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Sharing starts by calling the page's ShareOilGasChargingDetail function; the
                // popup is dismissed first, so the window is undimmed by then.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareOilGasChargingDetail()");
                    }
                });
            }
        });
    }
    /**
     * Bridge object registered as jslisten. The WebView calls its annotated methods off the main
     * thread, so each method passes its work to runOnUiThread before starting activities or
     * showing UI.
     */
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }
        /**
         * Opens a share sheet for six platforms with a link built from followId and
         * loginUserId=-1, the title and content from the page, and a thumbnail. The thumbnail is
         * the app's default image when imageUrl is empty; otherwise it is the bitmap Glide loads
         * from imageUrl.
         */
        @android.webkit.JavascriptInterface
        public void ShareDetail(final int userid,final String title,final String content,final String imageUrl,final String nothing){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (imageUrl.equals("")){
                        String shareUrl = "http://app.example/Web/OilGasChargingDetails?SourceNum=hcxy&"+followId+ "&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(shareUrl);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                        web.setTitle(title);
                        web.setDescription(content);
                        new ShareAction(mActivity).setDisplayList(  SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    }else{
                        // Either Glide callback opens the same share sheet; they differ only in
                        // the thumbnail, and a failed image load falls back to the default image.
                        Glide.with(mActivity).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                String shareUrl = "http://app.example/Web/OilGasChargingDetails?SourceNum=hcxy&"+followId+ "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(shareUrl);
                                web.setThumb(new UMImage(mActivity, bitmap));
                                web.setTitle(title);
                                web.setDescription(content);
                                new ShareAction(mActivity).setDisplayList( SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                String shareUrl = "http://app.example/Web/OilGasChargingDetails?SourceNum=hcxy&"+followId+ "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(shareUrl);
                                web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                                web.setTitle(title);
                                web.setDescription(content);
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }
                        });
                    }

                }
            });
        }
        /**
         * Opens CompanyDetailsActivity for the named company; uId arrives as text and must parse
         * as a decimal integer, because Integer.valueOf throws NumberFormatException otherwise.
         */
        @android.webkit.JavascriptInterface
        public void 	toShow(final String name,final String uId){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(OilGasChargingDetailsActivity.this, CompanyDetailsActivity.class);
                    intent.putExtra("userId",Integer.valueOf(uId));
                    intent.putExtra("companyName",name);
                    startActivity(intent);
                }
            });

        }

        /**
         * Passes both page arguments unchanged to MapUtils.toLoacation, with this activity as the
         * context.
         */
        @android.webkit.JavascriptInterface
        public void 	toNavigate(final String address,final String nothing){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MapUtils.toLoacation(address,nothing,OilGasChargingDetailsActivity.this);
                }
            });

        }
        /**
         * An empty or null phone shows a notice; otherwise ACTION_DIAL opens the dialer with the
         * number filled in and leaves placing the call to the user.
         */
        @android.webkit.JavascriptInterface
        public void toPhone(final String phone,final String name) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(phone)){
                        Toast.makeText(OilGasChargingDetailsActivity.this, "未提供电话信息", Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent=new Intent (Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                        startActivity(intent);
                    }
                }
            });
        }
        @android.webkit.JavascriptInterface
        public void 	toShow(final String id){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }


        /**
         * Lets the page send a signed-out user to LoginActivity; onRestart reloads the page with
         * the new login when the user comes back.
         */
        @android.webkit.JavascriptInterface
        public void 	toLogin(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(OilGasChargingDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

}
