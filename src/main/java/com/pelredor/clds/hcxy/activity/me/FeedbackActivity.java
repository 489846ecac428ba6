/*
 * Shows a chat-style feedback thread. On creation it asks FeedbacksPresenter for the user's past
 * feedback, and GetFeedbackSuccess turns each record into one or two Msg entries in msgList. The
 * send button appends the typed text to the same list with the current time and, for a signed-in
 * user, also saves it through the presenter. FeedbackAdapter draws msgList, so each addition is
 * followed by an adapter update and a scroll to the last row. A touch outside a focused text field
 * hides the soft keyboard.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.FeedbackAdapter;
import com.pelredor.clds.hcxy.constract.me.FeedbacksContract;
import com.pelredor.clds.hcxy.model.Feedbacks;
import com.pelredor.clds.hcxy.model.Msg;
import com.pelredor.clds.hcxy.presenter.me.FeedbacksPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedbacksContract.View {

    @BindView(R.id.relativeLayout_id)
    LinearLayout relativeLayoutId;
    @BindView(R.id.msg_recycler_view)
    RecyclerView msgRecyclerView;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;

    /**
     * These two views are found with findViewById in onCreate, outside the ButterKnife bindings.
     */
    private EditText inputText;
    private Button send;

    private FeedbackAdapter mAdapter;
    /**
     * One list is shared by the adapter, the send handler, initDatas and GetFeedbackSuccess. Items
     * are only ever appended to it.
     */
    private List<Msg> msgList = new ArrayList<>();

    FeedbacksContract.Presenter mPresenter;
    List<Feedbacks> mDatas=new ArrayList<Feedbacks>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the bound views already exist when
        // BaseActivity's onCreate runs.
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        mPresenter = new FeedbacksPresenter();
        mPresenter.takeView(this);
        // The user id is sent as text; the other three strings are fixed request values.
        mPresenter.GetFeedback(MyApplication.user.getUserId()+"","hcxy","1","086");

        inputText = findViewById(R.id.et_chat_message);
        send = findViewById(R.id.btn_chat_message_send);
        //设置RecyclerView的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        msgRecyclerView.setLayoutManager(manager);

        //初始化FeedbackAdapter，并设置给RecyclerView
        mAdapter = new FeedbackAdapter(msgList);
        // The adapter receives msgList itself, so later add calls change what it shows once it is
        // notified.
        msgRecyclerView.setAdapter(mAdapter);

        send.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //获取EditText里的内容
            String content = inputText.getText().toString();
            // Only the exact empty string is skipped; text made only of spaces is still sent and
            // shown.
            if(!("").equals(content)) {
                // Storing needs a positive user id. Otherwise the message is only shown locally.
                if(MyApplication.user.getUserId()>0) {
                    //存表
                    mPresenter.SaveFeedback(MyApplication.user.getUserId() + "", "hcxy", "4", "0315", content, null, null);
                }
                //获取系统时间
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd   HH:mm ");
                // The timestamp pattern puts three spaces between the date and the time, and a
                // trailing space after the minutes.
                long time = System.currentTimeMillis();
                java.util.Calendar ca = java.util.Calendar.getInstance();
                ca.setTimeInMillis(time);
                //设置Msg的类型（1为发送）
                Msg msg = new Msg(content, Msg.TYPE_SENT, df.format(ca.getTime()));
                //添加消息
                msgList.add(msg);
                //当有消息时刷新RecyclerView中的显示
                mAdapter.notifyItemInserted(msgList.size() - 1);
                //将RecyclerView定位到最后一行
                msgRecyclerView.scrollToPosition(msgList.size() - 1);
                //清空输入框中的内容
                inputText.setText("");
            }
        }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // The greeting is shown as a received message with an empty time.
        Msg msg = new Msg("请提出您对货车修养的意见", Msg.TYPE_RECEIVED, "");
        msgList.add(msg);
    }

    public static void hideKeyboard(MotionEvent ev, View v,Activity context) {

        try {
            // Only a focused EditText is considered; a null or different focused view leaves the
            // keyboard as it is.
            if (v != null && v instanceof EditText) {
                //获取EditText在窗口中的位置
                int[] l = {0,0};
                v.getLocationInWindow(l);
                // Example: a field at left 0, top 100, 500 wide and 80 high gives right 500 and
                // bottom 180. A touch with raw Y 300 exceeds bottom, so the keyboard is hidden.
                int left = l[0],
                        top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                //判断之前获得到的值，是不是在EditText上面，
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getY() < top || ev.getRawY() > bottom) {
                    //隐藏键盘
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so touch dispatch still continues.
            e.printStackTrace();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checking only ACTION_DOWN means one gesture triggers the keyboard check once, not on
        // every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            hideKeyboard(ev, getCurrentFocus(), this);
        }
        // The event is always passed on, so the touch still reaches the views under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void SaveFeedbackSuccess() {

    }

    @Override
    public void GetFeedbackSuccess(List<Feedbacks> fList) {
        // A null or empty result leaves the list and the adapter untouched.
        if (fList != null && !fList.isEmpty()) {
            for (int i = 0; i < fList.size(); i++) {
                // A replied record adds the user's text followed by the reply. For example, two
                // records where only the first has a reply add three messages.
                if(fList.get(i).isIs_reply()==true){
                    Msg msg = new Msg(fList.get(i).getNvc_feedback_description(), Msg.TYPE_SENT, fList.get(i).getNvc_submit_time());
                    msgList.add(msg);
                    Msg msg1 = new Msg(fList.get(i).getNvc_reply_description(), Msg.TYPE_RECEIVED, fList.get(i).getNvc_reply_time());
                    msgList.add(msg1);
                }else{
                    Msg msg = new Msg(fList.get(i).getNvc_feedback_description(), Msg.TYPE_SENT, fList.get(i).getNvc_submit_time());
                    msgList.add(msg);
                }
            }
            // The results are appended after whatever msgList already held, and the whole list is
            // then handed to the adapter.
            mAdapter.setData(msgList);
            msgRecyclerView.scrollToPosition(msgList.size() - 1);
        }
    }

    @Override
    public void loadNoMoreData() {
    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }
}
