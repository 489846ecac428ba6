package com.necer.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's OnMonthCalendarChangedListener, written for this project: told the
 * day the user tapped on the month calendar.
 */
public interface OnMonthCalendarChangedListener {
    void onMonthCalendarChanged(LocalDate date);
}
