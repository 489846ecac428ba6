/*
 * Shows a header with the user's car and fault above a paged list of Tain entries fetched through
 * the presenter's GetAutoRepair. initDatas reads the car and failure cause from the intent, picks
 * the node type and area code, wires up the presenter and adapter, and starts an automatic
 * refresh. Refresh and load-more both call GetAutoRepair with the page number held in start.
 * Depending on whether the layout was refreshing, GetAutoRepairSuccess replaces or appends the
 * data, and onError shows an error view or steps the page back. Tapping a row or its company name
 * opens a details screen.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.help.HelpRecordActivity;
import com.pelredor.clds.hcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.help.HelpHeardAdapter;
import com.pelredor.clds.hcxy.adapter.serch.SerchMainTainAdapter;
import com.pelredor.clds.hcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.presenter.serch.SerchMainTainFragmentPresenter;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

/**
 * 救援发布成功
 */
public class PublishRescueSuccessActivity extends BaseActivity implements SerchMainTainFragmentContract.View {
    /**
     * Created in initDatas; takeView links it back so results arrive in GetAutoRepairSuccess and
     * onError.
     */
    SerchMainTainFragmentContract.Presenter mPresenter;

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    private MyCar car;
    private String FailureCause;
    private HelpHeardAdapter bAdapter;
    @BindView(R.id.sixRefreshLayout)
    SixRefreshLayout sixRefreshLayout;
    /**
     * Page size; a returned page with fewer entries than this marks the end of the list.
     */
    private int limit = 10;
    private SerchMainTainAdapter mAdapter;
    /**
     * Page number sent with each GetAutoRepair request, starting at 1.
     */
    private int start = 1;
    private int LoginUserId;
    private String keyWords;
    private String RapstId;
    private String countryId;
    private String cityId;

    private String NodeType;
    private String resourcePlatform;
    private String zihi;
    private String proId;
    private String Details;
    private String CarBrandId;
    private double my_lng;
    private double my_lat;
    private String CarPlateNumber;
    double lat;
    double lng;
    String key;
    private String LoadId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound before super.onCreate runs, so any view access during the base
        // class's creation step sees the bound fields.
        setContentView(R.layout.activity_publish_rescue_success);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        my_lat = MyApplication.latitude;
        my_lng = MyApplication.longitude;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        // The intent must carry a 'car' MyCar, because the header text and each request read from
        // it.
        car = (MyCar) intent.getSerializableExtra("car");
        FailureCause = intent.getStringExtra("FailureCause");

        // Example: area code 086 gives NodeType 1 and any other code gives 4; with no cityBean the
        // area code defaults to 0315 and NodeType to 4.
        if (MyApplication.cityBean != null) {
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();
            if (resourcePlatform.equals("086")) {
                NodeType = "1";
            } else {
                NodeType = "4";
            }
        } else {
            resourcePlatform = "0315";
            NodeType = "4";
        }

        mPresenter = new SerchMainTainFragmentPresenter();
        mPresenter.takeView(this);

        mAdapter = new SerchMainTainAdapter();
        sixRefreshLayout.setAdapter(mAdapter);

        final View h_view = LayoutInflater.from(this).inflate(R.layout.help_heard_adpter_item, null);
        mAdapter.setHeaderView(h_view);
        sixRefreshLayout.setRefreshing(false);

        TextView car_name2 = h_view.findViewById(R.id.car_name2);
        TextView car_fault = h_view.findViewById(R.id.car_fault);
        TextView car_type = h_view.findViewById(R.id.car_type);
        car_fault.setText(FailureCause);
        car_name2.setText(car.getNvc_car_plate_number());
        car_type.setText(car.getNvc_brand_name() + "/" + car.getNvc_load_weight() + "/" + car.getNvc_car_long());


        // With no logged-in user, LoginUserId stays 0, so requests send the text 0 as the user id.
        if (MyApplication.user != null) {
            LoginUserId = MyApplication.user.getUserId();
        }


