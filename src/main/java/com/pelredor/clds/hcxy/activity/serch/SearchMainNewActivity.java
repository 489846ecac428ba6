/*
 * Search screen where the user types a keyword, picks one of five service categories and sees
 * results in a per-category fragment stacked in one container. Recent keywords come from
 * MyApplication.recentKeyWord, and hot keywords come from SerchMainPresenter through
 * loadHotDataSuccess; both are shown as tags whose clicks feed search(). search() hides the
 * keyboard, swaps the history panel for the result container, passes the text to the fragment
 * matching currentType and records the trimmed keyword. Category changes go through
 * changeFragment, which hides the old fragment and lazily creates the new one. After a one-second
 * wait on a background thread, a message to handler then reruns search().
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.serch.SerchMainContract;
import com.pelredor.clds.hcxy.fragment.serch.SerchLubeFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchMainTainFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchOilgasFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchPeiFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchTyreFragment;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.HotData;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.clds.hcxy.model.RecentKeyWord;
import com.pelredor.clds.hcxy.presenter.serch.SerchMainPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.SharedPreferencesUtils;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view so that the presenter can deliver hot keywords through
 * loadHotDataSuccess and empty results through noData.
 */
public class SearchMainNewActivity extends BaseActivity implements SerchMainContract.View {

