/*
 * Shows a form for asking for help with a broken-down vehicle: the user picks one of their cars
 * and one fault tag, may type a description, and then publishes the request with the stored
 * location. Two presenters, created in initViews, call back into this view. The car-info callback
 * fills mData, car and Id, and the rescue callback counts active requests into msg, and both gate
 * publishing. onResume and onHiddenChanged refresh this data whenever the screen comes back. All
 * five clickable views reach onViewClicked through the generated binder.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.help.HelpRecordActivity;
import com.pelredor.clds.hcxy.activity.me.AddCarActivity;
import com.pelredor.clds.hcxy.activity.publish.PublishRescueSuccessActivity;
import com.pelredor.clds.hcxy.adapter.index.HelpAdapter;
import com.pelredor.clds.hcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.hcxy.constract.help.PublishHelpContract;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.clds.hcxy.presenter.help.PublicHelpPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends BaseFragment implements GetRescueInforContract.View, PublishHelpContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * A single handler serves every clickable view and picks the action from the clicked view's
     * id.
     */
    @OnClick({R.id.toolbar_right_text, R.id.save_miaoshu, R.id.car_name, R.id.close_msg, R.id.click_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_text:
                startActivity(new Intent(mContext, HelpRecordActivity.class));
                break;
            case R.id.save_miaoshu:
                // Publishing is checked in a fixed order: a car must be chosen (Id set), then a
                // fault tag (FailureCause set), then the active-request limit, and only the first
                // failing check shows its toast.
                if (Id == null) {
                    Toast.makeText(mContext, "请先添加车辆", Toast.LENGTH_SHORT).show();
                } else if (FailureCause == null) {
                    Toast.makeText(mContext, "请选择故障类型", Toast.LENGTH_SHORT).show();
                } else {
                    // msg holds the number of requests with state 1 from the latest rescue
                    // callback; for example, 9 active requests still allow publishing, while 10
                    // refuse it.
                    if (msg >= 10) {
                        Toast.makeText(mContext, "已达到发布上限，请撤销已发布的救援信息再尝试。", Toast.LENGTH_SHORT).show();
                    } else {
                        // Every argument goes in as a string, so numeric ids and coordinates are
                        // converted with + "", and the user id and location come from the shared
                        // MyApplication fields.
                        mPresenter.PublishHelp(MyApplication.user.getUserId() + "", Id + "", FailureCause, miaoshu.getText().toString(), MyApplication.longitude + "", MyApplication.latitude + "");
                    }
                }
                break;
            case R.id.car_name:
                if (mData.size() > 0) {
                    // The plate array runs parallel to mData, so a picker index i maps straight
                    // back to mData.get(i) in the pick listener.
                    String[] plateNumbers = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        plateNumbers[i] = mData.get(i).getNvc_car_plate_number();
                    }
                    onOptionPicker(plateNumbers);
                    if (optionPicker != null) {
                        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                            @Override
                            public void onItemPicked(int index, String item) {
                                // The three values change together so that later publishing and
                                // the success screen use the car that was just picked.
                                Id = mData.get(index).getI_ci_identifier() + "";
                                carName.setText("当前车辆：" + mData.get(index).getNvc_car_plate_number());
                                car = mData.get(index);
                            }
                        });
                    }
                } else if (mData.size() == 0) {
                    // An empty car list opens the add-car screen; request code 1003 is matched in
                    // onActivityResult to reload the cars.
                    startActivityForResult(new Intent(mContext, AddCarActivity.class), 1003);
                }

                break;
            case R.id.close_msg:
                // The banner stays hidden after closing until GetRescueInforSuccess sees the count
                // drop to zero and rise again.
                clickMsg.setVisibility(View.GONE);
                break;
            case R.id.click_msg:
                startActivity(new Intent(mContext, HelpRecordActivity.class));
                break;
        }
    }

    private OptionPicker optionPicker;

    /**
     * A new picker is built on every call with the first plate preselected, wrapping off and no
     * cancel button; the caller attaches the pick listener after it is shown.
     */
    public void onOptionPicker(String[] plateNumbers) {
        //选项选择器
        optionPicker = new OptionPicker(mContext, plateNumbers);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }


    private String[] constellations = new String[]{"", "", "发动机无机油压力", "变速箱异响", "变速箱没有档", "传动轴脱落", "没有离合", "制动气压异常", "无方向", "车轮抱死", "驱动桥发响", "全车无电", "车轮爆胎", "其他"};
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.miaoshu)
    EditText miaoshu;
    @BindView(R.id.save_miaoshu)
    Button saveMiaoshu;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.msg_text)
    TextView msgText;
    @BindView(R.id.close_msg)
    ImageView closeMsg;
    @BindView(R.id.click_msg)
    RelativeLayout clickMsg;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.help_flow_layout)
    FlowTagLayout helpFlowLayout;


    private int constellationPosition = 0;


    private HelpAdapter<String> mAdapter;
    private String FailureCause;
    private String CarPlateNumber;
    private String Details;
    /**
     * Identifier of the chosen car as a string; null means no car is available, and this blocks
     * publishing.
     */
    private String Id;


    PublishHelpContract.Presenter mPresenter;
    GetRescueInforContract.Presenter bPresenter;
    private MyCar car;
    private boolean IsPage = true;
    private String CurrentPage = "1";
    private String PageSize = "5";
    /**
     * Replaced as a whole by each car-info callback and read by index in the car picker.
     */
    private List<MyCar> mData = new ArrayList<>();
    /**
     * Count of requests in state 1; it drives the publish limit and the banner visibility.
     */
    private int msg = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // initViews must run after binding because it touches helpFlowLayout, and initHelpData
        // must follow initViews because it fills the adapter created there.
        ButterKnife.bind(this, view);
        initViews();
        initHelpData();
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Initial focus sits on the scroll container rather than on a child view such as the
        // description field.
        scrollView.requestFocus();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Scrolling to the top happens only when the fragment becomes visible.
        if (!hidden) {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            scrollView.scrollTo(0, 0);
        }
        // This refresh runs on both show and hide, and only when a user is logged in.
        if (MyApplication.user != null) {
            bPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() + "", null, false, null, null);
            mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", IsPage, CurrentPage, PageSize, null);
        }
    }

    @Override
    public void onResume() {
        // On resume only the rescue count is refreshed; the car list is reloaded through
        // onHiddenChanged or after adding a car.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        scrollView.scrollTo(0, 0);
        if (MyApplication.user != null) {
            bPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() + "", null, false, null, null);
        }
        super.onResume();
    }

    public void initViews() {
        mPresenter = new PublicHelpPresenter();
        mPresenter.takeView(this);
        bPresenter = new GetRescueInforPresenter();
        bPresenter.takeView(this);
        // The car list is requested as soon as the presenters exist, so the car label and Id get
        // filled in when the callback arrives.
        mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", IsPage, CurrentPage, PageSize, null);

        mAdapter = new HelpAdapter<>(mContext);
        // Single-check mode means selectedList holds at most one index, so the loop below yields
        // just one tag text.
        helpFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        helpFlowLayout.setAdapter(mAdapter);
        helpFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }
                    FailureCause = sb.toString();

                } else {
                    // An empty selection clears the fault cause, which brings back the fault-type
                    // toast on publish.
                    FailureCause = null;
                }
            }
        });

    }


    private void initHelpData() {
        List<String> datas = new ArrayList<>();
        datas.add("发动机水温高");
        datas.add("发动机无法启动");
        datas.add("发动机无机油压力");
        datas.add("变速箱异响");
        datas.add("变速箱没有档");
        datas.add("传动轴脱落");
        datas.add("没有离合");
        datas.add("制动气压异常");
        datas.add("无方向");
        datas.add("车轮抱死");
        datas.add("驱动桥发响");
        datas.add("全车无电");
        datas.add("车轮爆胎");
        datas.add("其他");

        // The list order sets each tag's index, and FailureCause reads its text back by that
        // index.
        mAdapter.onlyAddAll(datas);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // reload the car list after returning from the add-car screen
        if (resultCode == 1004 && requestCode == 1003) {
            mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", IsPage, CurrentPage, PageSize, null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void PublishHelpSuccess() {
        // The description and tag selection are cleared for the next request, while FailureCause
        // and car are passed on to the success screen.
        miaoshu.setText("");
        helpFlowLayout.clearAllOption();
        Intent intent = new Intent(mContext, PublishRescueSuccessActivity.class);
        intent.putExtra("FailureCause", FailureCause);
        intent.putExtra("car", car);
        startActivityForResult(intent, 0);
    }

    @Override
    public void GetMyCarInfoSuccess(List<MyCar> MyCarList) {
        // The list reference is stored as given, so later picker lookups read this same list.
        mData = MyCarList;
        if (MyCarList.size() > 0) {
            for (int i = 0; i < MyCarList.size(); i++) {
                // Every default car is visited, so if several are marked default the last one
                // wins; if none is, car and Id keep their earlier values.
                if (MyCarList.get(i).is_default()) {
                    car = MyCarList.get(i);
                    carName.setText("当前车辆：" + MyCarList.get(i).getNvc_car_plate_number());
                    Id = MyCarList.get(i).getI_ci_identifier() + "";
                    // Details joins brand, load weight and length with slashes, so "A", "10" and
                    // "6.8" give "A/10/6.8".
                    Details = MyCarList.get(i).getNvc_brand_name() + "/" + MyCarList.get(i).getNvc_load_weight() + "/" + MyCarList.get(i).getNvc_car_long();
                }
            }
        } else if (MyCarList.size() == 0) {

            // With no cars, Id is cleared so publishing asks the user to add a car first.
            Id = null;
            carName.setText("请添加车辆");

        }
    }

    @Override
    public void GetRescueInforSuccess(List<RescueInfor> RescueInforList) {
        // Only entries with state 1 count as active requests.
        List<RescueInfor> temp = new ArrayList<>();
        for (int i = 0; i < RescueInforList.size(); i++) {
            if (RescueInforList.get(i).getI_state() == 1) {
                temp.add(RescueInforList.get(i));
            }
        }
        // The previous count decides whether the banner reopens: going from 0 to 2 shows it, while
        // going from 2 to 3 leaves it as the user left it, and 0 always hides it.
        int before = msg;
        msg = temp.size();
        // The banner is hidden at zero and shown again when the count rises from zero.
        if (msg == 0) {
            clickMsg.setVisibility(View.GONE);
        } else if (before == 0) {
            clickMsg.setVisibility(View.VISIBLE);
        }
        msgText.setText("有" + msg + "条救援信息发布中");

    }


    /**
     * The two strings are stored under the param1 and param2 keys in the fragment's arguments.
     */
    public static HelpFragment newInstance(String param1, String param2) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


}
