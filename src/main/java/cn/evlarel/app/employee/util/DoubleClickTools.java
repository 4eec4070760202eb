/*
 * Treats a call as a fast repeat when it comes under 800 ms after the last accepted call; only
 * accepted calls reset that timestamp, which is shared process-wide.
 */
package cn.evlarel.app.employee.util;

public class DoubleClickTools {

    private static long lastClickTime;

    /*按钮快速点击*/
    public static boolean isFastDoubleClick() {
        boolean flag;
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 800 && time - lastClickTime > 0) {
            flag = true;
        } else {
            flag = false;
            lastClickTime = time;
        }
        return flag;
    }
}
