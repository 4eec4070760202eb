/*
 * Declares the typed read/write contract shared by both stores and the forwarding accessor, plus a
 * switch between blocking and background writes and a call that erases every entry.
 */
package com.brivivo.app.commonlib.cache.pref;

/**
 * SharedPreference操作接口
 */

public interface IPreference {
    void setSyncEnable(boolean isSync);

    String getStringPreference(String key);

    void setStringPreference(String key, String value);

    float getFloatPreference(String key, float defaultValue);

    void setFloatPreference(String key, float value);

    long getLongPreference(String key, long defaultValue);

    void setLongPreference(String key, long value);

    int getIntegerPreference(String key, int defaultValue);

    void setIntegerPreference(String key, int value);

    boolean getBooleanPreference(String key, boolean defaultValue);

    void setBooleanPreference(String key, boolean value);

    void clearPreference();
}
