package com.ralrolix.zhaopu.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing with SimpleDateFormat patterns.
 */
public class DatetimeUtil {

    public static String formatDate(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Reads date with inPattern and writes it with outPattern; a text that does not parse is returned as it is.
     */
    public static String formatDate(String date, String inPattern, String outPattern) {
        if (date == null || date.isEmpty()) return "";
        try {
            return formatDate(new SimpleDateFormat(inPattern, Locale.CHINA).parse(date), outPattern);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getCurrentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /**
     * @return the time in milliseconds, or 0 when the text does not parse.
     */
    public static long convertMillisecond(String date, String pattern) {
        if (date == null) return 0;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Compares two dates written in pattern, as a Comparator does: negative, zero or positive.
     */
    public static int compareTime(String pattern, String time1, String time2) {
        return Long.compare(convertMillisecond(time1, pattern), convertMillisecond(time2, pattern));
    }
}
