/*
 * Defines the two store kinds as ints; the source-retained IntDef lets lint flag other values.
 */
package com.brivivo.app.commonlib.cache.pref;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Preference类型
 */

public interface PrefType {
    int APP = 0;
    int USER = 1;

    @IntDef({APP, USER})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
