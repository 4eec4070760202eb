package cn.evlarel.app.employee.util;

import android.content.res.Resources;

/**
 * 不需要 Context 的 dp 转 px
 */
public class PixelUtil {

    public static int dp2px(float dp) {
        // Adds 0.5 to round: 3dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
