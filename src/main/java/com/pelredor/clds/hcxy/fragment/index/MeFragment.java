/*
 * Shows the user's own page: a header with avatar and company name, rows that open the user's
 * pages, a row that offers to dial a phone number and a row that shares a download link.
 * onCreateView inflates and binds the layout and attaches a GetUserInfoPresenter.
 * onActivityCreated and onResume fill the header from the global MyApplication.user and ask the
 * presenter for fresh data, and the presenter answers through getUserSuccess or onErrorInfo.
 * MyApplication.user is the shared state every step reads: null means logged out, and a user type
 * of "2" switches the publish row to its alternate label and icon and shows the licheng row.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.LoginActivity;
import com.pelredor.clds.hcxy.activity.me.FeedbackActivity;
import com.pelredor.clds.hcxy.activity.me.GoodCommentActivity;
import com.pelredor.clds.hcxy.activity.me.ForUsActivity;
import com.pelredor.clds.hcxy.activity.me.InformainActivity;
import com.pelredor.clds.hcxy.activity.me.MeCollectionActivity;
import com.pelredor.clds.hcxy.activity.me.MePublishActivity;
import com.pelredor.clds.hcxy.activity.me.MeZuJiActivity;
import com.pelredor.clds.hcxy.activity.me.MyCarActivity;
import com.pelredor.clds.hcxy.activity.me.MyFollowActivity;
import com.pelredor.clds.hcxy.activity.me.MyMileageActivity;
import com.pelredor.clds.hcxy.activity.me.VersionHistoryListActivity;
import com.pelredor.clds.hcxy.constract.me.GetUserInfoContract;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.clds.hcxy.presenter.me.GetUserInfoPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The "me" page: user info, shortcuts to the user's own pages and app info.
 * Use the {@link MeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MeFragment extends BaseFragment implements GetUserInfoContract.View {
    /**
     * Keys under which newInstance stores its two arguments; nothing in this class reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    /**
     * Created in onCreateView, so onActivityCreated and onResume depend on onCreateView having run
     * first.
     */
    GetUserInfoContract.Presenter mPresenter;

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.head_sculpture)
    CircleImageView headSculpture;
    @BindView(R.id.my_company_name)
    TextView myCompanyName;
    @BindView(R.id.release_goods)
    LinearLayout releaseGoods;
    @BindView(R.id.relese_line)
    LinearLayout releseLine;
    @BindView(R.id.line1)
    LinearLayout collectionLine;
    @BindView(R.id.my_collect)
    LinearLayout myCollect;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.cus_phone)
    LinearLayout cusPhone;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.for_our)
    LinearLayout forOur;
    @BindView(R.id.shareware)
    LinearLayout shareware;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.high_opinion)
    LinearLayout highOpinion;
    @BindView(R.id.haoping)
    LinearLayout haoping;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.colophon)
    LinearLayout colophon;
    /**
     * imageFabu and textFabu are switched between two label and icon pairs according to the user
     * type.
     */
    @BindView(R.id.image_fabu)
    ImageView imageFabu;
    @BindView(R.id.text_fabu)
    TextView textFabu;
    @BindView(R.id.my_zuji)
    LinearLayout my_zuji;
    /**
     * Hidden in onCreateView and made visible only for a user of type "2".
     */
    @BindView(R.id.licheng)
    LinearLayout licheng;

    /**
     * Set in onAttach and cleared in onDetach; no other method in this class uses it.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public void onErrorInfo(String toString, int code) {
        // The same fixed message is shown whatever the presenter passes; neither toString nor code
        // is read.
        Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must run before any @BindView field is used below.
        ButterKnife.bind(this, view);
        /**
         * 获取用户信息
         */
        mPresenter = new GetUserInfoPresenter();
        // Registers this fragment as the presenter's view, so the presenter's results arrive in
        // getUserSuccess or onErrorInfo.
        mPresenter.takeView(this);
        // The row starts hidden and is shown only for type "2". Putting the literal first in
        // equals avoids an exception when getUserType() returns null.
        licheng.setVisibility(View.GONE);
        if (MyApplication.user != null) {

            if ("2".equals(MyApplication.user.getUserType())) {
                textFabu.setText("我的车辆");
                imageFabu.setImageResource(R.mipmap.mine_fabu_che);
                licheng.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (MyApplication.user != null) {
            // Concatenating with "" turns the user id into its text form, for example 42 becomes
            // "42", because getUserInfo takes it as a String.
            mPresenter.getUserInfo("" + MyApplication.user.getUserId(), MyApplication.user.getUserName(), "hcxy");
            myCompanyName.setText(MyApplication.user.getCompanyName());
            // A null logo leaves the header image as it is, an empty logo loads the logged-in
            // placeholder, and any other value is loaded as the logo.
            if (MyApplication.user.getCompanyLogo() != null) {
                if (MyApplication.user.getCompanyLogo().equals("")) {
                    Glide.with(this).load(R.mipmap.yidenglu).into(headSculpture);
                } else {
                    Glide.with(mContext).asDrawable().load(MyApplication.user.getCompanyLogo()).into(headSculpture);
                }

            }


        } else {
            // Logged-out state: the collection row is hidden, the logged-out image is shown and
            // the name field gets a fixed label.
            collectionLine.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.weidenglu).into(headSculpture);
            myCompanyName.setText("登录");
        }
        // The superclass callback runs only after the header has been filled.
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference set in onAttach, so the fragment does not keep the activity
        // after detaching.
        mListener = null;

    }

    /**
     * Ids with no matching case below, such as high_opinion, reach this method but do nothing.
     */
    @OnClick({R.id.head_sculpture, R.id.release_goods, R.id.relese_line, R.id.my_collect, R.id.feedback, R.id.for_our, R.id.colophon, R.id.cus_phone, R.id.shareware, R.id.high_opinion, R.id.haoping, R.id.my_zuji, R.id.licheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Logged-out users go to the login screen; logged-in users go to the information page.
            case R.id.head_sculpture: {
                if (MyApplication.user == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, InformainActivity.class));
                }


            }
            break;

            // A null user goes to login, type "2" goes to MyCarActivity, and any other type,
            // including a null type, goes to MePublishActivity.
            case R.id.release_goods:
                if (MyApplication.user == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else if (MyApplication.user.getUserType() != null) {
                    if (MyApplication.user.getUserType().equals("2")) {

                        startActivity(new Intent(mContext, MyCarActivity.class));

                    } else {
                        startActivity(new Intent(mContext, MePublishActivity.class));
                    }
                } else {
                    startActivity(new Intent(mContext, MePublishActivity.class));
                }

                break;
            // relese_line, my_collect, for_our, colophon, haoping and my_zuji open their pages
            // without checking login.
            case R.id.relese_line:
                startActivity(new Intent(mContext, MyFollowActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(mContext, MeCollectionActivity.class));
                break;
            case R.id.feedback:
                if (MyApplication.user == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, FeedbackActivity.class));
                }

                break;
            case R.id.for_our:
                startActivity(new Intent(mContext, ForUsActivity.class));
                break;
            case R.id.colophon:
                startActivity(new Intent(mContext, VersionHistoryListActivity.class));
                break;
            case R.id.cus_phone:
                // Both cancel flags are false, so the dialog closes only through its buttons; the
                // negative button has no listener and just closes it.
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false) //设置外部是否可以点击关闭
                        .setCancelable(false) //是否可以按返回键取消
                        .setText("0315-5550100") //设置文本
                        .setWidth(0.6f) //设置宽度
                        .setNegative("取消", null) //设置取消按钮
                        .configNegative(new ConfigButton() { //配置按钮
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.gray);
                            }
                        })
                        .configPositive(new ConfigButton() { //配置按钮
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.reminder_color);
                            }
                        })
                        .setPositive("拨打", new View.OnClickListener() { //设置确定按钮
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "03155550100");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.shareware: {
                // A web link with a title, description and thumbnail is shared; the panel offers
                // only the six listed platforms and reports results to shareListener.
                UMImage image = new UMImage(mContext, R.mipmap.truck);
                UMWeb web = new UMWeb("http://app.example/Web/DownloadHcxy");
                web.setTitle("货车修养");//标题
                web.setDescription("随时随地 修车儿车儿");
                web.setThumb(image);  //缩略图
                new ShareAction(mContext).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener).open();
            }
            break;
            case R.id.haoping:
                startActivity(new Intent(mContext, GoodCommentActivity.class));
                break;
            case R.id.my_zuji:
                startActivity(new Intent(mContext, MeZuJiActivity.class));
                break;
            case R.id.licheng:
                // The licheng page requires login, like head_sculpture, release_goods and
                // feedback.
                if (MyApplication.user == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MyMileageActivity.class));
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener; attaching to any other
        // context throws a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header follows the current MyApplication.user each time the
        // fragment comes back to the foreground.
        if (MyApplication.user != null) {
            mPresenter.getUserInfo("" + MyApplication.user.getUserId(), MyApplication.user.getUserName(), "hcxy");
        }
        else{
            // Resets the header to the logged-out state, the same as onActivityCreated does when
            // no user is stored.
            Glide.with(this).load(R.mipmap.weidenglu).into(headSculpture);
            myCompanyName.setText("登录");
            collectionLine.setVisibility(View.GONE);
        }

    }

    @Override
    public void getUserSuccess(List<Users> users) {
        // A null list or a logged-out user keeps the collection row hidden. Otherwise the first
        // element is taken as the user's record.
        if (users != null && MyApplication.user != null) {
            collectionLine.setVisibility(View.VISIBLE);
            if ("2".equals(MyApplication.user.getUserType())) {
                textFabu.setText("我的车辆");
                imageFabu.setImageResource(R.mipmap.mine_fabu_che);
                licheng.setVisibility(View.VISIBLE);
            } else {
                textFabu.setText("我的发布");
                imageFabu.setImageResource(R.mipmap.mine_fabu);
            }
            // A null logo falls back to the logged-in placeholder image.
            if (users.get(0).getCompanyLogo() != null) {

                Glide.with(mContext).asDrawable().load(users.get(0).getCompanyLogo()).into(headSculpture);
            } else {

                Glide.with(mContext).load(R.mipmap.yidenglu).into(headSculpture);
            }
            // Writes the fresh company name back into the shared user, so later reads of
            // MyApplication.user see it.
            MyApplication.user.setCompanyName(users.get(0).getCompanyName());
            myCompanyName.setText(users.get(0).getCompanyName());
        } else {
            collectionLine.setVisibility(View.GONE);
        }
    }


    public static MeFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle set with setArguments, so Android keeps them when it
        // recreates the fragment.
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Callback interface for the activity hosting this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Hosts must implement this interface, as onAttach enforces.
         */
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 分享监听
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
            // Success shows a long toast; onStart and onCancel are empty, so starting or
            // cancelling a share shows nothing.
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is appended right after the fixed text; a null message
            // appears as the text null.
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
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
