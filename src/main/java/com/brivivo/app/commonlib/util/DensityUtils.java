/*
 * Converts dp to pixels using the display density.
 */
package com.brivivo.app.commonlib.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * 单位转换
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // The cast truncates, so 1.5 dp at density 3 becomes 4.5, then 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }
}
