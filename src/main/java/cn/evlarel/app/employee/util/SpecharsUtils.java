/*
 * Replaces the five control characters \b, \f, \n, \r and \t with two-character JSON escapes and
 * copies every other character unchanged, so text containing them stays on one line.
 */
package cn.evlarel.app.employee.util;

/**
 * 特殊字符处理
 */
public class SpecharsUtils {

    /**
     * 把控制字符转成 JSON 转义，使 JSON 可以放进 js 的单行字符串（\ 和 ' 由 WebCommonUtil.doCallback 转义）
     */
    public static String string2Json(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                // A newline becomes a backslash followed by n, so "a", newline, "b" turns into the
                // four characters a, \, n, b.
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
