/*
 * Gives callers one shared preference accessor per storage kind, chosen by an integer type, and
 * forwards each read and write to a backing store picked when the accessor is built. getInstance
 * looks the type up in a static cache. On a miss it creates an instance, lets setProxy attach an
 * AppPreference for APP or a UserPreference for any other value, and caches it. Every other method
 * passes its arguments straight to that delegate, so all holders of an instance share both the
 * stored values and the write mode.
 */
package com.brivivo.app.commonlib.cache;

import android.content.Context;
import android.util.SparseArray;

import com.brivivo.app.commonlib.cache.pref.AppPreference;
import com.brivivo.app.commonlib.cache.pref.IPreference;
import com.brivivo.app.commonlib.cache.pref.PrefType;
import com.brivivo.app.commonlib.cache.pref.UserPreference;

public class PreferenceUtil implements IPreference {

    /**
     * Delegate that every forwarding method calls; getInstance always sets it through setProxy
     * before returning, since the constructor is private.
     */
    private IPreference mPreference;
    /**
     * Static and keyed by PrefType value; only the keys APP and USER are ever written, so at most
     * two instances are held.
     */
    private static SparseArray<PreferenceUtil> sPrefUtilCache = new SparseArray<>();

    private PreferenceUtil() {
    }

    /**
     * The context is used only on the first call for a type; later calls return the cached
     * instance and ignore it. For example, calling with USER and then USER again builds one
     * UserPreference and then returns that same object.
     */
    public static PreferenceUtil getInstance(@PrefType.Type int type, Context context) {
        PreferenceUtil preferenceUtil = sPrefUtilCache.get(type);
        if (preferenceUtil == null) {
            preferenceUtil = new PreferenceUtil();
            preferenceUtil.setProxy(type, context);
            if (type == PrefType.APP)
                sPrefUtilCache.put(PrefType.APP, preferenceUtil);
            else
                sPrefUtilCache.put(PrefType.USER, preferenceUtil);
        }
        return preferenceUtil;
    }

    /**
     * Calling this on a cached instance swaps the store for every caller holding it and puts
     * writes back into asynchronous mode.
     */
    public void setProxy(@PrefType.Type int type, Context context) {
        if (type == PrefType.APP)
            mPreference = new AppPreference(context);
        else
            mPreference = new UserPreference(context);
        // Every new delegate starts with background writes; a caller wanting blocking writes must
        // call setSyncEnable(true) after getInstance.
        mPreference.setSyncEnable(false);
    }

    @Override
    public void setSyncEnable(boolean isSync) {
        // Changes the mode on the shared delegate, so it affects every holder of this instance
        // until changed again.
        mPreference.setSyncEnable(isSync);
    }

    @Override
    public String getStringPreference(String key) {
        return mPreference.getStringPreference(key);
    }

    @Override
    public void setStringPreference(String key, String value) {
        mPreference.setStringPreference(key, value);
    }

    @Override
    public float getFloatPreference(String key, float defaultValue) {
        return mPreference.getFloatPreference(key, defaultValue);
    }

    @Override
    public void setFloatPreference(String key, float value) {
        mPreference.setFloatPreference(key, value);
    }

    @Override
    public long getLongPreference(String key, long defaultValue) {
        return mPreference.getLongPreference(key, defaultValue);
    }

    @Override
    public void setLongPreference(String key, long value) {
        mPreference.setLongPreference(key, value);
    }

    @Override
    public int getIntegerPreference(String key, int defaultValue) {
        return mPreference.getIntegerPreference(key, defaultValue);
    }

    @Override
    public void setIntegerPreference(String key, int value) {
        mPreference.setIntegerPreference(key, value);
    }

    @Override
    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return mPreference.getBooleanPreference(key, defaultValue);
    }

    @Override
    public void setBooleanPreference(String key, boolean value) {
        mPreference.setBooleanPreference(key, value);
    }

    @Override
    public void clearPreference() {
        mPreference.clearPreference();
    }
}
