/*
 * Shows a repair-shop details page in a WebView and lets the page and the native screen drive each
 * other. onCreate reads the ids passed in the intent and builds the page address from the stored
 * location, and loadShow then loads it with follow and login parameters. The WebView client shows
 * a retry layout on errors and sends other links to other apps. Page script calls back through the
 * jslisten bridge to open screens, dial, log in or share. The follow button relies on
 * isCollections, which IsFollowSuccess fills; it adds a follow when the value is "0" and otherwise
 * deletes the follow using that value.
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
import android.widget.LinearLayout;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * 汽车维修详情
 */
public class AutoRepairDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View, MyLubeCollectionConstract.View {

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
     * Read from the "userId" extra and 0 when absent. The follow handler compares it with the
     * logged-in user's id so users cannot follow their own entry.
     */
    private int uId;

    /**
     * Read from the "followId" extra. It is sent to both presenters and put into the page link,
     * the share link and the feedback extra.
     */
    private int Id;
    /**
     * Base page address carrying MyApplication's longitude and latitude as they were at onCreate.
     * loadShow and onRestart append the follow and login parameters to it.
     */
    private String url;
    private int isShare;
    private String userId;
    /**
     * Already begins with its own "&", so callers concatenate it directly.
     */
    private String followId;
    private String loginUserId;
    private boolean isCollection = true;
    private PopupWindow mPopupWindow;
    /**
     * Last answer from IsFollowSuccess. It stays null until that answer arrives, and until then a
     * logged-in user's tap on the follow button does nothing.
     */
    private String isCollections;
    AddMyFollowConstract.Presenter mPresenter;
    MyLubeCollectionConstract.Presenter bPresenter;
    /**
     * Lets listeners, Runnables and Glide targets refer to the activity where this would mean the
     * inner object.
     */
    Activity mActivity =this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_gas_charging_details);
        // Must come after setContentView so the ids resolve, and before any of the bound fields
        // are touched below.
        ButterKnife.bind(this);
        mPresenter = new AddMyFollowPreseneter();
        // Both presenters get their view before the IsFollow request below, so its answer has
        // somewhere to go.
        mPresenter.takeView(this);
        bPresenter = new MyLubeCollectionPresenter();
        bPresenter.takeView(this);
        Intent intent = getIntent();
        uId = intent.getIntExtra("userId",0);
        Id = intent.getIntExtra("followId",0);
        isShare = intent.getIntExtra("isShare", 0);
        userId = "userId=" + uId;
        url = "http://app.example/Web/AutoRepairDetails?" + "SourceNum=hcxy&" +
        "mapx=" + MyApplication.longitude+"&mapy="+ MyApplication.latitude;
        followId = "&followId=" + Id;
        loadShow();
        // Follow state is queried only when a user is logged in; otherwise isCollections stays
        // null.
        if (MyApplication.user != null) {
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "4");//判断收藏
        }
        WebSettings set = goodsDetailWebView.getSettings();
        //设置支持javascript
        set.setJavaScriptEnabled(true);
        //适配分辨率
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        //不支持缩放
        set.setSupportZoom(false);
        //启用内置缩放
        set.setBuiltInZoomControls(true);
        //隐藏自带缩放按钮
        set.setDisplayZoomControls(false);
        //优先使用缓存
        set.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //允许访问文件
        set.setAllowFileAccess(true);
        //允许js自动打开窗口
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否加载图片
        set.setLoadsImagesAutomatically(true);
        //设置编码
        set.setDefaultTextEncodingName("utf-8");
        // Makes the bridge visible to page script as the jslisten object. It only works because
        // JavaScript was enabled above.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        // 不使用缓存
        set.setCacheMode(WebSettings.LOAD_NO_CACHE);
        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e("ddddd","1111");
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e("ddddd","2222");
            }

            //Https访问
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // An SSL error swaps the page for the retry layout. The default handler called
                // next cancels the load.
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
                // This older error callback shows the retry layout; the newer overload above only
                // logs.
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd","4444");
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true for every link, so the WebView never navigates on its own. A tel:
                // link such as "tel:123" opens the dialer, links on the app's own host are loaded
                // here explicitly, and anything else goes to whichever app handles ACTION_VIEW. A
                // missing handler is only logged.
                if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for url");
                    }
                } else if ("app.example".equals(Uri.parse(url).getHost())) {
                    goodsDetailWebView.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for url");
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resets visibility at each page start, so a successful retry after an error shows
                // the page again.
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // Replaces the click listener the binder put on this button. Both end up calling loadShow.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShow();
            }
        });
    }
    /**
     * Loads the page with follow and login parameters. With Id 7 and user 42 the suffix is
     * "&followId=7&loginUserId=42&isShare=true". With no user it is "&loginUserId=&followId=7".
     */
    void loadShow(){
        if(MyApplication.user ==null){
            goodsDetailWebView.loadUrl(url+"&loginUserId="+followId);
        }
        else{
            loginUserId = "&loginUserId="+ MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+followId+loginUserId+"&isShare=true");
        }
        // Logs the logged-out form of the address whichever branch ran.
        Log.d("ssss",url+"&loginUserId="+followId);
    }
    @Override
    protected void onRestart() {
        if(MyApplication.user ==null){
            goodsDetailWebView.loadUrl(url+"&loginUserId="+followId);
        }
        else{
            loginUserId = "&loginUserId="+ MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url+loginUserId+followId+"&isShare=true");
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "4");//判断收藏
        }
        super.onRestart();
    }

    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        //点击修理厂
        @android.webkit.JavascriptInterface
        public void toShow(final String company, final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AutoRepairDetailsActivity.this, CompanyDetailsActivity.class);
                    // The page's userId string must be numeric; otherwise Integer.valueOf throws
                    // NumberFormatException inside the posted Runnable.
                    intent.putExtra("userId", Integer.valueOf(userId));
                    intent.putExtra("companyName", company);
                    startActivity(intent);
                }
            });
        }

        //跳转地图导航
        @android.webkit.JavascriptInterface
        public void toNavigate(final String company, final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MapUtils.toLoacation(company, userId, AutoRepairDetailsActivity.this);
                }
            });
        }

        //联系商家
        @android.webkit.JavascriptInterface
        public void toPhone(final String company, String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first argument is used as the phone number. An empty or null value shows
                    // a toast instead of opening the dialer.
                    if (TextUtils.isEmpty(company)) {
                        Toast.makeText(AutoRepairDetailsActivity.this, "未提供电话信息", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + company));
                        startActivity(intent);
                    }
                }
            });
        }

        //跳转登陆
        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AutoRepairDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
        //分享
        @android.webkit.JavascriptInterface
        public void ShareDetail(final int id, final String title, final String content, final String image,final String extra) {
            // Builds the same share link with followId, isShare=true and loginUserId=-1 in all
            // three paths. The paths differ only in the thumbnail image.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty image string skips the download and uses the bundled truck image as
                    // the thumbnail.
                    if(image.equals("")){
                        String shareUrl = "http://app.example/Web/AutoRepairDetails?SourceNum=hcxy&"+followId+"&isShare=true&loginUserId=-1";
                        UMWeb web = new UMWeb(shareUrl);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                        web.setTitle(title);
                        web.setDescription(content);
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener).open();
                    }else{
                        Glide.with(mActivity).load(image).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Only a BitmapDrawable yields a bitmap. Any other drawable type
                                // falls back to the bundled truck image.
                                Bitmap bitmap = resource instanceof BitmapDrawable ? ((BitmapDrawable) resource).getBitmap() : null;
                                String shareUrl = "http://app.example/Web/AutoRepairDetails?SourceNum=hcxy&"+followId+"&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(shareUrl);
                                web.setThumb(bitmap != null ? new UMImage(mActivity, bitmap) : new UMImage(mActivity, R.mipmap.truck));
                                web.setTitle(title);
                                web.setDescription(content);
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener).open();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // A failed image load still opens the share sheet, with the
                                // bundled thumbnail.
                                String shareUrl = "http://app.example/Web/AutoRepairDetails?SourceNum=hcxy&"+followId+"&isShare=true&loginUserId=-1";
                                UMWeb web = new UMWeb(shareUrl);
                                web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                                web.setTitle(title);
                                web.setDescription(content);
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener).open();
                            }
                        });
                    }
                }

            });
        }
    }

    @OnClick({R.id.btn_nothing, R.id.ll_enter, R.id.rl_zixun, R.id.toolbar_follow, R.id.toolbar_return, R.id.toolbar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_nothing:
                loadShow();
                break;
            case R.id.ll_enter:
                // Posting to the WebView's queue runs the page's getCompany() script. The page can
                // answer through the methods exposed under jslisten.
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
            // Not logged in opens the login screen. Otherwise, if isCollections is "0", the item
            // is followed unless uId matches the user. Any other value, say "17", is handed to
            // DelMyFollow, whose success resets it to "0".
            case R.id.toolbar_follow:if (MyApplication.user == null) {
                this.startActivity(new Intent(this, LoginActivity.class));
            } else if (isCollections!=null){
                if ( isCollections.equals("0")) {
                    if (uId == MyApplication.user.getUserId()) {
                        Toast.makeText(mActivity, "不能收藏自己", Toast.LENGTH_SHORT).show();
                    } else {
                        mPresenter.AddMyFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "4");
                    }
                } else {
                    bPresenter.DelMyFollow(isCollections);
                }
            }
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_share:
                showPopupWindow();
                break;
        }
    }

    /**
     * Builds a new focusable popup under the share icon on each tap and dims the window to half
     * opacity until it is dismissed.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_detail_pop, null);
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);//设置pop界面大小
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.showAsDropDown(toolbarShare);
        mPopupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        this.getWindow().setAttributes(params);
        // 当PopupWindow消失的时候，恢复成原来的透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        TextView tv_1 = contentView.findViewById(R.id.tv_1);
        TextView tv_2 = contentView.findViewById(R.id.tv_2);
        TextView tv_3 = contentView.findViewById(R.id.tv_3);
        TextView tv_4 = contentView.findViewById(R.id.tv_4);

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AutoRepairDetailsActivity.this, MainBottomActivity.class);
                // Option 1 opens the main screen on tab index 0 and finishes this one. Option 2
                // uses index 4 and keeps this screen on the back stack.
                intent.putExtra("current", 0);
                mPopupWindow.dismiss();
                startActivity(intent);
                finish();
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AutoRepairDetailsActivity.this, MainBottomActivity.class);
                intent.putExtra("current", 4);
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击问题反馈
                Intent intent = new Intent(AutoRepairDetailsActivity.this, FeedbackActivity.class);
                // Passes this page's Id as the feedback source.
                intent.putExtra("sourceNum", Id + "");
                mPopupWindow.dismiss();
                startActivity(intent);
            }
        });
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Dismisses the popup, then runs the page's ShareAutoRepairDetail() script, which
                // can reach ShareDetail through the bridge.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareAutoRepairDetail()");
                    }
                });
            }
        });
    }

    /**
     * Progress and error callbacks from both presenters are ignored, so a failed follow request
     * gives the user no message.
     */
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
        // Re-queries the follow state after adding, because a later unfollow needs the value that
        // IsFollowSuccess stores in isCollections.
        isCollection = false;
        toolbarFollow.setSelected(true);
        mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "4");//判断收藏
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void IsFollowSuccess(String s) {
        // Selects the button for any value other than "0" but never deselects it; only
        // DelMyFollowSuccess clears the selection.
        isCollections = s;
        if ( !isCollections.equals("0")) {
            toolbarFollow.setSelected(true);
        }
    }

    @Override
    public void DelMyFollowSuccess() {
        // Setting "0" makes the next tap on the follow button add a follow again.
        isCollections = "0";
        isCollection = true;
        toolbarFollow.setSelected(false);
        Toast.makeText(mActivity, "取消收藏", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> collectionLubes) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it learns the outcome from the platform apps it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Start and cancel are ignored. Success shows a toast, and failure shows a toast with the
     * error's message appended.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(AutoRepairDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(AutoRepairDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
