/*
 * Stores app-wide key/value settings in one private SharedPreferences file and implements the
 * typed get/set contract over it. Each getter returns the caller's default when a key is absent,
 * or null for strings. Each setter opens its own editor, writes one value, and then commits or
 * applies depending on the flag set by setSyncEnable. clearPreference empties the whole file in
 * the same way.
 */
package com.brivivo.app.commonlib.cache.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AppPreference implements IPreference {
    public static final String APP_PREFERENCES_NAME = "com.brivivo.app.commonlib.APP_PREF";
    private SharedPreferences mPreferences;
    /**
     * When true, writes call commit(), which blocks until the value is on disk; its boolean result
     * is not checked. When false, apply() updates memory at once and writes to disk in the
     * background.
     */
    private boolean mIsSync = false;

    public AppPreference(Context context) {
        mPreferences = context.getSharedPreferences(APP_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setSyncEnable(boolean isSync) {
        mIsSync = isSync;
    }

    @Override
    public String getStringPreference(String key) {
        // Returns null for a missing key; as with every getter here, a key stored under a
        // different type makes SharedPreferences throw ClassCastException.
        return mPreferences.getString(key, null);
    }

    @Override
    public void setStringPreference(String key, String value) {
        // Only this setter checks the key: a null or empty key writes nothing. A null value is
        // passed on, and SharedPreferences treats that as removing the key.
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString(key, value);
            if (mIsSync)
                editor.commit();
            else
                editor.apply();
        }
    }

    @Override
    public float getFloatPreference(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    @Override
    public void setFloatPreference(String key, float value) {
        // A fresh editor per call means each setter is its own write; two calls in a row cause two
        // separate commits or applies.
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(key, value);
        if (mIsSync)
            editor.commit();
        else
            editor.apply();
    }

    @Override
    public long getLongPreference(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    @Override
    public void setLongPreference(String key, long value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(key, value);
        if (mIsSync)
            editor.commit();
        else
            editor.apply();
    }

    @Override
    public int getIntegerPreference(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    @Override
    public void setIntegerPreference(String key, int value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, value);
        if (mIsSync)
            editor.commit();
        else
            editor.apply();
    }

    @Override
    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setBooleanPreference(String key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, value);
        if (mIsSync)
            editor.commit();
        else
            editor.apply();
    }

    @Override
    public void clearPreference() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Removes every key in the app file only; the user file has a different name and is not
        // affected.
        editor.clear();
        if (mIsSync)
            editor.commit();
        else
            editor.apply();
    }
}
