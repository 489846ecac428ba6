/*
 * Lets the user choose between two account kinds and submit that choice. initDatas creates the
 * presenter and reads the "id" and "user" extras. Tapping the car or store option swaps both
 * option images and sets status to "2" or "1". The register button sends the id and status to the
 * presenter. On SelectUserTypeSuccess the activity returns result code 1008 and closes.
 */
package com.pelredor.clds.hcxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.collection.SelectUserTypeConstract;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.clds.hcxy.presenter.SelectUserTypePresenter;
import com.pelredor.fastlibrary.base.BaseActivity;

public class SelectUserTypeActivity extends BaseActivity implements SelectUserTypeConstract.View {

    SelectUserTypeConstract.Presenter mPresenter;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.chezhu_img)
    ImageView chezhuImg;
    @BindView(R.id.my_car)
    LinearLayout myCar;
    @BindView(R.id.shangjia_img)
    ImageView shangjiaImg;
    @BindView(R.id.my_store)
    LinearLayout myStore;
    @BindView(R.id.register_button)
    Button registerButton;
    /**
     * Null until an option is tapped, and the register button refuses to submit while it is null.
     * The last tapped option wins.
     */
    private String status;
    /**
     * Read from the "id" extra. onViewClicked declares a local with the same name, which is why
     * the submit call uses this.id.
     */
    private String id;
    Users users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user_type);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        mPresenter = new SelectUserTypePresenter();
        mPresenter.takeView(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        users = (Users) intent.getSerializableExtra("user");

    }

    @Override
    public void SelectUserTypeSuccess() {
        Intent intent = new Intent();
        // The caller receives result code 1008 with an empty Intent.
        setResult(1008, intent);
        finish();
        finish();
    }

    @OnClick({R.id.toolbar_return, R.id.my_car, R.id.my_store, R.id.register_button})
    public void onViewClicked(View view) {
        // This local shadows the field id. The presenter call below reaches the field explicitly
        // through this.id.
        int id = view.getId();
        switch (id) {
            case R.id.toolbar_return:
                finish();
                break;
            case R.id.my_car:

                // Each option sets both images, so only the chosen option shows its highlighted
                // drawable.
                shangjiaImg.setImageResource(R.mipmap.businessmen);
                chezhuImg.setImageResource(R.mipmap.owner);
                status = "2";
                break;
            case R.id.my_store:
                chezhuImg.setImageResource(R.mipmap.owner_2);
                shangjiaImg.setImageResource(R.mipmap.businessmen_2);
                status = "1";
                break;
            case R.id.register_button:
                // With no option chosen, only a toast is shown and nothing is sent to the
                // presenter.
                if (status == null) {
                    Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u60a8\u7684\u8eab\u4efd", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.SelectUserType(this.id, status);
                }

                break;
        }
    }
}
