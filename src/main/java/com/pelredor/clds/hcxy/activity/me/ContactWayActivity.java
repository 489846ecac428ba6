/*
 * Edits one contact record. The screen opens with existing values taken from the "contactc" intent
 * extra, if present, and lets the user change the seven text fields. On save it sends them, with
 * the record id and the current user id, through ContactPresenter. initDatas creates the presenter
 * and fixes the request constants, onViewClicked gathers and checks the inputs, and
 * SaveContactSuccess closes the screen once the presenter reports success. The Id field links
 * loading and saving: it is 0 when no extra was passed and the passed record's id otherwise.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.ContactContract;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.clds.hcxy.presenter.me.ContactPresenter;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.List;

public class ContactWayActivity extends BaseActivity implements ContactContract.View{

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.contact_person_c)
    EditText contactPersonC;
    @BindView(R.id.input_department)
    EditText inputDepartment;
    @BindView(R.id.company_type_c)
    LinearLayout companyTypeC;
    @BindView(R.id.input_work)
    EditText inputWork;
    @BindView(R.id.location)
    LinearLayout location;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_tel)
    EditText inputTel;
    @BindView(R.id.input_fax)
    EditText inputFax;
    @BindView(R.id.input_mail)
    EditText inputMail;
    @BindView(R.id.save_person)
    TextView savePerson;

    /**
     * Assigned in initDatas and used by onViewClicked, so a save click needs initDatas to have run
     * already.
     */
    ContactContract.Presenter mPresenter;
    Contact contact;

    /**
     * Stays 0 when no contact is passed in, and is then sent as the string "0".
     */
    private int Id;//记录id
    private String NodeType;//申请节点
    private String ResourcePlatform;
    private int UserId;//用户编号，
    private String ContactPerson;//联系人
    private String ContactDepartment;//部门
    private String ContactPhone;//固定电话
    private String ContactMobile;//移动电话
    private String ContactFax;//传真
    private String ContactEmail;//Email
    private String ContactPost;//职位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_way);
        // Binding must follow setContentView, because the lookups search the views that call
        // creates.
        ButterKnife.bind(this);
        // This is null when the screen opens without an existing contact; the fields then start
        // empty and Id keeps its default.
        contact = (Contact) getIntent().getSerializableExtra("contactc");
        if(contact!=null){
            inputDepartment.setText(contact.getContactDepartment());
            contactPersonC.setText(contact.getContactPerson());
            inputTel.setText(contact.getContactPhone());
            inputPhone.setText(contact.getContactMobile());
            inputWork.setText(contact.getContactPost());
            inputFax.setText(contact.getContactFax());
            inputMail.setText(contact.getContactEmail());
            // Kept so that the save request targets the same record that was loaded.
            Id = contact.getId();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        mPresenter = new ContactPresenter();
        mPresenter.takeView(this);
        // These are fixed values sent with every save; they are not read from the intent or from
        // the user.
        NodeType = "4";
        ResourcePlatform = "0315";
        // Reads the signed-in user from the application-wide MyApplication.user, so a user must be
        // set before this screen opens.
        UserId = MyApplication.user.getUserId();
    }

    @OnClick({R.id.toolbar_return, R.id.save_person})
    public void onViewClicked(View view) {
        // Every input is read on each click, including the return icon, so these fields always
        // hold the latest text whichever button fired.
        ContactPerson = contactPersonC.getText().toString();
        ContactMobile = inputPhone.getText().toString();
        ContactPhone =  inputTel.getText().toString();
        ContactPost = inputWork.getText().toString();
        ContactDepartment = inputDepartment.getText().toString();
        ContactFax = inputFax.getText().toString();
        ContactEmail = inputMail.getText().toString();
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.save_person:
                // The contact name is checked before the mobile number. If both are empty, only
                // the name prompt is shown and nothing is sent.
                if (StringUtils.isEmpty(ContactPerson)) {
                    Toast.makeText(mContext, "请输入联系人", Toast.LENGTH_SHORT).show();
                    return;
                } else if(StringUtils.isEmpty(ContactMobile)){
                    Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // Each "" + prefix turns its value into a String; for example, Id 57 is sent
                    // as "57". The mobile number goes before the fixed phone, and the optional
                    // fields may be empty strings.
                    mPresenter.SaveContact(NodeType, ResourcePlatform,""+Id,UserId, ContactPerson,  ContactMobile, "" + ContactPhone, "" + ContactPost, "" + ContactDepartment, "" + ContactFax, "" + ContactEmail);
                }
                break;
        }
    }

    @Override
    public void SaveContactSuccess() {
        // Finishing after the success toast returns the user to the previous screen.
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void DelectContactSuccess() {

    }

    @Override
    public void SetFirstContactSuccess() {

    }

    @Override
    public void GetContactSuccess(List<Contact> result) {

    }

    @Override
    public void onError(String s) {
        // Errors are passed unchanged to BaseActivity's handling.
        super.onError(s);
    }
}
