/*
 * Small date helpers in the default time zone: yyyy-MM-dd formatting of epoch millis, a
 * same-calendar-day test, and adding days.
 */
package cn.evlarel.app.employee.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /** yyyy-MM-dd */
    public static String simpleDataFormat(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Compares year plus day-of-year, so 23:59 and 00:01 the next day differ although only
        // minutes apart.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // A lenient add rolls across months and years, and a negative days value goes back: Jan 31
        // plus 1 is Feb 1.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}
