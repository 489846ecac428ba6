/*
 * Shows a web detail page for one item inside a WebView and connects that page to native actions.
 * onCreate reads the item id from the Intent, builds the page URL from the coordinates stored on
 * MyApplication, loads it through loadShow, and asks the follow presenter whether the current user
 * already follows the item. Toolbar clicks navigate back, open a popup menu, toggle the follow
 * state through the two presenters, or call script functions on the page. The page in turn calls
 * back into JavascriptInterface for sharing, login, company details, navigation and dialing. The
 * follow state lives in isCollections, which only the presenter callbacks set.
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

public class PeiDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View, MyLubeCollectionConstract.View {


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


    private int uId, isShare;
    MyLubeCollectionConstract.Presenter bPresenter;
    /**
     * Item id from the "followId" extra, 0 when absent. It feeds every follow request, the
     * feedback screen's "sourceNum" extra and the followId query fragment.
     */
    private int Id;
    /**
     * Base page URL without user or item parameters. loadShow and onRestart append those
     * parameters, and isAppPage compares link hosts against this value.
     */
    private String url;
    private boolean isCollection = true;
    AddMyFollowConstract.Presenter mPresenter;
    /**
     * followId and loginUserId hold ready-made query fragments that begin with '&'. isCollections
     * stays null until IsFollowSuccess runs; after that it is "0" for not followed, or otherwise
     * the server value that a later DelMyFollow call receives.
     */
    private String followId,isCollections,loginUserId;
    private PopupWindow mPopupWindow;


    /**
     * Opens a dropdown menu under the share icon and dims the activity window to half opacity.
     * When the popup is dismissed, the listener restores full opacity. Each menu entry dismisses
     * the popup before acting, so choosing an entry also restores the window.
     */
    private void showPopupWindow() {

        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_detail_pop, null);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示PopupWindow
        mPopupWindow.showAsDropDown(toolbarShare);
        mPopupWindow.setFocusable(true);

        //设置成半透明的效果
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        // The listener reads the window attributes afresh when it fires, so it undoes the 0.5
        // alpha set just above.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });


        TextView itme1 = contentView.findViewById(R.id.tv_1);
        TextView itme2 = contentView.findViewById(R.id.tv_2);
        TextView itme3 = contentView.findViewById(R.id.tv_3);
        TextView itme4 = contentView.findViewById(R.id.tv_4);


        // The first entry opens the main screen with current 0 and finishes this activity. The
        // second entry opens it with current 4 but leaves this page on the back stack.
        itme1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PeiDetailsActivity.this, MainBottomActivity.class);
                intent.putExtra("current", 0);
                mPopupWindow.dismiss();
                startActivity(intent);
                finish();
            }
        });

        itme2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PeiDetailsActivity.this, MainBottomActivity.class);
                intent.putExtra("current", 4);
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        itme3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PeiDetailsActivity.this,
                        FeedbackActivity.class);
                // Passes the item id as a string; for example, Id 5 becomes "5".
                intent.putExtra("sourceNum", Id + "");
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        itme4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Posting the call to the WebView runs the script call on its thread. Sharing is
                // handed to the page's own script function rather than started here.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareOilGasChargingDetail()");
                    }
                });
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_gas_charging_details);
        ButterKnife.bind(this);

        // Each presenter takes this activity as its view before any request is made, so the
        // IsFollow call below can report back through IsFollowSuccess.
        mPresenter = new AddMyFollowPreseneter();
        mPresenter.takeView(this);
        bPresenter = new MyLubeCollectionPresenter();
        bPresenter.takeView(this);



        Intent intent = getIntent();
        // Missing extras default to 0, so an Intent without a followId extra loads the page and
        // queries the follow state for item 0.
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getIntExtra("followId", 0);
        isShare = intent.getIntExtra("isShare", 0);
        // The coordinates are whatever MyApplication holds when the activity is created. onRestart
        // reuses this string, so the coordinates are not refreshed later.
        url = "http://app.example/Web/FixingsDetails?SourceNum=hcxy&mapx=" +
                MyApplication.longitude + "&mapy=" + MyApplication.latitude ;
        // For example, Id 12 gives "&followId=12", ready to append to url.
        followId = "&followId=" + Id;
        loadShow();
        // Only a logged-in user has a follow state. Otherwise isCollections stays null, and a
        // follow tap opens login instead.
        if (MyApplication.user == null) {

        } else {
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "8");
        }
        WebSettings webSettings = goodsDetailWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);  //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // The LOAD_NO_CACHE call further down replaces this mode, so that later call is the one
        // the WebView keeps.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // Page scripts can reach only the methods of the inner class that carry the
        // @JavascriptInterface annotation.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        //设置网页的缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });


        // The error callbacks below swap the WebView for nothingLayout, and onPageStarted swaps
        // them back, so a retry through btnNothing restores the page as soon as the new load
        // begins.
        goodsDetailWebView.setWebViewClient(new WebViewClient() {



            // This newer error callback only logs, so errors reported here leave the WebView
            // visible. The older overload further down is the one that shows nothingLayout.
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
                // Shows the empty layout before handing the error to the default WebViewClient
                // handling.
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


            // Always returns true, so the WebView never follows a link on its own. tel links open
            // the dialer, and same-host http or https links are reloaded here through loadUrl.
            // Every other link goes to whatever app handles ACTION_VIEW, and a missing handler is
            // only logged.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load starts here, so a retry after an error brings the WebView back and
                // hides the empty layout.
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);

            }


            @Override
            public void onPageFinished(WebView view, String url) {

             }

        });

        // This replaces the debounced listener that ButterKnife.bind attached, so a tap on this
        // button calls loadShow directly instead of going through onViewClicked.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadShow();
            }
        });


    }
    /**
     * Returns true only when the link has a host equal, ignoring case, to the host of url, and an
     * http or https scheme. A link without a host, such as a mailto or relative string, yields
     * false.
     */
    private boolean isAppPage(String target) {
        Uri page = Uri.parse(target);
        Uri base = Uri.parse(url);
        String scheme = page.getScheme();
        return page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }

    /**
     * Builds the page address from url plus the query fragments. Logged in, with user 7 and Id 12,
     * it loads url + "&followId=12&loginUserId=7&isShare=true". Logged out, it loads url +
     * "&loginUserId=&followId=12". The user is read again on each call, so a login made elsewhere
     * changes the next request.
     */
    void loadShow( ){
        if (MyApplication.user == null) {
           goodsDetailWebView.loadUrl(url +"&loginUserId="+ followId);


        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();

            goodsDetailWebView.loadUrl(url + followId + loginUserId+"&isShare=true");


        }


        Log.d("qqqq", url + loginUserId  + followId);
    }

    /**
     * Runs when the user returns from another activity, such as login or feedback. It repeats
     * loadShow's URL logic and, when logged in, the IsFollow query, so the page and the follow
     * indicator reflect a login made in the meantime.
     */
    @Override
    protected void onRestart() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl( url + "&loginUserId=" + followId);

        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + followId + loginUserId+"&isShare=true");
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "8");


        }
        super.onRestart();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_share, R.id.btn_nothing, R.id.toolbar_follow,R.id.ll_enter,R.id.rl_zixun})
    public void onViewClicked(View view) {
        // One handler serves all six bound views. A tap on btn_nothing does not reach it, because
        // onCreate replaced that button's listener.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();

                break;
            case R.id.toolbar_share:

                showPopupWindow();


                break;
            case R.id.btn_nothing:
                loadShow();
                break;

            case R.id.toolbar_follow:
                // When logged out, this opens login. When logged in, it acts only once
                // isCollections is known: "0" adds a follow, and any other value is passed to
                // DelMyFollow unchanged. While the IsFollow reply is pending, taps do nothing.
                if (MyApplication.user == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (isCollections!=null){
                        if (isCollections.equals("0")){
                            mPresenter.AddMyFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "8");

                        }else bPresenter.DelMyFollow(isCollections);


                    }



                }
                break;
            case R.id.ll_enter:
                // ll_enter and rl_zixun only call script functions on the page, posted to the
                // WebView, and the page decides what happens next.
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

    /**
     * 添加收藏
     */
    @Override
    public void AddMyFollowSuccess() {
        // Selects the toolbar icon at once, then queries IsFollow again so that isCollections gets
        // the server value DelMyFollow needs. Until that reply arrives, isCollections still holds
        // "0", and another tap sends AddMyFollow.
        isCollection = false;
        toolbarFollow.setSelected(true);
        mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "8");

        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();

    }

    /**
     * 判断是否收藏
     *
     * @param total
     */
    @Override
    public void IsFollowSuccess(String total) {
        isCollections=total;
        // Any value other than "0" selects the follow icon. "0" leaves the current selection as it
        // is rather than clearing it.
        if (!total.equals("0")) {
            toolbarFollow.setSelected(true);
        }

    }

    /**
     * 取消收藏
     */
    @Override
    public void DelMyFollowSuccess() {
        // Resets the value to "0" so the next follow tap adds again without waiting for a new
        // IsFollow reply.
        isCollections="0";
        isCollection = true;
        toolbarFollow.setSelected(false);
        Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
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
    public void onErrorInfo(String msg, int statusCode) {

    }

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> data) {

    }

    private void addImageClickListner() {

        if (goodsDetailWebView == null) {
            return;
        }

    }


    /**
     * This is the same object as this activity. The share code uses it inside anonymous classes,
     * where this would refer to the anonymous instance.
     */
    Activity mActivity = this;

    // 供网页调用的 JS 接口，注册名为 jslisten
    public class JavascriptInterface {
        /**
         * Set from the constructor, but the bridge methods below use the outer activity and its
         * fields instead.
         */
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }


        @android.webkit.JavascriptInterface
        public void toShow(String value) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
        /**
         * The page calls this on a WebView background thread, so all work is posted through
         * runOnUiThread before any share panel opens. An empty img uses the bundled R.mipmap.truck
         * image as the thumbnail. Otherwise Glide loads img as a bitmap, and the panel opens from
         * onResourceReady, or from onLoadFailed with the bundled image, so a failed image load
         * still opens the panel.
         */
        @android.webkit.JavascriptInterface
        public void ShareDetail(int type, final String title, final String content,final String img, String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (img.equals("")) {
                        // The shared link is built from followId with loginUserId=-1, so it is the
                        // same whoever is logged in.
                        String s = "http://app.example/Web/OilGasChargingDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(s);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                        web.setTitle(title);
                        web.setDescription(content);//描述
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    } else {
                        Glide.with(mActivity).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                String s = "http://app.example/Web/OilGasChargingDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(s);
                                web.setThumb(new UMImage(mActivity, bitmap));
                                web.setTitle(title);
                                web.setDescription(content);//描述
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                String s = "http://app.example/Web/OilGasChargingDetails?SourceNum=hcxy&" + followId + "&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(s);
                                web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                                web.setTitle(title);
                                web.setDescription(content);//描述
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();                            }
                        });
                    }
                }
            });
        }





        @android.webkit.JavascriptInterface
        public void toShow(final String company,final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(PeiDetailsActivity.this, CompanyDetailsActivity.class);
                    // userId must be a decimal integer string, because Integer.valueOf otherwise
                    // throws NumberFormatException, and that exception is thrown on the UI thread.
                    intent.putExtra("userId",Integer.valueOf(userId));
                    intent.putExtra("companyName", company);

                    startActivity(intent);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toNavigate(final String company,final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes the page-supplied company and userId strings to MapUtils.toLoacation
                    // unchanged, along with this activity.
                    MapUtils.toLoacation(company, userId, PeiDetailsActivity.this);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(PeiDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toPhone(final String phone, String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty or null phone only shows a toast. Otherwise the dialer opens
                    // prefilled with "tel:" plus the number, and ACTION_DIAL leaves placing the
                    // call to the user.
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(PeiDetailsActivity.this, "未提供电话信息", Toast.LENGTH_SHORT).show();

                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * Handles feedback for the share panel opened in ShareDetail: a toast on success, and another
     * toast with the throwable's message on failure. The start and cancel callbacks do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(PeiDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(PeiDetailsActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

}
