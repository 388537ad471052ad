/*
 * Calendar-based date helpers that work in the device's default time zone and format with
 * Locale.CHINA. Each format or parse call creates its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.common.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * describe：日期的加减、格式化与解析
 */
public class DateUtils {
    /**
     * Indexed by DAY_OF_WEEK minus 1; Calendar counts Sunday as 1, so index 0 is Sunday.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH rolls over months and years, so 2024-01-31 plus 1 gives
        // 2024-02-01. Negative days go backwards.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 两个日期相差的天数（按日历日计算）：end 在 start 之后为正数
     */
    public static int daysBetween(Date end, Date start) {
        // Both dates are cut to midnight before subtracting, and the result is rounded, so a 23-
        // or 25-hour daylight-saving day still counts as one. For example, end 2024-05-03 08:00
        // and start 2024-05-01 23:00 give 2.
        return Math.round((startOfDay(end) - startOfDay(start)) / (float) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 星期几，如 prefix 为 "周" 时返回 "周一"
     */
    public static String getWeekDay(Date date, String prefix) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return prefix + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static Date parseDate(String date) {
        return parseDateWithPattern(date, "yyyy-MM-dd");
    }

    public static Date parseDateWithPattern(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            // Text that does not match the pattern raises an unchecked IllegalArgumentException
            // that wraps the ParseException.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 秒数格式化为 时:分:秒
     */
    public static String formatDuration(long seconds) {
        // Hours do not wrap at 24, so 90061 seconds gives 25:01:01.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
