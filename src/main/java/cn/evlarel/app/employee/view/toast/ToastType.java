/*
 * Integer kinds for makeToast: BASE picks the text layout and IMAGE the image layout.
 * RequestMethod limits arguments only at source level, because SOURCE retention leaves no runtime
 * check.
 */
package cn.evlarel.app.employee.view.toast;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ToastType {
    int BASE = 0;
    int IMAGE = 1;
    @IntDef(value = {BASE, IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    @interface RequestMethod {
    }
}
