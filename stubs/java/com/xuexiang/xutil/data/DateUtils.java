// Stand-in for XUtil's DateUtils (XUtil is not served by any registry): only the members this app calls.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    /** yyyy-MM-dd */
    public static final ThreadLocal<DateFormat> yyyyMMdd = format("yyyy-MM-dd");
    /** yyyyMMdd */
    public static final ThreadLocal<DateFormat> yyyyMMddNoSep = format("yyyyMMdd");

    private DateUtils() {
    }

    private static ThreadLocal<DateFormat> format(final String pattern) {
        return new ThreadLocal<DateFormat>() {
            @Override
            protected DateFormat initialValue() {
                return new SimpleDateFormat(pattern, Locale.getDefault());
            }
        };
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * Milliseconds of the parsed time, or -1 when the text does not parse.
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
