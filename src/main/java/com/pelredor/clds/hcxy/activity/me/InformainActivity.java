package com.pelredor.clds.hcxy.activity.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * Account menu screen. initViews hides the company entries and their dividers for one user type. A
 * single click handler dispatches by view id: it goes back, opens one of the detail screens, or
 * logs out. Logging out clears the in-memory user and the stored user entry before leaving the
 * screen.
 */
public class InformainActivity extends BaseActivity {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.basic_document)
    RelativeLayout basicDocument;
    @BindView(R.id.company_abstract)
    RelativeLayout companyAbstract;
    @BindView(R.id.company_picture)
    RelativeLayout companyPicture;
    @BindView(R.id.contact_way)
    RelativeLayout contactWay;
    @BindView(R.id.revise_password)
    RelativeLayout revisePassword;
    @BindView(R.id.exit_login)
    Button exitLogin;
    @BindView(R.id.lines_1)
    View lines1;
    @BindView(R.id.line_2)
    View line2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_informain);
        ButterKnife.bind(this);
        // Views are bound before the base onCreate, so the fields are set before the base class
        // runs.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        // Requires MyApplication.user to be non-null. The null check guards only the user type.
        // When the type is exactly "2", the company abstract and photo rows and both divider lines
        // are hidden; any other value leaves them visible.
        if (MyApplication.user.getUserType() != null && MyApplication.user.getUserType().equals("2")) {
            companyAbstract.setVisibility(View.GONE);
            companyPicture.setVisibility(View.GONE);
            lines1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * All ids listed here must match those the binder wires up; an id not listed in the switch
     * does nothing.
     */
    @OnClick({R.id.toolbar_return, R.id.basic_document, R.id.company_abstract, R.id.company_picture, R.id.contact_way, R.id.revise_password, R.id.exit_login, R.id.bind_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.basic_document:
                Intent intent = new Intent(this, DocumentActivity.class);
                startActivity(intent);
                break;
            case R.id.company_abstract:
                Intent intent1 = new Intent(this, CompanyAbstractActivity.class);
                startActivity(intent1);
                break;
            case R.id.company_picture:
                Intent intent2 = new Intent(this, CompanyPhotoActivity.class);
                startActivity(intent2);
                break;
            case R.id.contact_way:
                Intent intent3 = new Intent(this, ContactListActivity.class);
                startActivity(intent3);
                break;
            case R.id.revise_password:
                Intent intent4 = new Intent(this, RevisePasswordActivity.class);
                startActivity(intent4);
                break;
            // Logout clears the in-memory user and removes the "user" key from the private "five"
            // preferences. commit writes synchronously, so the entry is gone before the screen
            // closes.
            case R.id.exit_login:
                MyApplication.user = null;
                SharedPreferences sp = getSharedPreferences("five", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("user");
                editor.commit();

                this.onBackPressed();
                break;
            // bind_third has no bound field; it is reachable only through this click handler.
            case R.id.bind_third:
                Intent intent5 = new Intent(this, BindingActivity.class);
                startActivity(intent5);
                break;
        }
    }
}
