/*
 * Formats money amounts for display and divides to two decimals, reusing the formatting and
 * division helpers inherited from BigDecimalUtil.
 */
package cn.evlarel.app.employee.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算，加减乘除和千分位格式见 BigDecimalUtil
 */
public class ArithmeticUtil extends BigDecimalUtil {

    /**
     * 金额（元）显示：满一万用“万元”，否则用“元”，保留两位小数
     */
    public static String convertMoney(double money) {
        // abs makes negative amounts of magnitude 10000 or more switch to the larger unit too.
        if (Math.abs(money) >= 10000) {
            return formatCommaAnd2Point(div(money, 10000)) + "万元";
        }
        return formatCommaAnd2Point(money) + "元";
    }

    /**
     * 相除保留两位小数，去掉末尾的 0（整数不带小数点）
     */
    public static String divInteger(double v1, double v2) {
        // Rounds HALF_UP to two places, then drops trailing zeros: 10/4 gives "2.5" and 10/2 gives
        // "5". toPlainString keeps 10 from printing as 1E+1, and a v2 of 0 throws
        // ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
