package cn.evlarel.app.employee.util;

import com.brivivo.app.commonlib.util.L;

/**
 * 日志，同 commonlib 的 L
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        // Passes tag and message straight through, unchanged.
        L.e(tag, msg);
    }
}
