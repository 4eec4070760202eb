/*
 * Provides a device helper that hides the on-screen keyboard, using the focused view's window
 * token and the input method service from the application context.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.evlarel.app.employee.MyApplication;

import com.dodola.rocoo.Hack;

public class TDevice {
    public TDevice() {
        //从不执行，仅保持对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Does nothing when the activity is null or nothing in it has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with a forced request.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
