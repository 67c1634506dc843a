package com.app.huataolife.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the meeting and travel screens, and the travel date that the user picked last.
 */
public final class DateCache {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Date cachedDate;

    private DateCache() {
    }

    public static void cacheDate(Date date) {
        cachedDate = date;
    }


    public static String formatDate(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /** The weekday ("周一") of a date text such as "2024-03-07" or "2024-03-07 08:00:00", or of millis. */
    public static String getWeekDay(String time) {
        Date date = parse(time);
        if (date == null) return "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static Date parse(String time) {
        if (time == null || time.trim().isEmpty()) return null;
        String t = time.trim();
        if (t.matches("\\d{10,13}")) return new Date(t.length() == 10 ? Long.parseLong(t) * 1000 : Long.parseLong(t));
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyyMMdd", "yyyy/MM/dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(t);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
