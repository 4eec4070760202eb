/*
 * Forwards dp-to-pixel conversion unchanged to the commonlib DensityUtils of the same name.
 */
package cn.evlarel.app.employee.util;

import android.content.Context;

/**
 * 单位转换，同 commonlib 的 DensityUtils
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        return com.brivivo.app.commonlib.util.DensityUtils.dp2px(context, dpVal);
    }
}
