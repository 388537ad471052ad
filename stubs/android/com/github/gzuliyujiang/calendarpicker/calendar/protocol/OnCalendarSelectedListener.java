/*
 * Stand-in for AndroidPicker's CalendarPicker (not served here): what a calendar reports when a
 * day is picked, as SelectTimeActivity and SelectStartTimeActivity listen to it.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.protocol;

import java.util.Date;

public interface OnCalendarSelectedListener {
    /** A check-in and a later check-out have been picked. */
    void onRangeSelected(Date start, Date end);

    /** One day has been picked: the single date, or the start of a range not yet complete. */
    void onSingleSelected(Date date);
}
