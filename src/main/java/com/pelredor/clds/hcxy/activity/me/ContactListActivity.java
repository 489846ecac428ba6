/*
 * Lists the current user's contacts in a refreshable, paged list and lets the user set the first
 * contact, edit, delete or add one. The refresh and load-more listeners ask the presenter through
 * GetContact; the reply arrives in GetContactSuccess or onError, which use isRefreshing to decide
 * whether the result replaces the list or extends it. Actions that change the list (delete, set
 * first) and returning to the screen trigger autoRefresh. mPresenter is used inside the list
 * listeners, so initDatas must have created it before the first refresh fires.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.ContactAdapter;
import com.pelredor.clds.hcxy.constract.me.ContactContract;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.clds.hcxy.presenter.me.ContactPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系方式列表
 */
public class ContactListActivity extends BaseActivity implements ContactContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.contact_list)
    SixRefreshLayout contactList;
    private ContactAdapter mAdapter;
    private List<Contact> contacts = new ArrayList<>();
    /**
     * Page number: reset to 1 by a refresh and incremented by each load-more.
     */
    private int start = 1;
    /**
     * Page size; a page shorter than this is taken as the last one.
     */
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound before super.onCreate runs, so the bound fields are already set
        // during it.
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }


    ContactContract.Presenter mPresenter;

    @Override
    protected void initDatas() {
        mPresenter = new ContactPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void onRestart() {
        // Coming back from the add or edit screen reloads the list so changes show.
        contactList.autoRefresh();
        super.onRestart();
    }

    @Override
    protected void initViews() {
        mAdapter = new ContactAdapter();
        contactList.setAdapter(mAdapter);
        contactList.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetContact("" + MyApplication.user.getUserId(), "hcxy");
        });
        contactList.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetContact("" + MyApplication.user.getUserId(), "hcxy");
        });
        // The loading layout is the placeholder until the first reply swaps in empty_view1.
        contactList.setEmptyView(R.layout.loading_view);
        contactList.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child views with ids first_person, tv_update and tv_delete are told apart
                // here; others are ignored.
                Contact c = (Contact) adapter.getData().get(position);
                if (view.getId() == R.id.first_person) {
                    mPresenter.SetFirstContact(c.getId() + "", MyApplication.user.getUserId() + "", "hcxy");
                } else if (view.getId() == R.id.tv_update) {
                    // The first contact can be neither edited nor deleted; both branches only show
                    // a toast for it.
                    if (c.isIsFirstContact()) {
                        Toast.makeText(
                                mContext, "第一联系人不能编辑", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Intent intent = new Intent(ContactListActivity.this, ContactWayActivity.class);
                        // putExtra accepts the Contact only because it is Serializable or
                        // Parcelable.
                        intent.putExtra("contactc", c);
                        startActivityForResult(intent, 0);
                    }

                } else if (view.getId() == R.id.tv_delete) {
                    if (c.isIsFirstContact()) {
                        Toast.makeText(
                                mContext, "第一联系人不能删除", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // Deletion needs confirmation; the dialog cannot be dismissed by touching
                        // outside or by back, only by its buttons.
                        new CircleDialog.Builder(ContactListActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定删除联系人 ?")
                                .setWidth(0.8f)
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPresenter.DelectContact(c.getId() + "");

                                    }
                                })
                                .show();
                    }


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
                // Opens the same edit screen with no contact extra to add a new one; the list
                // reloads through onRestart on return.
                startActivity(new Intent(this, ContactWayActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void GetContactSuccess(List<Contact> data) {
        mAdapter.getData().clear();
        contactList.setEmptyView(R.layout.empty_view1);
        // A refresh replaces the list and stops the spinner; otherwise the page is appended, so a
        // load-more returning 7 items (under 10) also marks the end of loading.
        if (contactList.isRefreshing()) {
            mAdapter.setNewData(data);
            contactList.setRefreshing(false);
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            if (data.size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DelectContactSuccess() {
        // Reloads from the first page so the deleted contact disappears.
        contactList.autoRefresh();
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SaveContactSuccess() {
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFirstContactSuccess() {
        // Reloads so the new first contact's state shows on every row.
        contactList.autoRefresh();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // A failed refresh stops the spinner and shows the error layout; a failed load-more marks
        // the adapter's load-more as failed instead.
        if (contactList.isRefreshing()) {
            contactList.setRefreshing(false);
            contactList.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int code) {
        // Errors with a code take the same view handling as plain errors, which also shows the
        // message.
        onError(message);
    }

}
