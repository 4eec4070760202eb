/*
 * Null checks that throw NullPointerException and otherwise return the argument, so they can wrap
 * an expression inline.
 */
package cn.evlarel.app.employee.util;

import android.support.annotation.Nullable;

/**
 * 参数检查
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
