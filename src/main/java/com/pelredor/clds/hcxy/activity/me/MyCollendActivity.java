/*
 * Shows the user's mileage and leaderboard rank for a day picked on a month calendar. On creation
 * it asks MileagePresenter for the figures with empty date bounds. Each calendar change asks
 * again, with the chosen date as both the start and the end of the range. OwnMileageSuccess fills
 * the distance and rank text from the first record.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.MileageContract;
import com.pelredor.clds.hcxy.model.mileageModel;
import com.pelredor.clds.hcxy.presenter.me.MileagePresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.necer.ncalendar.calendar.MonthCalendar;
import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;

import java.util.List;

import org.joda.time.LocalDate;

public class MyCollendActivity extends BaseActivity implements MileageContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.ncalendar)
    MonthCalendar ncalendar;
    @BindView(R.id.tv_licheng)
    TextView tv_licheng;
    @BindView(R.id.tv_paiming)
    TextView tv_paiming;
    @BindView(R.id.tv_data)
    TextView tv_data;

    private MileageContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_callend);
        ButterKnife.bind(this);
        // mPresenter is set up here rather than in the empty initDatas, so it exists before the
        // calendar listener and the first request below use it.
        mPresenter = new MileagePresenter();
        mPresenter.takeView(this);
        super.onCreate(savedInstanceState);

        ncalendar.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthCalendarChanged(LocalDate date) {
                // The day label joins year, month and day as unpadded numbers, while the request
                // below uses LocalDate.toString, which gives the ISO yyyy-MM-dd form.
                tv_data.setText(date.getYear() + "年" + date.getMonthOfYear() + "月" + date.getDayOfMonth() + "日");
                Log.e("===", "---------------===" + date.toString());
                mPresenter.GetMyMileage("false", "", "", "" + MyApplication.user.getUserId(), date.toString(), date.toString(), "false");
            }
        });
        mPresenter.GetMyMileage("false", "", "", "" + MyApplication.user.getUserId(), "", "", "false");
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_return) {
            onBackPressed();
        }
    }

    @Override
    public void OwnMileageSuccess(List<mileageModel> data) {
        // Only the first record is read. An empty list shows the no-data placeholder text in both
        // views instead.
        if (data.size() > 0) {
            tv_licheng.setText(data.get(0).getNvc_distance() + "KM");
            tv_paiming.setText("排行榜当前排名：" + data.get(0).getI_ranking());
        } else {
            tv_licheng.setText("暂无数据");
            tv_paiming.setText("排行榜当前排名：暂无数据");
        }
    }

    @Override
    public void MileageSuccess(List<mileageModel> data) {
    }
}
