/*
 * Months change here only through the "<" and ">" arrows in the header, where NCalendar's
 * MonthCalendar is a ViewPager that moves between months by swiping.
 */
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's MonthCalendar view, written for this project: a month grid of days
 * (weeks starting on Sunday) under a title with the month and arrows to the previous and next
 * month. It opens on the current month with today marked; tapping a day marks it and calls the
 * OnMonthCalendarChangedListener with that day.
 */
public class MonthCalendar extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFFFF8500;

    private final TextView title;
    private final GridLayout grid;
    private LocalDate month;
    private LocalDate selected;
    private OnMonthCalendarChangedListener listener;

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        TextView previous = cell("<");
        title = cell("");
        TextView next = cell(">");
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(month.minusMonths(1));
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(month.plusMonths(1));
            }
        });
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selected = LocalDate.now();
        showMonth(selected);
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener listener) {
        this.listener = listener;
    }

    private void showMonth(LocalDate anyDay) {
        month = anyDay.withDayOfMonth(1);
        title.setText(month.getYear() + "年" + month.getMonthOfYear() + "月");
        grid.removeAllViews();
        for (String name : WEEK_DAYS) {
            addToGrid(cell(name));
        }
        // Joda numbers Monday 1 .. Sunday 7; the grid starts its weeks on Sunday.
        int leading = month.getDayOfWeek() % 7;
        for (int i = 0; i < leading; i++) {
            addToGrid(cell(""));
        }
        int days = month.dayOfMonth().getMaximumValue();
        for (int d = 1; d <= days; d++) {
            final LocalDate day = month.withDayOfMonth(d);
            TextView view = cell(String.valueOf(d));
            if (day.equals(selected)) {
                view.setBackgroundColor(SELECTED_COLOR);
                view.setTextColor(Color.WHITE);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = day;
                    showMonth(day);
                    if (listener != null) {
                        listener.onMonthCalendarChanged(day);
                    }
                }
            });
            addToGrid(view);
        }
    }

    private void addToGrid(View view) {
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        grid.addView(view, lp);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }
}
