/*
 * Shows and edits the company abstract of the logged-in user. When MyApplication.user is set,
 * onCreate asks the presenter for the stored abstract, which comes back through GetContractSuccess
 * and fills the input. Saving sends the input text through SaveContract, and on
 * SaveContractSuccess the activity shows a toast and closes. mPresenter is created and attached in
 * initDatas, so it has to exist before the load call in onCreate runs.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.CompanyAbstractContract;
import com.pelredor.clds.hcxy.model.QiYeJanJie;
import com.pelredor.clds.hcxy.presenter.me.CompanyAbstractPresenter;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

public class CompanyAbstractActivity extends BaseActivity implements CompanyAbstractContract.View{

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.input_abstract)
    EditText inputAbstract;
    @BindView(R.id.save_abstract)
    Button saveAbstract;
    CompanyAbstractContract.Presenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_abstract);
        ButterKnife.bind(this);
        if(MyApplication.user != null)
            mPresenter.GetContract(MyApplication.user.getUserId() + "");
    }

    @Override
    protected void initDatas() {
        mPresenter = new CompanyAbstractPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.toolbar_return, R.id.save_abstract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.save_abstract:
                // When StringUtils.isEmpty reports the text empty, only a prompt toast is shown
                // and the switch is left, so nothing is sent to the presenter.
                if(StringUtils.isEmpty(inputAbstract.getText().toString()))
                {
                    Toast.makeText(mContext,"请输入企业简介", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Like the load in onCreate, this is skipped when MyApplication.user is null.
                if(MyApplication.user != null)
                    mPresenter.SaveContract(MyApplication.user.getUserId() + "",inputAbstract.getText().toString());
                break;
        }
    }

    @Override
    public void GetContractSuccess(QiYeJanJie qiYeJanJie) {
        // Replaces whatever is in the input with the abstract from the returned model.
        inputAbstract.setText(qiYeJanJie.getNvc_company_abstract());
    }

    @Override
    public void SaveContractSuccess() {
        Toast.makeText(mContext,"保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onError(String info) {
        super.onError(info);

    }

    @Override
    public void onErrorInfo(String info, int state) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

}
