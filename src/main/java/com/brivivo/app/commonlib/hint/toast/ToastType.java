/*
 * Integer constants naming the two toast layouts.
 */
package com.brivivo.app.commonlib.hint.toast;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ToastType {
    int BASE = 0x00;
    int IMAGE = 0x01;

    /**
     * IntDef lets lint reject values other than BASE and IMAGE; SOURCE retention keeps it out of
     * the compiled classes.
     */
    @IntDef({BASE, IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    @interface RequestMethod {
    }
}
