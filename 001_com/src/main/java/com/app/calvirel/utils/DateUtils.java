/*
 * Static helpers that convert between date text, java.util.Date values and second or millisecond
 * timestamps, and that turn durations and relative times into display strings, many of them in
 * Chinese. Many methods build a new SimpleDateFormat for each call and catch exceptions, returning
 * "", 0, null or false instead of throwing; getWeekDayIndex, by contrast, lets its ParseException
 * through. String timestamps given in seconds become milliseconds by appending "000" before
 * Long.parseLong. The only mutable shared state is a per-thread yyyy-MM-dd formatter, which
 * isToday and isYesterday use.
 */
package com.app.huataolife.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * 格式化的日期：yyyy-MM-dd
     */
    public static final String FORMAT_DATE = "yyyy-MM-dd";

    /**
     * 格式化的日期时间：yyyy-MM-dd HH:mm:ss
     */
    public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当地时间的日期：yyyyMMdd
     */
    public static final String FORMAT_DATE_COMPACT = "yyyyMMdd";

    /**
     * 当地时间的日期：yyyy
     */
    public static final String FORMAT_YEAR = "yyyy";

    /**
     * 当地时间的日期：yyyy-MM
     */
    public static final String FORMAT_YEAR_MONTH = "yyyy-MM";

    /**
     * 当地时间的日期：yyyyMM
     */
    public static final String FORMAT_YEAR_MONTH_COMPACT = "yyyyMM";

    /**
     * 小时分钟：HHmm
     */
    public static final String FORMAT_HOUR_MINUTE_COMPACT = "HHmm";

    /**
     * 小时分钟：HH:mm
     */
    public static final String FORMAT_HOUR_MINUTE = "HH:mm";

    /**
     * 时分秒：HH:mm:ss
     */
    public static final String FORMAT_TIME = "HH:mm:ss";

    /**
     * 格式化的日期，中文格式：yyyy年MM月
     */
    public static final String FORMAT_YM_CN = "yyyy年MM月";

    /**
     * 格式化的日期，中文格式：yyyy年MM月dd日
     */
    public static final String FORMAT_YMD_CN = "yyyy年MM月dd日";

    /**
     * 格式化的日期，中文格式：MM月dd日
     */
    public static final String FORMAT_MD_CN = "MM月dd日";


    /**
     * 转换 yyyy-MM-dd 如：2020-12-22
     */
    public static String timestampToDate(String timestamp) {
        // Timestamp.valueOf accepts only yyyy-[m]m-[d]d hh:mm:ss[.f...] text and throws
        // IllegalArgumentException otherwise. That exception is caught, so "2020-12-22 18:16:00"
        // gives "2020-12-22" while empty or malformed text gives "".
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            Timestamp ts = Timestamp.valueOf(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(ts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 转换  2020-12-22 18:16
     */
    public static String formatTimestampMinute(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The argument is seconds as text. Appending "000" turns it into milliseconds, so
            // "1608632160" becomes 1608632160000. A non-numeric value makes parseLong throw, and
            // the method returns "".
            return sdf.format(new Date(Long.parseLong(timestamp + "000")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取现在的时间
     */
    public static String formatNow(String format) {
        // format can be any SimpleDateFormat pattern, such as the constants above. Nothing is
        // caught here, so an invalid pattern's IllegalArgumentException reaches the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d = new Date(System.currentTimeMillis());
        return sdf.format(d);
    }



    /**
     * 转换  2020-12-22
     */
    public static String formatDateOnly(Date date) {
        // Any exception raised while formatting is caught and turned into "", so this method never
        // throws.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }




    /**
     * 获取当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_DATETIME);
        long timeNow = System.currentTimeMillis();
        return dateFormat.format(new Date(timeNow));
    }

    /**
     * 获取日期  2018/10/25
     */
    public static String getCurrentDateSlash() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            long timeNow = System.currentTimeMillis();
            return dateFormat.format(new Date(timeNow));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if formatting the current time throws. It is a fixed fallback string, not a
        // real date.
        return "1/1/1";
    }

    /**
     * 按指定格式解析日期字符串，返回毫秒时间戳，失败返回 0
     */
    public static long parseToMillis(String day, String format) {
        // Returns 0 on any failure, which callers cannot tell apart from the epoch instant itself.
        // Parsing "2020-12-22" with yyyy-MM-dd gives the millis of local midnight on that day.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(day);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取当前时间在一天内所经过的时间,单位秒
     */
    public static int getSecondsOfDay() {
        int result = 0;
        try {
            String time = getCurrentDateTime();
            // Index 11 skips the "yyyy-MM-dd " prefix of getCurrentDateTime and leaves "HH:mm:ss".
            // At 14:30:15 the result is 14*3600 + 30*60 + 15 = 52215. If any step throws, 0 is
            // returned.
            String temp = time.substring(11, time.length());
            String[] values = temp.split(":");
            int hourMinuteSeconds = Integer.parseInt(values[0]) * 3600 + Integer.parseInt(values[1]) * 60;
            result = Integer.parseInt(values[2]) + hourMinuteSeconds;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获得周几的类型
     * 一二三四五六日
     * 1234567
     */
    public static int getWeekDayIndex(String time) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(time));
        // Calendar numbers Sunday as 1 through Saturday as 7. Subtracting one maps Monday to
        // Saturday onto 1 to 6, and Sunday is special-cased to 7, so "20201222" (a Tuesday) gives
        // 2. The input must be yyyyMMdd, and a parse failure is thrown to the caller.
        if (cal.get(Calendar.DAY_OF_WEEK) != 1) {
            return cal.get(Calendar.DAY_OF_WEEK) - 1;
        } else {
            return 7;
        }
    }

    /**
     * 获取今天指定小时整点的毫秒时间戳
     */
    public static long getTimeOfHourMillis(int time) {
        // Calendar is lenient by default, so an hour of 24 rolls over to midnight of the next day.
        // The minutes and seconds are zeroed so the time lands on the hour.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }

    /**
     * 格式化毫秒数，转为时间字符串 时:分:秒 或 分:秒
     */
    public static String formatSeconds(int seconds) {
        StringBuilder mFormatBuilder;
        Formatter mFormatter;
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        int hours = 0;
        int minutes = 0;
        int secs = 0;
        // Despite the parameter name, the value is divided by 1000 first, so it is read as
        // milliseconds. 3,725,000 becomes 3725 s, which is 1 h 2 min 5 s and prints "1:02:05".
        // Under one hour only minutes and seconds are shown, so 65,000 prints "01:05".
        seconds = seconds / 1000;
        secs = seconds % 60;
        minutes = seconds / 60 % 60;
        hours = seconds / 3600;
        mFormatBuilder.setLength(0);
        String time = "";
        if (hours > 0) {
            time = mFormatter.format("%d:%02d:%02d", hours, minutes, secs).toString();
        } else {
            time = mFormatter.format("%02d:%02d", minutes, secs).toString();
        }
        return time;
    }

    /**
     * 获取当前的小时（24小时制）
     */
    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based with January as 0, so one is added to return 1 to 12.
        int month=calendar.get(Calendar.MONTH);
        return month+1;
    }

    /**
     * 获取当前月份加两个月
     */
    public static int getMonthPlusTwo() {
        Calendar calendar = Calendar.getInstance();
        // add rolls the date over into the next year as needed. The value comes back zero-based
        // with nothing added, so in November (10) the result is 0, meaning January.
        calendar.add(calendar.MONTH, +2);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * xx月xx日  xx:xx
     *
     * @param seconds 秒级时间戳
     */
    public static String formatMonthDayTime(long seconds) {
        // The seconds are converted to milliseconds with TimeUnit, so 1608632160 becomes
        // 1608632160000 before it is formatted as MM月dd日 HH:mm in the default time zone.
        long millisLong = TimeUnit.MILLISECONDS.convert(seconds, TimeUnit.SECONDS);
        Date date = new Date(millisLong);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisLong);
        return new SimpleDateFormat("MM月dd日 HH:mm").format(date);
    }

    /**
     * 将秒数格式化为 HH:mm:ss
     */
    public static String formatDuration(long seconds) {
        String strHours = "";
        String strMin = "";
        String strSecond = "";
        // Whole hours are taken out first, then minutes from what remains. 3725 gives hour 1, then
        // 125 s gives min 2 and second 5, which prints "01:02:05". Only values below 10 get a
        // leading zero, so 100 or more hours print in full.
        long hour = (seconds / 60 / 60);
        seconds -= hour * 60 * 60;
        long min = (seconds / 60);
        seconds -= min * 60;
        long second = seconds;
        strHours = "" + hour;
        if (hour < 10) {
            strHours = "0" + strHours;
        }
        strMin = "" + min;
        if (min < 10) {
            strMin = "0" + strMin;
        }
        strSecond = "" + second;
        if (second < 10) {
            strSecond = "0" + strSecond;
        }
        return strHours + ":" + strMin + ":" + strSecond;
    }

    /**
     * 将毫秒数格式化为 HH:mm:ss，超过一天时前面加上 "x天 "
     */
    public static String formatDurationDhms(long timeMillis) {
        // 24*60*60*1000 = 86,400,000 fits in an int, and multiplying it by the long day makes each
        // product a long. Each later unit subtracts the larger ones already taken. 90,061,000 ms
        // is 1 day, 1 h, 1 min and 1 s, which prints "1天 01:01:01". With zero days the day prefix
        // is dropped.
        long day = timeMillis / (24 * 60 * 60 * 1000);
        long hour = (timeMillis - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
        long seconds = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        String hourString = String.valueOf(hour);
        if (hourString.length() == 1) {
            hourString = "0" + hourString;
        }
        String minuteString = String.valueOf(minute);
        if (minuteString.length() == 1) {
            minuteString = "0" + minuteString;
        }
        String secondsString = String.valueOf(seconds);
        if (secondsString.length() == 1) {
            secondsString = "0" + secondsString;
        }
        if (day==0){
            return hourString + ":" + minuteString + ":" + secondsString;
        }else {
            return day + "天 " + hourString + ":" + minuteString + ":" + secondsString;
        }
    }

    /**
     * 将毫秒数格式化为 x天 HH小时mm分ss秒，天数或小时为 0 时省略
     */
    public static String formatDurationChinese(long timeMillis) {
        // Uses the same split as formatDurationDhms. 3,725,000 ms prints "01小时02分05秒", and 125,000
        // ms leaves out the hour part and prints "02分05秒".
        long day = timeMillis / (24 * 60 * 60 * 1000);
        long hour = (timeMillis - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
        long seconds = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        String hourString = String.valueOf(hour);
        if (hourString.length() == 1) {
            hourString = "0" + hourString;
        }
        String minuteString = String.valueOf(minute);
        if (minuteString.length() == 1) {
            minuteString = "0" + minuteString;
        }
        String secondsString = String.valueOf(seconds);
        if (secondsString.length() == 1) {
            secondsString = "0" + secondsString;
        }
        if (day==0){
           if(hour==0){
               return minuteString + "分"+secondsString+"秒" ;
           }else {
               return hourString + "小时"+minuteString + "分"+secondsString+"秒" ;
           }
        }else {
            return day + "天 " + hourString + "小时" + minuteString + "分"+secondsString+"秒" ;
        }
    }



    /**
     * 将毫秒数格式化为 小时:mm:ss，天数折算进小时
     */
    public static String formatHoursMinutesSeconds(long timeMillis) {
        long day = timeMillis / (24 * 60 * 60 * 1000);
        long hour = (timeMillis - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
        long seconds = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        // Whole days are folded back into the hour count, and hours are not zero-padded.
        // 90,061,000 ms gives 1 + 24 = 25 hours and prints "25:01:01", while 3,725,000 ms prints
        // "1:02:05".
        if(day>=1){
             hour += day*24;
        }
        String minuteString = String.valueOf(minute);
        if (minuteString.length() == 1) {
            minuteString = "0" + minuteString;
        }
        String secondsString = String.valueOf(seconds);
        if (secondsString.length() == 1) {
            secondsString = "0" + secondsString;
        }
        return hour +":"+ minuteString + ":" + secondsString;
    }


    /**
     * 剩余时间展示，不足一分钟时显示即将结束
     */
    public static String formatRemainingTime(long timeMillis) {
        long day = timeMillis / (24 * 60 * 60 * 1000);
        long hour = (timeMillis - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
        long seconds = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        // Only the largest non-zero unit is shown, and it is truncated. 3,599,999 ms is 59 min
        // 59.999 s and prints "剩余59分钟". Anything under 60,000 ms, including negative values,
        // prints "即将结束".
        if(day>=1){
            return "剩余"+day+"天";
        }else {
            if(hour>=1){
                return "剩余"+hour+"小时";
            }else {
                if(minute>=1){
                    return "剩余"+minute+"分钟";
                }else {
                    return "即将结束";
                }
            }
        }
    }


    /**
     * 将毫秒数格式化为 x天:HH:mm:ss
     */
    public static String formatDurationWithDays(long timeMillis) {
        long day = timeMillis / (24 * 60 * 60 * 1000);
        long hour = (timeMillis - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
        long seconds = (timeMillis - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        String hourString = String.valueOf(hour);
        if (hourString.length() == 1) {
            hourString = "0" + hourString;
        }
        String minuteString = String.valueOf(minute);
        if (minuteString.length() == 1) {
            minuteString = "0" + minuteString;
        }
        String secondsString = String.valueOf(seconds);
        if (secondsString.length() == 1) {
            secondsString = "0" + secondsString;
        }
        // Unlike formatDurationDhms, the day part is always present, so 3,725,000 ms prints
        // "0天:01:02:05".
        if (day==0){
            return "0天"+":"+hourString + ":" + minuteString + ":" + secondsString;
        }else {
            return day + "天" + ":" + hourString + ":" + minuteString + ":" + secondsString;
        }
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 转为 yyyy-MM-dd
     */
    @SuppressLint("SimpleDateFormat")
    public static String normalizeDate(String day) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
            // The first parse needs the full datetime, so date-only text fails and gives "". The
            // second parse with yyyy-MM-dd reads just the leading date and ignores the rest, so
            // "2020-12-22 18:16:00" gives "2020-12-22".
            day = sdf.format(sdf.parse(day));
            return fm.format(fm.parse(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * yyyy-MM-dd HH:mm:ss -> format
     */
    @SuppressLint("SimpleDateFormat")
    public static String reformatDate(String day, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat fm = new SimpleDateFormat(format);
            // The second parse reads the normalized text with the target pattern itself. A result
            // comes back only when that pattern parses from the start of the datetime text, as
            // yyyy-MM does to give "2020-12"; otherwise the ParseException leads to "".
            day = sdf.format(sdf.parse(day));
            return fm.format(fm.parse(day));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化秒级时间戳：昨天返回“昨日”，否则返回 MM月dd日
     *
     * @param timestamp 秒级时间戳
     */
    public static String formatDayLabel(long timestamp) {
        long millisLong = TimeUnit.MILLISECONDS.convert(timestamp, TimeUnit.SECONDS);
        Date date = new Date(millisLong);
        Calendar calendar = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisLong);
        int yearServer = c.get(Calendar.YEAR);
        int dayServer = c.get(Calendar.DAY_OF_YEAR);
        Date now = new Date(System.currentTimeMillis());
        int yearLocal = calendar.get(Calendar.YEAR);
        int dayLocal = calendar.get(Calendar.DAY_OF_YEAR);

        String label = "";
        // Yesterday is detected only within the same calendar year by DAY_OF_YEAR. On January 1, a
        // December 31 timestamp therefore falls through to the MM月dd日 form.
        if (yearLocal == yearServer && (dayLocal - dayServer) == 1) {
            label = "昨日";
        }
        if (TextUtils.isEmpty(label)) {
            SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
            label = formatter.format(date);
        }
        return label;
    }

    /**
     * 格式化时间戳  -- 2020-12-19 11:54:25格式
     */
    public static String formatTimestampDayLabel(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            // The text must be in Timestamp.valueOf form; otherwise the exception is caught and ""
            // is returned.
            Timestamp time = Timestamp.valueOf(timestamp);
            // formatDayLabel 接收秒级时间戳
            return formatDayLabel(time.getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转换为  HH:mm:ss
     */
    public static String timestampToTime(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            // Takes the same input form as timestampToDate, so "2020-12-19 11:54:25" gives
            // "11:54:25". Malformed text gives "".
            Timestamp ts = Timestamp.valueOf(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            return sdf.format(ts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 秒级时间戳格式化 -- 格式 19:39:30
     *
     * @param timestamp 时间戳
     * @return String
     */
    public static String formatTimeFromSeconds(String timestamp) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            // A null argument becomes the text "null000", which parseLong rejects, so the result
            // is "" rather than an exception.
            return simpleDateFormat.format(new Date(Long.parseLong(timestamp + "000")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将时间戳转成  10-01 19:39
     */
    public static String formatMonthDayHourMinute(String timestamp) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
            // The argument is seconds as text, made into milliseconds by appending "000". The year
            // is left out of the output.
            return simpleDateFormat.format(new Date(Long.parseLong(timestamp + "000")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * 时间戳格式化 -- 格式 10-01 19:39：30
     *
     * @param timestamp 时间戳
     * @return String
     */
    public static String formatMonthDaySeconds(String timestamp) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
            // Same seconds-to-milliseconds step as the methods above, but the output keeps the
            // seconds.
            return simpleDateFormat.format(new Date(Long.parseLong(timestamp + "000")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取秒级时间戳中的分钟（00到59）
     */
    public static String getMinuteOfTimestamp(String timestamp) {
        try {
            // The mm pattern always gives two digits, for example "05". getMillisToNextHalfHour
            // depends on this value.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm");
            return simpleDateFormat.format(new Date(Long.parseLong(timestamp + "000")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 距离下一个半点或整点的毫秒数，恰为半点时按 30 分钟计
     */
    public static long getMillisToNextHalfHour() {
        // The current minute decides the wait. At minute 10 it is 20 min (1,200,000 ms), at 45 it
        // is 15 min, and at exactly 30 it is a full 30 min to the top of the hour. Seconds within
        // the minute are ignored, and an unparseable minute gives 1 min.
        String minute = getMinuteOfTimestamp("" + System.currentTimeMillis() / 1000);
        if (TextUtils.isEmpty(minute)) {
            return 0;
        }
        int remain;
        try {
            int value = Integer.valueOf(minute);
            remain = 30;
            if (value < 30) {
                remain = 30 - value;
            } else if (value > 30) {
                remain = 60 - value;
            }
        } catch (Exception e) {
            e.printStackTrace();
            remain = 1;
        }
        return remain * 60 * 1000;
    }

    /**
     * 获取时间戳正常日期格式，如：2019-01-18
     */
    public static String formatMillisToDate(String timestamp) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DATE);
            // Unlike the methods above, the argument is already milliseconds, so no "000" is
            // appended.
            return simpleDateFormat.format(new Date(Long.parseLong(timestamp)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null both for null input and for text that does not match yyyy-MM-dd HH:mm:ss.
     */
    public static Date parseDateTime(String str) {
        if (str == null) return null;
        Date dTime = null;
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATETIME);
        try {
            dTime = formatter.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dTime;
    }

    /**
     * 通过日期转换为多少时间前
     *
     * @param str 标准日期时间
     */
    public static String getTimeAgo(String str) {
        long now = Calendar.getInstance().getTimeInMillis();
        Date date = parseDateTime(str);
        if (date == null) return null;
        // Thresholds are strict greater-than checks, with a year counted as 365 days and a month
        // as 30 days. 7200 s is not above 86400 but is above 3600, so it prints "2小时前", while
        // exactly 3600 s prints "60分钟前". A gap of one second or less, including future times,
        // prints "刚刚".
        long reduceTime = (now - date.getTime()) / 1000;

        if (reduceTime > 60 * 60 * 24 * 365)
            return (int) (reduceTime / 60 / 60 / 24 / 365) + "年前";
        else if (reduceTime > 60 * 60 * 24 * 30)
            return (int) (reduceTime / 60 / 60 / 24 / 30) + "月前";
        else if (reduceTime > 60 * 60 * 24)
            return (int) (reduceTime / 60 / 60 / 24) + "天前";
        else if (reduceTime > 60 * 60)
            return (int) (reduceTime / 60 / 60) + "小时前";
        else if (reduceTime > 60)
            return (int) (reduceTime / 60) + "分钟前";
        else if (reduceTime > 1)
            return reduceTime + "秒前";
        else
            return "刚刚";
    }

    /**
     * 将 fromPattern 格式的时间字符串转为 toPattern 格式，解析失败返回 null
     */
    public static String convertDateFormat(String day, String fromPattern, String toPattern) {
        // Returns null when the text does not match fromPattern. The output is produced by
        // formatMillis.
        SimpleDateFormat sdf = new SimpleDateFormat(fromPattern);
        try {
            Date date = sdf.parse(day);
            return formatMillis(date.getTime(), toPattern);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 判断是否是今天
     */
    public static boolean isToday(String dateTime) {
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date(System.currentTimeMillis()));
        Calendar planTime = Calendar.getInstance();
        try {
            // The cached yyyy-MM-dd formatter parses only the leading date part, so both
            // "2020-12-22" and "2020-12-22 18:16:00" are accepted. A date counts as today when the
            // year and DAY_OF_YEAR both match.
            planTime.setTime(getCachedDateFormat().parse(dateTime));
            if (planTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR) && planTime.get(Calendar.DAY_OF_YEAR) - nowTime.get(Calendar.DAY_OF_YEAR) == 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 从 毫秒时间戳 格式转成 yyyy-MM-dd HH:mm:ss 的格式，再判断是否是今天
     */
    public static boolean isTodayMillis(long dateMillis) {
        Date date = new Date(dateMillis);
        try {
            // The full datetime text built here works because isToday's date-only parser stops
            // after the day part.
            String time = new SimpleDateFormat(FORMAT_DATETIME).format(date);
            return isToday(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断是否是昨天
     */
    public static boolean isYesterday(String dateTime) {
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date(System.currentTimeMillis()));
        Calendar planTime = Calendar.getInstance();
        try {
            planTime.setTime(getCachedDateFormat().parse(dateTime));
            // Requires the same year and a DAY_OF_YEAR difference of exactly -1. On January 1, a
            // date of December 31 therefore returns false.
            if (planTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR) && planTime.get(Calendar.DAY_OF_YEAR) - nowTime.get(Calendar.DAY_OF_YEAR) == -1) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created on first
     * use by getCachedDateFormat.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    /**
     * 每个线程缓存一个 yyyy-MM-dd 格式化器
     */
    public static SimpleDateFormat getCachedDateFormat() {
        if (dateFormatCache.get() == null) {
            dateFormatCache.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return dateFormatCache.get();
    }


    /**
     * 判断是否是白天  9:00 到 23:00 之间
     */
    public static boolean isDaytime(Date dateTime) {
        try {
            // HHmm is read as an integer, so 08:59 becomes 859 (false), 09:00 becomes 900 (true),
            // 22:59 becomes 2259 (true) and 23:00 becomes 2300 (false). Any exception, such as one
            // from a null date, is silently turned into false.
            int hour = Integer.parseInt(formatDateWithPattern(dateTime, "HHmm"));
            if (900 <= hour && hour < 2300) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * 按指定格式解析时间字符串，返回毫秒时间戳字符串
     */
    public static String parseDateToMillisString(String dateTime, String pattern) {
        try {
            // Returns the millis as decimal text, or "" when the pattern does not parse the text.
            SimpleDateFormat df = new SimpleDateFormat(pattern);
            Date convertedDate = df.parse(dateTime);
            return String.valueOf(convertedDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将yyyy-MM-dd HH:mm:ss 改为指定格式，格式为空时使用 yyyy-MM-dd
     */
    public static String formatDateTimeWithPattern(String dateTime, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = FORMAT_DATE;
        }
        try {
            // The input must be full yyyy-MM-dd HH:mm:ss text; anything else fails to parse and
            // gives "".
            SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_DATETIME);
            Date date = dateFormat.parse(dateTime);
            return formatDateWithPattern(date, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 按指定格式格式化日期，格式为空时使用 yyyy-MM-dd
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = FORMAT_DATE;
        }
        // Nothing is caught here, so a null date or an invalid pattern throws to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }


    /**
     * 将毫秒数显示为 时:分:秒，
     * 比如 "02:05:09"
     *
     * @param millis 毫秒数
     */
    public static String formatSecondsAsHms(long millis) {
        try {
            // The int cast keeps whole seconds. 7,509,000 ms gives 7509 s, then 2 hours leave 309
            // s, then 5 minutes leave 9 s, which prints "02:05:09". A negative input leaves hours
            // and minutes at 0, and the seconds are clamped to 0, giving "00:00:00".
            int seconds = (int) (millis / 1000);
            int temp = 0;
            StringBuilder sb = new StringBuilder();
            temp = 3600 <= seconds ? seconds / 3600 : 0;
            seconds = seconds - temp * 3600;
            if (temp < 10) {
                sb.append("0").append(temp).append(":");
            } else {
                sb.append(temp).append(":");
            }
            temp = 60 <= seconds ? seconds / 60 : 0;
            seconds = seconds - temp * 60;
            if (temp < 10) {
                sb.append("0").append(temp).append(":");
            } else {
                sb.append(temp).append(":");
            }

            if (seconds < 0) {
                seconds = 0;
            }

            if (seconds < 10) {
                sb.append("0").append(seconds);
            } else {
                sb.append(seconds);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将毫秒时间戳按指定格式转换，如08:30
     */
    public static String formatMillis(long timestamp, String format) {
        // The argument is milliseconds, not seconds. convertDateFormat relies on this with
        // Date.getTime values.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

}
