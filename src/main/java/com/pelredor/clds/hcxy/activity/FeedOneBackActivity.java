/*
 * Sends the content of one text box to the feedback presenter as a single message, and
 * SaveFeedbackSuccess closes the screen. The message carries the user id, the fixed values "hcxy"
 * and "4", and the area code "0315". The views are bound before the base class's onCreate runs.
 * The contract's list and no-more-data callbacks are left empty.
 */
package com.pelredor.clds.hcxy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.FeedbacksContract;
import com.pelredor.clds.hcxy.model.Feedbacks;
import com.pelredor.clds.hcxy.presenter.me.FeedbacksPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.List;

/**
 * One-off feedback from the home page: a single message is sent the way FeedbackActivity sends
 * its messages, and the screen closes once the server has it. Earlier feedback is not shown.
 */
public class FeedOneBackActivity extends BaseActivity implements FeedbacksContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_submit)
    Button feedbackSubmit;

    FeedbacksContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and the bindings come before super.onCreate, so the fields are filled
        // before any setup that runs inside it.
        setContentView(R.layout.activity_feed_one_back);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new FeedbacksPresenter();
        // takeView links the presenter to this activity, so its save and list callbacks arrive on
        // the methods below.
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.toolbar_return, R.id.feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.feedback_submit:
                String content = feedbackContent.getText().toString();
                // Only a zero-length box stops here with a toast. Text made only of spaces still
                // counts as content and is sent.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(mContext, "请输入您的意见", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The caller opens this screen only for a logged-in user.
                mPresenter.SaveFeedback(MyApplication.user.getUserId() + "", "hcxy", "4", "0315", content, null, null);
                break;
        }
    }

    @Override
    public void SaveFeedbackSuccess() {
        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
        // The screen closes only here, once the presenter reports that the save went through.
        finish();
    }

    @Override
    public void GetFeedbackSuccess(List<Feedbacks> feedbacks) {

    }

    @Override
    public void loadNoMoreData() {

    }
}
