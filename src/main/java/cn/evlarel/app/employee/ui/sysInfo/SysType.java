/*
 * Three info types as ints 0 to 2, with a source-only IntDef annotation that lets lint flag other
 * values wherever Type is used.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SysType {
    int USER_INFO = 0;
    int VERSION_INFO = 1;
    int BUILD_TYPE_ENV = 2;
    @IntDef({USER_INFO, VERSION_INFO, BUILD_TYPE_ENV})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
