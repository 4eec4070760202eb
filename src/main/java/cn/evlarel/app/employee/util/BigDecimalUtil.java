/*
 * Money arithmetic and formatting helpers. Arithmetic converts each double through
 * BigDecimal.valueOf, which uses the double's shortest decimal string, so add(0.1, 0.2) returns
 * 0.3. Only division rounds, to DEF_DIV_SCALE places half-up. The formatters share
 * formatComma2BigDecimal, which strips commas, validates with isNumber, and falls back to 0.00, so
 * bad input formats as zero rather than throwing.
 */
package cn.evlarel.app.employee.util;

import com.dodola.rocoo.Hack;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;


public class BigDecimalUtil {
    /**
     * Digits kept after the point by div and divInt.
     */
    private static final int DEF_DIV_SCALE = 2;

    public BigDecimalUtil() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static double add(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }

    public static double sub(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * div(10, 3) gives 3.33 and div(2, 3) gives 0.67; a zero divisor makes divide throw
     * ArithmeticException.
     */
    public static double div(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Rounds to two places first, then intValue truncates: divInt(7, 2) is 3.50 → 3, and
     * divInt(-7, 2) is -3.50 → -3.
     */
    public static int divInt(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * The pattern has no required integer digit, so zero would print as ".00" and 0.5 as ".50";
     * the two checks below add the leading 0. For example 1234567.891 gives "1,234,567.89".
     */
    public static String formatCommaAnd2Point(Object obj) {
        BigDecimal bigDecimal = formatComma2BigDecimal(obj);
        String s;
        DecimalFormat df = new DecimalFormat("#,###.00");
        if (df.format(bigDecimal).equals(".00")) {
            s = "0.00";
        } else {
            s = df.format(bigDecimal);
        }
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * DecimalFormat then rounds the two-place value half-even, so 1234.5 gives "1,234" while
     * 1235.5 gives "1,236".
     */
    public static String formatMoneyDecimal(Object obj) {
        BigDecimal bigDecimal = formatComma2BigDecimal(obj);
        String s;
        DecimalFormat df = new DecimalFormat("#,###");
        if (df.format(bigDecimal).equals("0")) {
            s = "0";
        } else {
            s = df.format(bigDecimal);
        }
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * Truncates toward zero, then groups by the default locale, so 1234.99 gives "1,234" where
     * commas group; a null argument throws on unboxing.
     */
    public static String formatMoneyInt(Double money) {
        int moneyNumber = new Double(money).intValue();
        NumberFormat nf = NumberFormat.getNumberInstance();
        String decimalStr = nf.format(moneyNumber);
        return decimalStr;
    }

    /**
     * Same parsing as formatComma2BigDecimal but returns plain text: "1,234.567" gives "1234.57".
     * Null becomes the text "null", which fails isNumber and yields "0.00".
     */
    public static String Number2(Object obj) {
        String input = String.valueOf(obj);

        if (input == null) {
            return new BigDecimal("0.00").toString();
        }

        String in = input.replaceAll(",", "");
        if (!isNumber(in)) {
            return new BigDecimal("0.00").toString();
        }

        BigDecimal bd = new BigDecimal(in);
        BigDecimal bd1 = bd.setScale(2, RoundingMode.HALF_UP);
        String num = bd1.toString();
        return num;
    }

    /**
     * The input is stringified first, so a Double 1234.5 and the text "1,234.5" both give 1234.50.
     */
    public static BigDecimal formatComma2BigDecimal(Object input) {
        String in = String.valueOf(input);
        if (in == null) {
            return new BigDecimal("0.00");
        }

        in = in.replaceAll(",", "");
        if (!isNumber(in)) {
            return new BigDecimal("0.00");
        }

        BigDecimal bd = new BigDecimal(in);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd;
    }

    /**
     * True only when the text parses as a double and contains a point, so "3" is false here
     * (isInteger covers it) and "1e5" is false.
     */
    public static boolean isDouble(String str) {
        boolean isDouble = false;
        try {
            Double.parseDouble(str);
            if (str.contains(".")) {
                isDouble = true;
            }
        } catch (NumberFormatException e) {
        }
        return isDouble;
    }

    /**
     * Only values in int range pass, so "3000000000" is false, and without a point isNumber
     * rejects it too.
     */
    public static boolean isInteger(String str) {
        boolean isInt = false;
        try {
            Integer.parseInt(str);
            isInt = true;
        } catch (NumberFormatException e) {
        }
        return isInt;
    }

    public static boolean isNumber(String str) {
        return isInteger(str) || isDouble(str);
    }

    public static int intValue(Double account) {
        Double d1 = new Double(account);
        return d1.intValue();
    }


    /**
     * Picks the largest bucket and truncates: 25800 gives 2 with the 10000 suffix, 1500 gives 1
     * with the 1000 suffix, and below 100 the raw double text such as "99.5" is returned.
     */
    public static String formatMoney(double money) {
        String moneyStr = null;
        try {
            if (money >= 10000) {
                moneyStr = String.format("%1$s万", Double.valueOf(money / 10000).intValue());
            } else if (money >= 1000) {
                moneyStr = String.format("%1$s千", Double.valueOf(money / 1000).intValue());
            } else if (money >= 100) {
                moneyStr = String.format("%1$s百", Double.valueOf(money / 100).intValue());
            } else {
                moneyStr = String.valueOf(money);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return moneyStr;
    }

}
