/*
 * Stand-in for the Android framework's com.android.internal.util.Predicate, which Fresco 0.12.0 names and which
 * Android (and so Robolectric's android-all 35) no longer holds.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
