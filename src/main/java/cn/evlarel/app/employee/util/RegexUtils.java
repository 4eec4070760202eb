/*
 * Validates form input with regular expressions and simple arithmetic. checkIdCard runs its checks
 * in a fixed order (length, digits, birth date, area prefix, check character) and returns the
 * message of the first one that fails, or an empty string when all pass. The pattern-based checks
 * return false for null, and strLength weighs characters using the same range as the CHINESE
 * pattern.
 */
package cn.evlarel.app.employee.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class RegexUtils {

    private static final String CHINESE = "[\\u4e00-\\u9fa5]";
    /**
     * Two-digit prefixes accepted by the area check; wrapping the prefix in commas makes
     * contains() match a whole entry only.
     */
    private static final String ID_AREAS = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    /**
     * 身份证号（15 位或 18 位）校验，通过返回 ""，否则返回错误说明
     */
    public static String checkIdCard(String idCard) {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            return "身份证号码长度应该为15位或18位。";
        }
        boolean is18 = idCard.length() == 18;
        // A 15-digit number is widened to the 17-digit layout by inserting "19" as the century,
        // e.g. 110105800101123 becomes 11010519800101123, so both lengths share the same date and
        // area checks below.
        String body = is18 ? idCard.substring(0, 17) : idCard.substring(0, 6) + "19" + idCard.substring(6);
        if (!body.matches("\\d+") || (is18 && !idCard.substring(17).matches("[0-9Xx]"))) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字。";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible dates such as 19800231 instead of rolling them over
        // into the next month.
        format.setLenient(false);
        try {
            Date birthday = format.parse(body.substring(6, 14));
            if (birthday.after(new Date()) || Integer.parseInt(body.substring(6, 10)) < 1900) {
                return "身份证生日不在有效范围。";
            }
        } catch (ParseException e) {
            return "身份证生日无效。";
        }
        if (!ID_AREAS.contains("," + body.substring(0, 2) + ",")) {
            return "身份证地区编码错误。";
        }
        if (is18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // The weight for position i is 2^(17-i) mod 11, which is 7 for the first digit and
                // 2 for the seventeenth; the digit check above guarantees each char - '0' is 0 to
                // 9.
                sum += (body.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            }
            // The remainder selects the expected check character, e.g. remainder 2 selects 'X';
            // toUpperCase lets a lower-case x pass.
            if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }

    /** 手机号 */
    public static boolean checkMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** 姓名：2-10 个汉字 */
    public static boolean checkChinese(String name) {
        return name != null && name.matches(CHINESE + "{2,10}");
    }

    public static boolean isNumber(String str) {
        return BigDecimalUtil.isNumber(str);
    }

    public static boolean isContainChinese(String str) {
        return str != null && Pattern.compile(CHINESE).matcher(str).find();
    }

    /** 全是汉字 */
    public static boolean isChinese(String str) {
        return str != null && str.matches(CHINESE + "+");
    }

    /** 长度，汉字算 2 */
    public static int strLength(String str) {
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Characters inside the CHINESE range count 2 and all others 1, so "ab中" gives 4.
            length += c >= '\u4e00' && c <= '\u9fa5' ? 2 : 1;
        }
        return length;
    }

    public static boolean checkURL(String url) {
        return url != null && url.matches("(https?|ftp|file)://.+");
    }
}
