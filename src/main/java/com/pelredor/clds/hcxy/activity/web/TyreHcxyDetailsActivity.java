/*
 * Shows the detail page for one followed item in a WebView, built from the location stored on
 * MyApplication, the followId extra and the logged-in user. It lets the user follow or unfollow
 * the item, share it or jump to other screens. Two presenters report back through the contract
 * callbacks: IsFollow fills isCollections with the follow record id, and the follow button uses
 * that value to choose between AddMyFollow and DelMyFollow. The WebViewClient switches between the
 * page and nothingLayout when a load starts or fails, and the retry button reloads through
 * loadShow. Page script calls native code through the jslisten bridge, while native buttons call
 * page functions with javascript: URLs.
 */
package com.pelredor.clds.hcxy.activity.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

public class TyreHcxyDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View, MyLubeCollectionConstract.View {

    @BindView(R.id.toolbar_follow)
    RelativeLayout toolbarFollow;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    private int isShare;
    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    private String url, userId;
    /**
     * Id is the followed item's id from the followId extra, and it is 0 when the extra is absent.
     */
    private int Id, uId;
    /**
     * followId and loginUserId hold query fragments that already begin with '&' and are appended
     * to url. isCollections holds the last IsFollow answer: "0" when not followed, otherwise the
     * record id passed to DelMyFollow. It stays null until the first answer arrives.
     */
    private String followId, loginUserId, isCollections;
    private PopupWindow mPopupWindow;
    private boolean isCollection = true;