        //刷新
        sixRefreshLayout.setRefreshListener(() -> {
            // A refresh starts again from page 1; GetAutoRepairSuccess then replaces the list,
            // because the layout reports that it is refreshing.
            start = 1;
            mPresenter.GetAutoRepair(NodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId + "",
                    true, start, limit,
                    null, car.getI_cb_identifier() + "", car.getI_lt_identifier() + "", zihi,
                    RapstId, cityId, countryId, null,
                    null, MyApplication.longitude + "", MyApplication.latitude + "");
        });
        //加载
        sixRefreshLayout.setLoadMoreListener(() -> {
            // Load-more asks for the next page, for example page 2 after the first; if that fails,
            // onError steps start back so the same page is requested again.
            start += 1;
            mPresenter.GetAutoRepair(NodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId + "",
                    true, start, limit,
                    null, car.getI_cb_identifier() + "", car.getI_lt_identifier() + "", zihi,
                    RapstId, cityId, null, null,
                    null, MyApplication.longitude + "", MyApplication.latitude + "");

        });
        // The loading layout serves as the empty view until the first response swaps in the car
        // summary or the error view.
        sixRefreshLayout.setEmptyView(R.layout.loading_view);
        sixRefreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Tain StorageBean = (Tain) adapter.getData().get(position);
                // linerlayout opens the entry's details with the login user id, or 0 when signed
                // out; company opens the company page with the login id as text, or an empty
                // string when signed out.
                if (view.getId() == R.id.linerlayout) {
                    Intent intent = new Intent(mContext, AutoRepairDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("userId", MyApplication.user.getUserId());
                    } else {
                        intent.putExtra("userId", 0);
                    }
                    intent.putExtra("followId", StorageBean.getI_ar_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", StorageBean.getNvc_company());
                    intent.putExtra("userId", StorageBean.getI_ui_identifier());
                    mContext.startActivity(intent);
                }
            }

        });

    }


    @OnClick({R.id.toolbar_return, R.id.toolbar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right_text:
                Intent intent = new Intent(this, HelpRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);

        // A failure during a refresh stops the spinner and shows the error view. Otherwise the
        // failure came from a load-more, so the page counter is stepped back and the adapter shows
        // its failed-load footer.
        if (sixRefreshLayout.isRefreshing()) {
            sixRefreshLayout.setRefreshing(false);
            sixRefreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            start -= 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String error, int index) {
        // Indexed errors go through the same refresh and load-more handling, which also shows the
        // message.
        onError(error);
    }

    @Override
    public void GetAutoRepairSuccess(ResultTwo<List<Tain>> two) {
        // The empty view is replaced with a layout that repeats the car summary, so an empty
        // result still shows the car and its fault.
        final View c_view = LayoutInflater.from(this).inflate(R.layout.activity_serch_main_select_acyivity, null);

        TextView car_name2 = c_view.findViewById(R.id.car_name2);
        TextView car_fault = c_view.findViewById(R.id.car_fault);
        TextView car_type = c_view.findViewById(R.id.car_type);
        car_fault.setText(FailureCause);
        car_name2.setText(car.getNvc_car_plate_number());
        car_type.setText(car.getNvc_brand_name() + "/" + car.getNvc_load_weight() + "/" + car.getNvc_car_long());


        sixRefreshLayout.setEmptyView(c_view);
        // Example with limit 10: a refresh that returns 7 entries replaces the list and ends
        // load-more at once; a load-more that returns 10 is appended and allows another page.
        if (sixRefreshLayout.isRefreshing()) {
            mAdapter.setNewData(two.getData());
            sixRefreshLayout.setRefreshing(false);
            if (two.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        } else {
            mAdapter.addData(two.getData());
            mAdapter.loadMoreComplete();
            if (two.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteAutoRepairSuccess() {

    }

}
