/*
 * Shows one detail page in a WebView and bridges it to native actions. onCreate reads the follow
 * id from the launching intent, builds the page address with the app's current coordinates, loads
 * it through loadShow and asks whether the signed-in user already follows the item. Toolbar clicks
 * toggle follow state through two presenters whose results update isCollections and the follow
 * icon, open a share popup, or run functions defined by the page. The page calls back through the
 * object registered as jslisten, and each call hops to the UI thread. Link taps stay in the
 * WebView only for same-host http(s) pages.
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

public class LubeHcxyDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View,MyLubeCollectionConstract.View{

    /**
     * Used only for IsFollow and AddMyFollow; bPresenter is used only for DelMyFollow.
     */
    AddMyFollowConstract.Presenter mPresenter;
    MyLubeCollectionConstract.Presenter bPresenter;

    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_follow)
    RelativeLayout toolbarFollow;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;

    private String followId;
    /**
     * Follow state as last set by IsFollowSuccess, or "0" after DelMyFollowSuccess. It stays null
     * until the first reply, and while null a follow tap does nothing. "0" means not followed; any
     * other value is passed as is to DelMyFollow.
     */
    private String isCollections;
    private boolean isCollection = true;
    private String userId;
    private int uId;
    /**
     * Read from the "followId" extra; when the extra is absent it is 0, and the page and the
     * follow calls all use 0.
     */
    private int Id;
    /**
     * Built once in onCreate, so later reloads reuse the coordinates that MyApplication held at
     * that moment.
     */
    private String url;
    /**
     * Query fragment for the signed-in user, rebuilt on every signed-in load so a change of login
     * is picked up.
     */
    private String loginUserId;
    private int isShare;
    Activity mActivity = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it looks the views up in the
        // inflated layout; every bound field is null before it.
        setContentView(R.layout.activity_oil_gas_charging_details);
        ButterKnife.bind(this);
        mPresenter = new AddMyFollowPreseneter();
        // Each presenter receives this activity through takeView before any request is made
        // through it.
        mPresenter.takeView(this);
        bPresenter = new MyLubeCollectionPresenter();
        bPresenter.takeView(this);
        Intent intent = getIntent();
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getIntExtra("followId", 0);
        isShare = intent.getIntExtra("isShare", 0);
        url = "http://app-server.example/Web/LubeHcxyDetails?SourceNum=hcxy&mapx="+ MyApplication.longitude +"&mapy="+MyApplication.latitude;
        // Kept as a ready query fragment; for example, Id 42 gives "&followId=42".
        followId = "&followId=" + Id;
        loadShow();
        // The follow state is queried only when a user is signed in; otherwise isCollections stays
        // null until onRestart queries it after a login.
        if (MyApplication.user != null) {
            mPresenter.IsFollow("" + MyApplication.user.getUserId(), "" + Id, "hcxy", "6");
        }
        WebSettings webSetting = goodsDetailWebView.getSettings();
        // JavaScript must be on both for the javascript: URLs this class loads and for page calls
        // into jslisten.
        webSetting.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its own viewport width and then
        // zooms out to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Exposes the inner JavascriptInterface to page script under the name jslisten; only its
        // methods marked @android.webkit.JavascriptInterface can be called from the page.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(LubeHcxyDetailsActivity.this), "jslisten");
        // This later call replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so the mode in
        // effect is LOAD_NO_CACHE.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                Log.e("ddddd", "1111");
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
                Log.e("ddddd", "2222");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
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
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "4444");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, "tel:123" has the scheme "tel" and opens the dialer with that
                // number, without placing a call.
                if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                } else if (isAppPage(url)) {
                    goodsDetailWebView.loadUrl(url);
                } else {
                    try {
                        // Any other link, including one to another host, is offered to whatever
                        // app handles ACTION_VIEW; if none exists, the link is only logged.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // A view keeps only one click listener, so this replaces any set earlier on the button;
        // both paths end in loadShow.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadShow();
            }
        });

    }

    private boolean isAppPage(String link) {
        Uri target = Uri.parse(link);
        String host = Uri.parse(url).getHost();
        String scheme = target.getScheme();
        return host != null && host.equalsIgnoreCase(target.getHost())
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }

    /**
     * With no user and Id 42, the query ends "&loginUserId=&followId=42", which leaves loginUserId
     * empty. A user with id 7 gives "&followId=42&loginUserId=7&isShare=true".
     */
    void loadShow() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" +  followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + followId + loginUserId + "&isShare=true");
        }

    }

    @Override
    protected void onRestart() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" +  followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + followId + loginUserId + "&isShare=true");
            mPresenter.IsFollow("" + MyApplication.user.getUserId(), "" + Id, "hcxy", "6");
        }

        super.onRestart();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_follow, R.id.toolbar_share, R.id.btn_nothing, R.id.ll_enter, R.id.rl_zixun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_nothing:
                loadShow();
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_follow:
                // Without a signed-in user, tapping follow opens the login screen; onRestart
                // refreshes the state on return.
                if (MyApplication.user == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // A null value means no IsFollow reply has arrived yet, so the tap is ignored
                    // instead of guessing the state.
                    if (isCollections != null) {
                        if (isCollections.equals("0")) {
                            mPresenter.AddMyFollow("" + MyApplication.user.getUserId(), "" + Id, "hcxy", "6");
                        } else {
                            bPresenter.DelMyFollow(isCollections);
                        }
                    }
                }
                break;
            case R.id.toolbar_share:
               showPopupWindow();
                break;
            case R.id.ll_enter:
                // Posting queues the call on the WebView's thread after the current event; the
                // javascript: URL runs the page's getCompany function without navigating away.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:getCompany()");
                    }
                });
                break;
            case R.id.rl_zixun:
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:getPhone()");
                    }
                });
                break;
        }
    }

    @Override
    public void AddMyFollowSuccess() {
        isCollection = false;
        toolbarFollow.setSelected(true);
        mPresenter.IsFollow("" + MyApplication.user.getUserId(), "" + Id, "hcxy", "6");
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String s, int code) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void IsFollowSuccess(String s) {
        isCollections = s;
        if (!s.equals("0")) {
            toolbarFollow.setSelected(true);
        }
    }

    @Override
    public void DelMyFollowSuccess() {
        isCollections = "0";
        isCollection = true;
        toolbarFollow.setSelected(false);
        Toast.makeText(mActivity, "取消收藏", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> collectionLubes) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    private PopupWindow mPopupWindow;

    /**
     * Builds a new popup on each call and anchors it below the share icon.
     */
    private void showPopupWindow() {
        //设置PopupWindow的View
        final View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_detail_pop, null);
        // Passing true makes the popup focusable, so it takes key input and the back key dismisses
        // it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        //设置PopupWindow的宽和高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow显示的位置
        mPopupWindow.showAsDropDown(toolbarShare);
        //设置PopupWindow的焦点
        mPopupWindow.setFocusable(true);
        //弹出时界面背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener restores
        // alpha to 1, and every option below dismisses the popup first.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        //设置弹出窗口监听，还原界面背景
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        final TextView tv1 = contentView.findViewById(R.id.tv_1);
        TextView tv2 = contentView.findViewById(R.id.tv_2);
        TextView tv3 = contentView.findViewById(R.id.tv_3);
        TextView tv4 = contentView.findViewById(R.id.tv_4);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LubeHcxyDetailsActivity.this, MainBottomActivity.class);
                // Opens MainBottomActivity with "current" 0 and finishes this screen, so back does
                // not return here.
                intent.putExtra("current", 0);
                mPopupWindow.dismiss();
                startActivity(intent);
                finish();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LubeHcxyDetailsActivity.this, MainBottomActivity.class);
                // Opens MainBottomActivity with "current" 4 but keeps this screen on the back
                // stack.
                intent.putExtra("current", 4);
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LubeHcxyDetailsActivity.this, FeedbackActivity.class);
                // Passes the item id as a string under "sourceNum" to the feedback screen.
                intent.putExtra("sourceNum", Id + "");
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Asks the page to run ShareLubeHcxyDetail after the popup closes.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareLubeHcxyDetail()");
                    }
                });
            }
        });

    }

    /**
     * Reports share results with a long toast; on failure the toast appends the Throwable's
     * message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Toast.makeText(LubeHcxyDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(LubeHcxyDetailsActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };


    /**
     * WebView calls these methods on a background thread of its own, not the main thread, so each
     * one hands its work to runOnUiThread before touching views or starting activities. The stored
     * context is not used by these methods, which refer to the outer activity directly.
     */
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void toShow(final String company, final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(LubeHcxyDetailsActivity.this, CompanyDetailsActivity.class);
                    intent.putExtra("userId", Integer.valueOf(userId));
                    intent.putExtra("companyName", company);
                    startActivity(intent);
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void toShow(final String company) {


            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });

        }

        @android.webkit.JavascriptInterface
        public void ShareDetail(int platform, final String title, final String content, final String image,String useId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // image must be non-null; an empty value skips loading and uses the bundled
                    // truck image as the thumbnail.
                    if(image.equals("")) {
                        String url0 = "http://app-server.example/Web/LubeHcxyDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(url0);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                        web.setTitle(title);
                        web.setDescription(content);

                        new ShareAction(mActivity)
                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener).open();
                    }else{
                        // Glide loads the image asynchronously, so the share sheet opens only once
                        // a result arrives, from either onResourceReady or onLoadFailed.
                        Glide.with(mActivity).asBitmap().load(image)

                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        String url0 = "http://app-server.example/Web/LubeHcxyDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                                        UMWeb web = new UMWeb(url0);
                                        web.setThumb(new UMImage(mActivity, bitmap));
                                        web.setTitle(title);
                                        web.setDescription(content);

                                        new ShareAction(mActivity)
                                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener).open();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        String url0 = "http://app-server.example/Web/LubeHcxyDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                                        UMWeb web = new UMWeb(url0);
                                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                                        web.setTitle(title);
                                        web.setDescription(content);

                                        new ShareAction(mActivity)
                                                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener).open();
                                    }
                                });
                    }


                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toPhone(final String company, String flag) {


            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (TextUtils.isEmpty(company)) {
                        Toast.makeText(LubeHcxyDetailsActivity.this, "未提供电话信息", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + company));
                        startActivity(intent);
                    }
                }
            });

        }
        @android.webkit.JavascriptInterface
        public void toNavigate(final String latlng,final String s){
            runOnUiThread(new Runnable() {
                public void run() {
                    MapUtils.toLoacation(latlng, s, LubeHcxyDetailsActivity.this);
                }
            });

        }
        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(LubeHcxyDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });

        }
    }

    private void addImageClickListner(){
        if (goodsDetailWebView == null)
            return;
    }


}
