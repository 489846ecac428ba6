package com.pelredor.clds.hcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.hcxy.model.ApiGrade;
import com.pelredor.clds.hcxy.model.LubeBrand;
import com.pelredor.clds.hcxy.model.LubeViscosity;
import com.pelredor.clds.hcxy.presenter.publicPresenter.LubePublicPresenter;

import java.util.ArrayList;
import java.util.List;

public class SerchLubeActivity extends AppCompatActivity implements PublicLubeContract.View {


    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.api_flow_layout)
    FlowTagLayout apiFlowLayout;
    @BindView(R.id.hanliang_flow_layout)
    FlowTagLayout hanliangFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    private LubeAdapter<LubeBrand> mPinpaiAdpter;
    private LubeAdapter<ApiGrade> mApiAdpter;
    private LubeAdapter<String> mHanliangAdpter;
    PublicLubeContract.Presenter mPresenter;
    /**
     * These three fields hold the current picks and are null when nothing is chosen in that group,
     * which is also what the result carries then.
     */
    private String BrandId;
    private String ApiGradeId;
    private String Cubage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_lube);
        // Binding must come first because initData uses the bound tag layouts.
        ButterKnife.bind(this);
        initData();
        // Must follow initData, which creates mHanliangAdpter; the reverse order would hit a null
        // adapter.
        initHanliangData();
        mPresenter = new LubePublicPresenter();
        // The view is attached before the requests so their success callbacks can reach this
        // activity.
        mPresenter.takeView(this);
        mPresenter.GetApiGrade();
        mPresenter.GetLubeBrand();
    }


    public void initData() {
        mPinpaiAdpter = new LubeAdapter<>(this);
        // Single mode means at most one index arrives, so the loop below keeps only the last
        // (single) selected item.
        pinpaiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        pinpaiFlowLayout.setAdapter(mPinpaiAdpter);
        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    LubeBrand tyreBrand = new LubeBrand();
                    for (int index : selectedList) {
                        tyreBrand = (LubeBrand) parent.getAdapter().getItem(index);
                    }
                    // The numeric identifier is turned into a string, so an identifier of 7
                    // becomes "7".
                    BrandId="" + tyreBrand.getI_lb_identifier();
                } else {
                    BrandId=null;
                }
            }
        });
        mApiAdpter = new LubeAdapter<>(this);
        apiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        apiFlowLayout.setAdapter(mApiAdpter);
        apiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    ApiGrade grade = new ApiGrade();
                    for (int index : selectedList) {
                        grade = (ApiGrade) parent.getAdapter().getItem(index);
                    }
                    ApiGradeId="" + grade.getI_ag_identifier();
                } else {
                    ApiGradeId=null;
                }
            }
        });
        // The size group holds plain strings, so the selection is the label itself rather than an
        // identifier.
        mHanliangAdpter = new LubeAdapter<>(this);
        hanliangFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        hanliangFlowLayout.setAdapter(mHanliangAdpter);
        hanliangFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int index : selectedList) {
                        // Selected labels are concatenated; with one pick such as "5.5L" the
                        // result is just "5.5L".
                        sb.append(parent.getAdapter().getItem(index));
                    }
                    Cubage=sb.toString();
                } else {
                    Cubage=null;
                }
            }
        });
    }
    private void initHanliangData() {
        List<String> list=new ArrayList<>();
            list.add("1L");
            list.add("5.5L");
            list.add("18L");
            list.add("200L");
            list.add("209L");
        mHanliangAdpter.onlyAddAll(list);
    }

    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_layout:
                onBackPressed();
                break;
            case R.id.back_clear:
                // Clears the selection in all three groups at once.
                pinpaiFlowLayout.clearAllOption();
                hanliangFlowLayout.clearAllOption();
                apiFlowLayout.clearAllOption();
                break;
            case R.id.sure_tyre:
                Intent intent=new Intent();
                intent.putExtra("BrandId",BrandId);
                intent.putExtra("ApiGradeId",ApiGradeId);
                intent.putExtra("Cubage",Cubage);
                // The caller receives result code 13 with all three extras, any of which may be
                // null when that group has no pick.
                setResult(13,intent);
                finish();
                break;
        }
    }

    @Override
    public void GetLubeBrandSuccess(List<LubeBrand> data) {
        // Brands arrive asynchronously from the presenter and are shown once loaded; until then
        // the brand group is empty.
        mPinpaiAdpter.onlyAddAll(data);
    }

    @Override
    public void GetApiGradeSuccess(List<ApiGrade> data) {
        mApiAdpter.onlyAddAll(data);
    }

    @Override
    public void GetLubeViscositySuccess(List<LubeViscosity> data) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String result) {

    }

    @Override
    public void onErrorInfo(String result, int code) {

    }

    @Override
    public void PublicLubeSuccess(String result) {

    }

    @Override
    public void SaveDetailPhone() {

    }
}