    @BindView(R.id.sr_current_type)
    TextView srCurrentType;
    @BindView(R.id.sr_key_world)
    EditText srKeyWorld;
    @BindView(R.id.sousoguanbi)
    ImageView sousoguanbi;
    @BindView(R.id.cancel_image)
    RelativeLayout cancelImage;
    @BindView(R.id.search_back)
    TextView searchBack;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.sousou_c)
    TextView sousouC;
    @BindView(R.id.clean_his)
    ImageView cleanHis;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout idFlowlayoutHot;
    @BindView(R.id.sr_new_search_layout)
    LinearLayout srNewSearchLayout;
    @BindView(R.id.back_img)
    RelativeLayout backImg;
    /**
     * A new popup is built on every showPopupWindow call, and the menu listener dismisses
     * whichever one is current.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.sr_type_select)
    RelativeLayout srTypeSelect;
    /**
     * There is one fragment per SearchType. Only first is created up front; the others are created
     * on demand by changeFragment or initViews.
     */
    SerchMainTainFragment first;
    SerchTyreFragment second;
    SerchLubeFragment third;
    SerchOilgasFragment fourth;
    SerchPeiFragment fivth;
    /**
     * The category whose fragment is visible and receives keySearch. changeFragment keeps it in
     * step with what is shown.
     */
    SearchType currentType = SearchType.MAINTAIN;
    private FragmentManager fragmentManager;
    SerchMainPresenter mPresenter;

    /**
     * Images passed in the launch intent. A non-null one selects the matching category at start-up
     * and is handed to that fragment's getService.
     */
    Image img, img3, img4;
    private Image img6;
    /**
     * Passed to the maintain fragment's getService when the intent asks for fragment 5.
     */
    private String IndexRapstId;
    @BindView(R.id.line)
    View line;
    /**
     * The last keyword chosen from a tag or the keyboard. search() itself reads the text field
     * instead.
     */
    public String keyWords;

    /**
     * Fills the hot-keyword tags from the presenter's result and keeps the strings in info so that
     * a tag click can map its position back to the text. Clicking a tag puts the text into the
     * field and starts a search.
     */
    @Override
    public void loadHotDataSuccess(List<HotData> result) {
        // A new list is built each time, so a reload replaces the old entries rather than
        // appending to them. The click listener reads this field at click time, so it always sees
        // the latest list.
        info = new ArrayList<>();
        for (HotData hotData : result
        ) {
            info.add(hotData.getNvc_search_content());
        }
        idFlowlayoutHot.setAdapter(new TagAdapter<String>(info) {

            final LayoutInflater mInflater = LayoutInflater.from(mContext);

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, idFlowlayoutHot, false);

                tv.setText(s);
                return tv;
            }
        });
        idFlowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String key = info.get(position);
                srKeyWorld.setText(key);
                keyWords = key;
                search();
                return false;
            }
        });
    }

    /**
     * Created on the main thread along with the activity. Messages posted from the delay threads
     * therefore run search() on the UI thread, where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    search();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and bindings are set up first, so the bound fields are non-null by the time
        // loadKeyWords and the editor listener use them.
        setContentView(R.layout.activity_search_main_new);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        loadKeyWords();
        srKeyWorld.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action code 3 starts a search. That path reveals the clear control,
                // records the text and returns true to mark the action handled; other codes return
                // false and fall through to default handling.
                if (i == 3) {
                    cancelImage.setVisibility(View.VISIBLE);
                    keyWords = srKeyWorld.getText().toString();
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A second handler, used only by onWindowFocusChanged. It gives the keyword field focus and
     * then hides the soft keyboard, so the cursor sits in the field without the keyboard showing.
     */
    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            srKeyWorld.setFocusable(true);
            srKeyWorld.setFocusableInTouchMode(true);
            srKeyWorld.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(srKeyWorld.getWindowToken(), 0);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs each time the window regains focus, and posts the focus step 500 ms later rather
        // than at once.
        if (hasFocus) {
            hander.sendEmptyMessageDelayed(0, 500);
        }
    }

    @Override
    protected void initDatas() {

        // The presenter is created and given this view before any load call, so loadHotDataSuccess
        // has a target.
        mPresenter = new SerchMainPresenter();
        mPresenter.takeView(this);
        // initFragment sets fragmentManager and creates first; changeFragment and addFragment both
        // need fragmentManager to be set.
        initFragment();

        Address.CityBean cityBean = MyApplication.cityBean;
        // Hot keywords load only when a city is known. For example, a city bean with a null or
        // empty city name uses its province code as resourcePlatform, while one with a city name
        // uses its area code.
        if (cityBean != null) {
            if (cityBean.getNvc_city_name() == null || "".equals(cityBean.getNvc_city_name())) {
                resourcePlatform = cityBean.getNvc_province_code();
            } else {
                resourcePlatform = cityBean.getNvc_areacode();
            }
            mPresenter.loadHotData("hcxy", resourcePlatform, true, "1", "10");
        }

    }

    private List<String> keys;
    private List<String> info;
    private String resourcePlatform;

    /**
     * Rebinds the history tags from the shared recent keywords. It is called again after any save
     * or clear to refresh the display.
     */
    void loadKeyWords() {
        keys = MyApplication.recentKeyWord.getKeys();
        idFlowlayout.setAdapter(new TagAdapter<String>(keys) {

            final LayoutInflater mInflater = LayoutInflater.from(mContext);

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv, idFlowlayout, false);

                tv.setText(s);
                return tv;
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads from keys, the list the adapter was built from, so the position lines up
                // with the tag shown.
                String key = keys.get(position);
                srKeyWorld.setText(key);
                keyWords = key;
                search();
                return false;
            }
        });

    }

    /**
     * Reads the launch extras to decide which category opens first. Each non-null image overrides
     * the fragment number, and later checks win: if both intentTyre and intentLube are present,
     * fragment ends up as 3. Any non-zero number hides the history panel and type selector and
     * shows the back image. Only 2, 3, 4, 5 and 6 then switch category, and each of them schedules
     * a search one second later.
     */
    @Override
    protected void initViews() {

        Intent intent = getIntent();
        // Defaults to 0, which keeps the normal search screen with history and hot tags.
        int fragment = intent.getIntExtra("fragment", 0);
        img = (Image) intent.getSerializableExtra("intentTyre");
        img3 = (Image) intent.getSerializableExtra("intentLube");
        img4 = (Image) intent.getSerializableExtra("intentOilgas");
        img6 = (Image) intent.getSerializableExtra("intentPei");
        IndexRapstId = intent.getStringExtra("IndexRapstId");
        if (img != null) {
            srNewSearchLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            fragment = 2;
        }
        if (img3 != null) {
            line.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            fragment = 3;
        }
        if (img4 != null) {
            line.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            fragment = 4;
        }

        if (img6 != null) {
            line.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            fragment = 6;
        }
        if (fragment != 0) {
            line.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            // Case 5 stays on the maintain fragment created by initFragment. Calling
            // changeFragment with the same type on both sides hides and then shows that fragment
            // in one transaction.
            if (fragment == 5) {
                first.getService(IndexRapstId);
                changeFragment(currentType, SearchType.MAINTAIN);
                // Sleeps off the UI thread, then posts what 0 so that handler runs search() on the
                // main thread after the fragment switch has had time to commit.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message msg = Message.obtain();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            } else if (fragment == 2) {
                // The fragment is created and added here before changeFragment runs, so
                // changeFragment finds second non-null and only shows it.
                second = SerchTyreFragment.newInstance("", "");
                addFragment(second, false, R.id.container);
                second.getService(img);
                changeFragment(currentType, SearchType.TYRE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message msg = Message.obtain();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (fragment == 3) {
                third = SerchLubeFragment.newInstance("", "");
                addFragment(third, false, R.id.container);
                third.getService(img3);
                changeFragment(currentType, SearchType.LUBE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message msg = Message.obtain();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (fragment == 4) {
                fourth = SerchOilgasFragment.newInstance("", "");
                addFragment(fourth, false, R.id.container);
                fourth.getService(img4);
                changeFragment(currentType, SearchType.OILGAS);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message msg = Message.obtain();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (fragment == 6) {
                fivth = SerchPeiFragment.newInstance("", "");
                addFragment(fivth, false, R.id.container);
                // img6 is null here when fragment 6 came straight from the fragment extra, and in
                // that case getService is skipped.
                if (img6 != null) {
                    fivth.getService(img6);
                }
                changeFragment(currentType, SearchType.Pei);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message msg = Message.obtain();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }


    }

    /**
     * The back image and back text both leave the screen through onBackPressed. The close icon
     * hides the clear control and empties the field, and the type selector opens the category
     * popup.
     */
    @OnClick({R.id.sousoguanbi, R.id.search_back, R.id.clean_his, R.id.back_img, R.id.sr_type_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.clean_his:
                // Clearing history asks for confirmation first. The dialog cannot be dismissed by
                // touching outside it or by pressing back, and only the positive button runs
                // cleanKeys.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("是否清空历史搜索？")
                        .setWidth(0.7f)
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cleanKeys();
                            }
                        })
                        .show();
                break;
            case R.id.search_back:
                onBackPressed();
                break;
            case R.id.sousoguanbi:
                cancelImage.setVisibility(View.GONE);
                srKeyWorld.setText("");
                break;
            case R.id.sr_type_select:
                showPopupWindow();
                break;
        }
    }

    /**
     * Hides the fragment for pre and shows the one for change in a single transaction, creating
     * and adding the new fragment first if needed. For example, going from TYRE to LUBE while
     * third is still null creates third and adds it through addFragment's own transaction. That
     * transaction is committed before this one, so the show finds the fragment attached.
     * currentType is updated last, after this commit is queued.
     */
    private void changeFragment(SearchType pre, SearchType change) {

        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (pre) {
            case MAINTAIN:
                ft.hide(first);
                break;
            case TYRE:
                ft.hide(second);
                break;
            case LUBE:
                ft.hide(third);
                break;
            case OILGAS:
                ft.hide(fourth);
                break;
            case Pei:
                ft.hide(fivth);
                break;

        }
        switch (change) {
            case MAINTAIN:
                if (first == null) {
                    first = SerchMainTainFragment.newInstance("", "");
                    addFragment(first, false, R.id.container);
                }
                ft.show(first);
                break;
            case TYRE:
                if (second == null) {
                    second = SerchTyreFragment.newInstance("", "");
                    addFragment(second, false, R.id.container);
                }
                ft.show(second);
                break;
            case LUBE:
                if (third == null) {
                    third = SerchLubeFragment.newInstance("", "");
                    addFragment(third, false, R.id.container);
                }
                ft.show(third);
                break;
            case Pei:
                if (fivth == null) {
                    fivth = SerchPeiFragment.newInstance("", "");
                    addFragment(fivth, false, R.id.container);
                }
                ft.show(fivth);
                break;
            case OILGAS:
                if (fourth == null) {
                    fourth = SerchOilgasFragment.newInstance("", "");
                    addFragment(fourth, false, R.id.container);
                }
                ft.show(fourth);
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost of the change not being kept in that saved state.
        ft.commitAllowingStateLoss();
        currentType = change;


    }

    /**
     * Empties the shared recent keyword list, stores the emptied object under recent_search in the
     * search preferences, and redraws the tags.
     */
    void cleanKeys() {
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(mContext, "search");
        RecentKeyWord keyWord = MyApplication.recentKeyWord;
        keyWord.getKeys().clear();
        MyApplication.recentKeyWord = keyWord;
        sharedPreferencesUtils.setObject("recent_search", keyWord);
        loadKeyWords();
    }

    @Override
    public void noData(String message) {

    }

    /**
     * The five categories. Each one maps to a fragment field, a popup menu item and a case in
     * changeFragment and search.
     */
    enum SearchType {
        MAINTAIN, TYRE, LUBE, OILGAS, Pei
    }

    /**
     * Starts with MAINTAIN showing: first is added without any hide, so it is the only visible
     * fragment until changeFragment runs.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        currentType = SearchType.MAINTAIN;
        first = SerchMainTainFragment.newInstance("", "");
        addFragment(first, false, R.id.container);
    }

    /**
     * Hides the keyboard, then shows the category menu under the current-type label and dims the
     * window to 0.7 alpha. The dismiss listener restores alpha to 1.0.
     */
    private void showPopupWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(srKeyWorld.getWindowToken(), 0);
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View popView = LayoutInflater.from(this).inflate(
                R.layout.pop_menu, null);
        handleLogic(popView);
        // A background drawable is set so that, together with setFocusable(true), touches outside
        // the popup and the back key can dismiss it, which in turn restores the window alpha.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(srCurrentType);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });

    }

    /**
     * Adds the fragment to the container, tagged with its class name. If a back-stack entry with
     * that name exists, popBackStackImmediate returns to it and nothing new is added. Every call
     * here passes addToBackStack false, so this method never creates such an entry itself.
     */
    private void addFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        // Asks for the options menu to be rebuilt for the new set of fragments.
        invalidateOptionsMenu();
        String backStackName = fragment.getClass().getName();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStackName, 0);

        if (!fragmentPopped) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(containerId, fragment, backStackName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (addToBackStack) {
                ft.addToBackStack(backStackName);
            }
            ft.commit();
        }
    }

    /**
     * Wires the five menu items to one listener. The listener dismisses the popup, sets the label,
     * switches category and reruns the search a second later, so the newly shown fragment gets the
     * current text.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                switch (v.getId()) {
                    case R.id.menu1:
                        srCurrentType.setText("维修");
                        changeFragment(currentType, SearchType.MAINTAIN);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    handler.sendMessage(msg);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        break;
                    case R.id.menu2:
                        srCurrentType.setText("轮胎");
                        changeFragment(currentType, SearchType.TYRE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    handler.sendMessage(msg);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                        break;
                    case R.id.menu3:
                        srCurrentType.setText("润滑油");
                        changeFragment(currentType, SearchType.LUBE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    handler.sendMessage(msg);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        break;
                    case R.id.menu4:
                        srCurrentType.setText("油气充电");
                        changeFragment(currentType, SearchType.OILGAS);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    handler.sendMessage(msg);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        break;
                    case R.id.menu5:
                        srCurrentType.setText("配件");
                        changeFragment(currentType, SearchType.Pei);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    handler.sendMessage(msg);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        break;
                }

            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);
        contentView.findViewById(R.id.menu4).setOnClickListener(listener);
        contentView.findViewById(R.id.menu5).setOnClickListener(listener);
    }


    /**
     * EventBus delivers city changes on the main thread. Only the maintain and oil/gas fragments
     * react, and only if they have already been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        Address.CityBean cityBean = messageEvent.getCityBean();
        if (cityBean != null) {
            if (first != null)
                first.changeCity(cityBean);
            if (fourth != null)
                fourth.changeCity(cityBean);
        }
    }


    /**
     * true shows the result container and hides the history and hot panel; false does the reverse.
     */
    private void showSearchResult(boolean isShowResult) {
        if (isShowResult) {
            container.setVisibility(View.VISIBLE);
            srNewSearchLayout.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Keeps at most 12 recent keywords, newest first. For example, with 12 stored and a new word,
     * the last entry at index 11 is removed and the word is inserted at 0, leaving 12. A word that
     * is already present changes nothing: its position stays the same and nothing is written.
     */
    void saveKeyWord(String keyWord) {
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(mContext, "search");
        RecentKeyWord keyWords = MyApplication.recentKeyWord;
        if (!keyWords.getKeys().contains(keyWord)) {
            if (keyWords.getKeys().size() >= 12) {
                keyWords.getKeys().remove(keyWords.getKeys().size() - 1);
            }
            keyWords.getKeys().add(0, keyWord);
            MyApplication.recentKeyWord = keyWords;
            sharedPreferencesUtils.setObject("recent_search", keyWords);
        }
    }

    private void search() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(srKeyWorld.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // The trimmed text is used only to decide whether to record history and what to record;
        // the fragment receives the untrimmed field text. For example, ' oil ' is passed unchanged
        // to keySearch but saved as 'oil'.
        String keyword = srKeyWorld.getText().toString().trim();

        // The result container is shown and keySearch is called even for empty text. Only the
        // history saving is skipped for blank input.
        showSearchResult(true);
        if (currentType == SearchType.MAINTAIN) {
            first.keySearch(srKeyWorld.getText().toString());
        } else if (currentType == SearchType.TYRE) {
            second.keySearch(srKeyWorld.getText().toString());
        } else if (currentType == SearchType.LUBE) {
            third.keySearch(srKeyWorld.getText().toString());
        } else if (currentType == SearchType.OILGAS) {
            fourth.keySearch(srKeyWorld.getText().toString());
        } else if (currentType == SearchType.Pei) {
            fivth.keySearch(srKeyWorld.getText().toString());
        }
        if (!StringUtils.isEmpty(keyword)) {
            saveKeyWord(keyword);
            loadKeyWords();
        }
    }

    /**
     * A TextWatcher that shows the close icon while the length of the text captured in
     * beforeTextChanged is above zero, and hides it otherwise.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置
        private final int charMaxNum = 10;//最大输入长度


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (temp.length() > 0) {
                sousoguanbi.setVisibility(View.VISIBLE);
            } else {
                sousoguanbi.setVisibility(View.GONE);
            }
        }
    }

}
