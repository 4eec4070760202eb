/*
 * Passes the message and the app's success icon resource to T.showImg; nothing else is added.
 */
package cn.evlarel.app.employee.util;

import android.content.Context;

import com.brivivo.app.commonlib.hint.T;

import cn.evlarel.app.employee.R;

/**
 * 带图标的提示
 */
public class CustomToastUtil {

    public static void makeSuccessToast(Context context, String message) {
        T.showImg(context, R.mipmap.ic_alert_success, message);
    }
}
