/*
 * Robolectric tests that pin down the output formats and validation rules of the util helpers.
 * They cover money and division formatting in ArithmeticUtil, date formatting and parsing in
 * TimeUtil, ID card and mobile checks in RegexUtils, and the price filter EditTextDecimalUtil
 * attaches to an EditText. Timestamps are built in the default time zone, so the expected strings
 * hold wherever the tests run.
 */
package cn.evlarel.app.employee.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * Builds epoch millis for a local date-time. Month is 1-based here and shifted to Calendar's
     * 0-based month, so time(2017, 5, ...) sets Calendar month 4, which is May. clear() zeroes the
     * milliseconds, so results compare exactly.
     */
    private static long time(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    @Test
    public void moneyFormatsAndDivision() {
        // 150000 is shown as 15.00 in units of ten thousand, while 1234.5 keeps plain units with
        // grouping separators and two decimals.
        assertEquals("15.00万元", ArithmeticUtil.convertMoney(150000));
        assertEquals("1,234.50元", ArithmeticUtil.convertMoney(1234.5));
        assertEquals("1,234,567.89", ArithmeticUtil.formatCommaAnd2Point(1234567.891));
        assertEquals("0.00", ArithmeticUtil.formatCommaAnd2Point(0.0));
        // divInteger drops a zero fraction (15) but keeps a nonzero one (15.5).
        assertEquals("15", ArithmeticUtil.divInteger(150000, 10000.0));
        assertEquals("15.5", ArithmeticUtil.divInteger(155000, 10000));
        // 7 / 3 must equal 2.33 with zero tolerance, which holds only if div rounds to two
        // decimals.
        assertEquals(2.33, ArithmeticUtil.div(7, 3.0), 0);
        assertEquals(1.5, ArithmeticUtil.div(15000, 10000.0), 0);
    }

    @Test
    public void timeFormats() throws Exception {
        long t = time(2017, 5, 1, 14, 30, 5);
        assertEquals("2017-05-01", TimeUtil.getTime(t));
        assertEquals("2017-05-01", TimeUtil.getTimeYMDStr(t));
        assertEquals("2017-05-01 14:30", TimeUtil.getCreditTime(t));
        assertEquals("2017-05-01 14:30:05", TimeUtil.getTimeYMDMSStr(t));
        assertEquals("2017年05月01日", TimeUtil.getTimerYMDStr(t));
        assertEquals("05月01日", TimeUtil.getTimerMDStr(t));
        assertEquals("2017年05月", TimeUtil.getTimeStr(t));
        // Parsing the year-month string back gives midnight on the first of that month, since day
        // and time are not in the string.
        assertEquals(time(2017, 5, 1, 0, 0, 0), TimeUtil.stringToLong(TimeUtil.getTimeStr(t), "yyyy年MM月"));
        // 65000 ms is 1 minute 5 seconds, with both parts zero-padded.
        assertEquals("01:05", TimeUtil.getMinAndSeconds(65000));
        assertTrue(TimeUtil.isDateBeforeYM("2006年12月", "2007年01月"));
        assertTrue(TimeUtil.isDateBeforeNow("2007年01月"));
        // 62 days from now always lands in a later calendar month, so that month cannot count as
        // before now.
        assertFalse(TimeUtil.isDateBeforeNow(TimeUtil.getTimeStr(System.currentTimeMillis() + 62L * 24 * 3600 * 1000)));
    }

    @Test
    public void idCardAndMobileChecks() {
        // An empty string means valid, and any other text is the error message. Both cases of the
        // final check letter pass, and so does the 15-digit form.
        assertEquals("", RegexUtils.checkIdCard("11010519491231002X"));
        assertEquals("", RegexUtils.checkIdCard("11010519491231002x"));
        assertEquals("", RegexUtils.checkIdCard("110105491231002"));
        // Rejected in turn: a wrong check digit, month 13, a changed leading area code, and a
        // wrong length.
        assertFalse(RegexUtils.checkIdCard("110105194912310021").isEmpty());
        assertFalse(RegexUtils.checkIdCard("11010519491331002X").isEmpty());
        assertFalse(RegexUtils.checkIdCard("99010519491231002X").isEmpty());
        assertFalse(RegexUtils.checkIdCard("12345").isEmpty());
        assertTrue(RegexUtils.checkMobile("13812345678"));
        // A number with a 12 prefix is refused, and so is one of only 10 digits.
        assertFalse(RegexUtils.checkMobile("12812345678"));
        assertFalse(RegexUtils.checkMobile("1381234567"));
    }

    @Test
    public void priceInputKeepsTwoDecimals() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        // The filter applies to text set in code as well: digits after the second decimal are cut,
        // a leading dot gets a zero, and a zero followed by a digit stays "0".
        EditTextDecimalUtil.setPricePoint(edit);
        edit.setText("12.345");
        assertEquals("12.34", edit.getText().toString());
        edit.setText(".5");
        assertEquals("0.5", edit.getText().toString());
        edit.setText("05");
        assertEquals("0", edit.getText().toString());
        edit.setText("3.1");
        assertEquals("3.1", edit.getText().toString());
    }
}