    AddMyFollowConstract.Presenter mPresenter;
    MyLubeCollectionConstract.Presenter bPresenter;
    /**
     * Lets the anonymous classes below pass the activity as a context without qualifying this.
     */
    Activity mActivity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_gas_charging_details);
        // Binding must come before any use of the view fields below, including the WebView that
        // loadShow loads into.
        ButterKnife.bind(this);
        mPresenter = new AddMyFollowPreseneter();
        // Each presenter gets this activity as its view, so results come back through the contract
        // callbacks further down.
        mPresenter.takeView(this);
        bPresenter = new MyLubeCollectionPresenter();
        bPresenter.takeView(this);

        Intent intent = getIntent();
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getIntExtra("followId", 0);
        isShare = intent.getIntExtra("isShare", 0);
        // MyApplication.longitude and latitude are read only here. url is not rebuilt later, so a
        // position change does not reach the page while this activity lives.
        url = "http://app.example/Web/TyreHcxyDetails?SourceNum=hcxy&mapx=" + MyApplication.longitude + "&mapy=" + MyApplication.latitude;
        // Example: a followId extra of 7 gives "&followId=7".
        followId = "&followId=" + Id;

        loadShow();
        // Follow state is queried only for a logged-in user; otherwise isCollections stays null.
        if (MyApplication.user != null) {
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "5");
        }

        WebSettings settings = goodsDetailWebView.getSettings();

        //支持javascript
        settings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Exposes a JavascriptInterface instance to page script under the name jslisten. Only its
        // methods annotated with @JavascriptInterface can be called from the page.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");

        // This second setCacheMode replaces the LOAD_CACHE_ELSE_NETWORK set above, so pages load
        // without the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        goodsDetailWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("ddddd", "1111");
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e("ddddd", "2222");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On an SSL error the page is hidden behind nothingLayout, and the superclass
                // default then cancels the load.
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
                // The int-code error callback also hides the page and shows nothingLayout with its
                // retry button.
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "4444");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                } else if (isAppHostUrl(url)) {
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
                // Each new load clears any earlier error state by showing the WebView again.
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // This replaces the debouncing listener that ButterKnife.bind set on btnNothing. Both end
        // in loadShow.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShow();
            }
        });
    }

    private boolean isAppHostUrl(String target) {
        Uri base = Uri.parse(url);
        Uri uri = Uri.parse(target);
        String scheme = uri.getScheme();
        if (scheme == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        return base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    /**
     * Builds the page address from url and the followId fragment. When logged in, it adds the user
     * id and isShare=true, e.g. url + "&followId=7&loginUserId=12&isShare=true". When logged out,
     * the text "&loginUserId=" sits directly before the followId fragment, giving
     * "&loginUserId=&followId=7".
     */
    void loadShow() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" + followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + followId + loginUserId+"&isShare=true");
        }
    }

    @Override
    protected void onRestart() {

        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" + followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + followId + loginUserId+"&isShare=true");
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "5");
        }
        super.onRestart();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_follow, R.id.btn_nothing, R.id.toolbar_share, R.id.ll_enter, R.id.rl_zixun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_enter:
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
            case R.id.toolbar_share:
                showPopupWindow();
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_follow:
                // Logged-out users are sent to login. When logged in, a tap does nothing until
                // IsFollowSuccess has set isCollections; then "0" adds a follow and any other
                // value deletes the follow record with that id.
                if (MyApplication.user == null) {
                    TyreHcxyDetailsActivity.this.startActivity(new Intent(TyreHcxyDetailsActivity.this, LoginActivity.class));
                } else {
                    if (isCollections != null) {
                        if (isCollections.equals("0")) {
                            mPresenter.AddMyFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "5");
                        } else {
                            bPresenter.DelMyFollow(isCollections);
                        }
                    }
                }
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

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorInfo(String msg, int code) {

    }

    @Override
    public void AddMyFollowSuccess() {
        isCollection = false;
        toolbarFollow.setSelected(true);
        mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "5");
        Toast.makeText(TyreHcxyDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void IsFollowSuccess(String Id) {
        isCollections = Id;
        if (!Id.equals("0")) {
            toolbarFollow.setSelected(true);
        }
    }

    @Override
    public void DelMyFollowSuccess() {
        // Resetting to "0" makes the next follow tap call AddMyFollow.
        isCollections = "0";
        isCollection = true;
        toolbarFollow.setSelected(false);
        Toast.makeText(mActivity, "取消收藏", Toast.LENGTH_SHORT).show();
    }

    private void addImageClickListner() {
        if (goodsDetailWebView == null) {
            return;
        }
    }

    /**
     * Shared by every share sheet opened from ShareDetail. Only a result or an error shows a
     * toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(TyreHcxyDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(TyreHcxyDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }

    };

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> list) {

    }

    /**
     * Each call inflates a new menu popup below the share icon and dims the activity window to
     * half opacity. popupDismissListener restores full opacity when the popup closes, whichever
     * item closed it.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_detail_pop, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
// 设置PopupWindow的宽度
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
// 设置PopupWindow的高度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.showAsDropDown(toolbarShare);
        mPopupWindow.setFocusable(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new popupDismissListener());

        TextView mHomePage = contentView.findViewById(R.id.tv_1);
        TextView mDistribution = contentView.findViewById(R.id.tv_2);
        TextView mSearch = contentView.findViewById(R.id.tv_3);
        TextView mCollections = contentView.findViewById(R.id.tv_4);

        mHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home item opens MainBottomActivity with current 0 and finishes this page.
                // The next item uses current 4 and keeps this page on the back stack.
                Intent intent = new Intent(TyreHcxyDetailsActivity.this, MainBottomActivity.class);
                intent.putExtra("current", 0);
                mPopupWindow.dismiss();
                startActivity(intent);
                finish();
            }
        });
        mDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TyreHcxyDetailsActivity.this, MainBottomActivity.class);
                intent.putExtra("current", 4);
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TyreHcxyDetailsActivity.this, FeedbackActivity.class);
                // Passes the item id as text under sourceNum.
                intent.putExtra("sourceNum",Id+"");
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        mCollections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Dismisses the menu first, then asks the page to run ShareTyreHcxyDetail.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareTyreHcxyDetail()");
                    }
                });
            }
        });
    }

    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    }
    /**
     * Bridge methods are called from the WebView's JavaScript thread, not the UI thread, so each
     * one posts its work with runOnUiThread before starting activities or showing toasts.
     */
    public class JavascriptInterface {

        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }


        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(TyreHcxyDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toNavigate(final String s, final String s1) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MapUtils.toLoacation(s, s1, TyreHcxyDetailsActivity.this);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toShow(String def) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toPhone(final String phone, final String s) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(TyreHcxyDetailsActivity.this, "未提供电话信息", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toShow(final String company, final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(TyreHcxyDetailsActivity.this, CompanyDetailsActivity.class);
                    intent.putExtra("userId", Integer.valueOf(userId));
                    intent.putExtra("companyName", company);
                    startActivity(intent);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void ShareDetail(final int i, final String title, final String desc, final String thum, final String url) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (thum.equals("")) {
                        String shar_url = "http://app.example/Web/TyreHcxyDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(shar_url);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                        web.setTitle(title);//标题
                        web.setDescription(desc);//描述
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    } else {
                        // Glide delivers onResourceReady or onLoadFailed on the main thread, so
                        // the share sheet also opens there.
                        Glide.with(mActivity).load(thum).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                String shar_url = "http://app.example/Web/TyreHcxyDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(shar_url);
                                web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                                web.setTitle(title);//标题
                                web.setDescription(desc);//描述
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                UMImage thumbImage = resource instanceof BitmapDrawable
                                        ? new UMImage(mActivity, ((BitmapDrawable) resource).getBitmap())
                                        : new UMImage(mActivity, R.mipmap.truck);
                                String shar_url = "http://app.example/Web/TyreHcxyDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(shar_url);
                                web.setThumb(thumbImage);
                                web.setTitle(title);//标题
                                web.setDescription(desc);//描述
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
    }
}
