/*
 * A filter screen where the user picks at most one TyreBrand, TyreLine and TyreType from three tag
 * layouts and hands their ids back to the calling screen. onCreate binds the views and builds the
 * three adapters and selection listeners in initData. It then creates the presenter and requests
 * types, brands and lines, and each Get...Success callback fills the matching adapter. The
 * listeners keep the current id for each group in a String field. The sure button returns all
 * three ids with result code 12, back_clear unchecks the tags, and click_layout leaves through
 * onBackPressed without setting a result.
 */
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
import com.pelredor.clds.hcxy.adapter.publish.TyreAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreLine;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.clds.hcxy.model.TyreType;
import com.pelredor.clds.hcxy.presenter.publicPresenter.TyrePublicPresenter;

import java.util.List;

public class SerchTyreActivity extends AppCompatActivity implements TyrePublicContract.View {

    TyrePublicContract.Presenter mPresenter;
    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.hauwen_flow_layout)
    FlowTagLayout hauwenFlowLayout;
    @BindView(R.id.leixing_flow_layout)
    FlowTagLayout leixingFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    private LubeAdapter<TyreBrand> mBrandAdpter;
    private TyreAdapter<TyreLine> mHuawenAdpter;
    private LubeAdapter<TyreType> mLeixingAdpter;
    /**
     * The three selected ids are stored as strings. Null means nothing is selected in that group,
     * and a null is passed on unchanged as the extra.
     */
    private String TyreTypeId;
    private String TyreLinesId;
    private String BrandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_tyre);
        // Binding must come before initData, because initData dereferences the three flow layouts.
        ButterKnife.bind(this);
        // The adapters must exist before the presenter requests are made, since each success
        // callback adds straight into one of them.
        initData();
        mPresenter = new TyrePublicPresenter();
        mPresenter.takeView(this);
        mPresenter.GetTyreType();
        mPresenter.GetTyreBrand();
        mPresenter.GetTyreLines();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String eroorMessage) {

    }

    @Override
    public void onErrorInfo(String infoMessage, int info) {

    }

    public void initData() {
        mBrandAdpter = new LubeAdapter<>(this);
        pinpaiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
        pinpaiFlowLayout.setAdapter(mBrandAdpter);
        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Example: a selectedList of [2] reads the adapter item at position 2. If its
                // identifier is 15, BrandId becomes "15", because the + "" turns the value into a
                // string. A null or empty list resets BrandId to null.
                if (selectedList != null && selectedList.size() > 0) {
                    // This placeholder is always replaced, because the list is known to be
                    // non-empty here. If several indices were present, the last one would win.
                    TyreBrand tyreBrand = new TyreBrand();
                    for (int index : selectedList) {
                        TyreBrand o = (TyreBrand) parent.getAdapter().getItem(index);
                        tyreBrand = o;
                    }
                    BrandId = tyreBrand.getI_tb_identifier() + "";
                } else {
                    BrandId = null;
                }
            }
        });
        mHuawenAdpter = new TyreAdapter<>(this);
        hauwenFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
        hauwenFlowLayout.setAdapter(mHuawenAdpter);
        hauwenFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Same rule as the brand group: a non-empty list stores the chosen TyreLine's
                // i_tl_identifier as a string, and anything else clears TyreLinesId.
                if (selectedList != null && selectedList.size() > 0) {
                    TyreLine tyreLines = new TyreLine();
                    for (int index : selectedList) {
                        TyreLine o = (TyreLine) parent.getAdapter().getItem(index);
                        tyreLines = o;
                    }
                    TyreLinesId = tyreLines.getI_tl_identifier() + "";
                } else {
                    TyreLinesId = null;
                }
            }
        });
        mLeixingAdpter = new LubeAdapter<>(this);
        leixingFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
        leixingFlowLayout.setAdapter(mLeixingAdpter);
        leixingFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Same rule again for the type group, giving TyreTypeId as a string or null.
                if (selectedList != null && selectedList.size() > 0) {
                    TyreType tyreTypes = new TyreType();
                    for (int index : selectedList) {
                        TyreType o = (TyreType) parent.getAdapter().getItem(index);
                        tyreTypes = o;
                    }
                    TyreTypeId = tyreTypes.getI_tl_identifier() + "";
                } else {
                    TyreTypeId = null;
                }
            }
        });
    }


    @Override
    public void TyrePublicSuccess(String msg) {

    }

    @Override
    public void GetTyreTypeSuccess(List<TyreType> msg) {
        // Each success callback feeds only its own adapter: types go to the leixing layout, lines
        // to hauwen, and brands to pinpai.
        mLeixingAdpter.onlyAddAll(msg);
    }

    @Override
    public void GetTyreLinesSuccess(List<TyreLine> msg) {
        mHuawenAdpter.onlyAddAll(msg);
    }

    @Override
    public void GetTyreBrandSuccess(List<TyreBrand> msg) {
        mBrandAdpter.onlyAddAll(msg);
    }

    @Override
    public void GetTyreStandardSuccess(List<TyreStandard> msg) {

    }

    @Override
    public void SaveDetailPhone() {

    }


    /**
     * This is the one handler for all three clickable views, which the binder routes here. The
     * branch is chosen by view id.
     */
    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_clear:
                // Only the checked tags are cleared here. The id fields are not reset directly by
                // this method.
                hauwenFlowLayout.clearAllOption();
                leixingFlowLayout.clearAllOption();
                pinpaiFlowLayout.clearAllOption();
                break;
            case R.id.click_layout:
                onBackPressed();
                break;
            case R.id.sure_tyre:
                Intent intent = new Intent();
                intent.putExtra("TyreTypeId", TyreTypeId);
                intent.putExtra("TyreLinesId", TyreLinesId);
                intent.putExtra("BrandId", BrandId);
                // The caller has to look for result code 12 and must allow for any of the three
                // extras being null.
                setResult(12, intent);
                finish();
                break;
        }
    }
}
