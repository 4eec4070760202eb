/*
 * Formats epoch milliseconds or Date objects into fixed patterns and parses such strings back;
 * several public methods share the same pattern. Each formatting or parsing call builds a new
 * SimpleDateFormat in the default time zone, so no formatter instance is shared between threads.
 * The comparison helpers parse through toLong, which maps any parse failure to 0, and compare the
 * result with System.currentTimeMillis().
 */
package cn.evlarel.app.employee.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class TimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String YM_CN = "yyyy年MM月";

    /**
     * Shared by all the formatting methods; the pattern constant alone decides the output layout.
     */
    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** yyyy-MM-dd */
    public static String getTime(long time) {
        return format(time, YMD);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getCreditTime(long time) {
        return format(time, YMD_HM);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getCarTime(long time) {
        return format(time, YMD_HM);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getTimeYMDMSStr(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd */
    public static String getTimeYMDStr(long time) {
        return format(time, YMD);
    }

    /** yyyy年MM月dd日 */
    public static String getTimerYMDStr(long time) {
        return format(time, "yyyy年MM月dd日");
    }

    /** yyyy年MM月 */
    public static String getTimerYMStr(long time) {
        return format(time, YM_CN);
    }

    /** MM月dd日 */
    public static String getTimerMDStr(long time) {
        return format(time, "MM月dd日");
    }

    /** yyyy年MM月（上牌日期） */
    public static String getTimeStr(long time) {
        return format(time, YM_CN);
    }

    /** yyyy年MM月 */
    public static String getYMTime(Date date) {
        return format(date.getTime(), YM_CN);
    }

    /** yyyy-MM-dd */
    public static String getYMDTime(Date date) {
        return format(date.getTime(), YMD);
    }

    /** yyyy */
    public static String getYearTime(Date date) {
        return format(date.getTime(), "yyyy");
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static Date getLongToDate(long time) {
        return new Date(time);
    }

    /**
     * 按 pattern 解析时间，解析不了返回 0
     */
    public static long stringToLong(String time, String pattern) throws ParseException {
        // Throws ParseException when text does not match pattern; only the private toLong turns
        // that into 0.
        return new SimpleDateFormat(pattern).parse(time).getTime();
    }

    /**
     * Swallows ParseException and returns 0, the epoch, which is earlier than any current time.
     */
    private static long toLong(String time, String pattern) {
        try {
            return stringToLong(time, pattern);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 毫秒转 mm:ss */
    public static String getMinAndSeconds(long millis) {
        long seconds = millis / 1000;
        // Only whole seconds count: 125999 ms gives 125 s and "02:05"; minutes are not capped, so
        // 6000000 ms prints "100:00".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** 播放进度（毫秒）转 mm:ss */
    public static String converLongTimeToStr(int millis) {
        return getMinAndSeconds(millis);
    }

    /** yyyy-MM-dd 的日期是否在当前时间之前 */
    public static boolean isDateBefore(String date) {
        // An unparseable string becomes 0, so it counts as before now and the method returns true.
        return toLong(date, YMD) < System.currentTimeMillis();
    }

    public static boolean isDateBefore(long time) {
        return time < System.currentTimeMillis();
    }

    /** yyyy年MM月 的日期是否在当前时间之前 */
    public static boolean isDateBeforeNow(String date) {
        return toLong(date, YM_CN) < System.currentTimeMillis();
    }

    /** yyyy年MM月 */
    public static boolean DateBefore(String date) {
        return isDateBeforeNow(date);
    }

    /** 两个 yyyy年MM月 的日期，date 是否在 other 之前 */
    public static boolean isDateBeforeYM(String date, String other) {
        // If both strings fail to parse, both sides are 0 and the result is false; if only date
        // fails, the result is true.
        return toLong(date, YM_CN) < toLong(other, YM_CN);
    }
}
