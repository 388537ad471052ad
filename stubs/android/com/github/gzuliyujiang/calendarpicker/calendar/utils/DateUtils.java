/*
 * Stand-in for AndroidPicker's CalendarPicker (not served here): the date helper its callers use.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /** The number of days in the month that date falls in. */
    public static int maxDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
