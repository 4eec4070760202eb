/*
 * Resolves the app's server configuration and copies its URLs into the global Urls and
 * WebConstants fields. A config is cached as JSON in preferences under PREF_APP_CONFIG. When that
 * entry is empty, getAppBuildConfig falls back to the database row for a build type and writes it
 * back, so later reads skip the database. saveAppBuildConfig and resetAppConfig both end in
 * setAppConfig, which overwrites the static URL fields, so one of them must run before code reads
 * those fields.
 */
package cn.evlarel.app.employee.util;

import android.support.annotation.IntDef;
import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.AppConfigModel;
import cn.evlarel.app.employee.web.WebConstants;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.cache.pref.IPreference;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.dodola.rocoo.Hack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class AppConfigHelper {

    public static final String PREF_APP_CONFIG = "PREF_APP_CONFIG";
    private static AppConfigHelper sAppConfigHelper;
    private DbManager mDbUtil;

    private AppConfigHelper() {
        mDbUtil = MyApplication.getInstance().getDbStaticUtil();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Lazily creates one shared helper under a class lock, checking null again inside the lock so
     * two racing callers build only one instance.
     */
    public static AppConfigHelper getInstance() {
        if (sAppConfigHelper == null) {
            synchronized (AppConfigHelper.class) {
                if (sAppConfigHelper == null) {
                    System.out.println("getInstance(): First time getInstance was invoked!");
                    sAppConfigHelper = new AppConfigHelper();
                }
            }
        }
        // Runs on every call, not just the first, so a helper created before the application's
        // database existed picks up the handle later.
        sAppConfigHelper.initDb();
        return sAppConfigHelper;
    }

    public void initDb() {
        if (mDbUtil == null) {
            mDbUtil = MyApplication.getInstance().getDbStaticUtil();
        }
    }

    /**
     * Returns the first row whose buildType column equals the argument. It returns null when the
     * handle is missing, no row matches, or the query throws.
     */
    public AppConfigModel findConfigByBuildType(@AppConfigHelper.AppBuildType.BuildType int buildType) {
        AppConfigModel appConfigModel = null;
        if (mDbUtil != null) {
            try {
                appConfigModel = mDbUtil.selector(AppConfigModel.class).where("buildType", "=", buildType).findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return appConfigModel;
    }

    /**
     * Inserts or updates by the model's key; a DbException is printed and swallowed, so callers
     * get no failure signal.
     */
    public void saveConfigDbModel(AppConfigModel appConfigModel){
        try {
            mDbUtil.saveOrUpdate(appConfigModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null model is ignored. Otherwise the JSON is stored first and then applied to the URL
     * fields, so the next getAppBuildConfig returns this same config.
     */
    public void saveAppBuildConfig(AppConfigModel appConfigModel) {
        if (appConfigModel != null) {
            IPreference preference = PreferenceUtil.getInstance(0, MyApplication.getInstance());
            preference.setStringPreference(PREF_APP_CONFIG, GsonUtil.Object2Json2(appConfigModel));
            setAppConfig(appConfigModel);
        }
    }

    public AppConfigModel getAppBuildConfig() {
        IPreference preference = PreferenceUtil.getInstance(0, MyApplication.getInstance());
        String configJson = preference.getStringPreference(PREF_APP_CONFIG);
        AppConfigModel appConfigModel = null;
        // An empty or missing preference means nothing was saved yet, so the build-type lookup
        // below seeds it.
        if (TextUtils.isEmpty(configJson)) {
            // Each left side is the fixed literal "release", so only the branch whose right side
            // is also "release" runs, and the database lookup uses RELEASE.
            if ("release".equals("debug")) {
                appConfigModel = findConfigByBuildType(AppBuildType.DEBUG);
            } else if ("release".equals("devTestNew")) {
                appConfigModel = findConfigByBuildType(AppBuildType.TEST);
            } else if ("release".equals("devTestInt")) {
                appConfigModel = findConfigByBuildType(AppBuildType.TEST_INT);
            } else if ("release".equals("releasePrep")) {
                appConfigModel = findConfigByBuildType(AppBuildType.PREP_RELEASE);
            } else if ("release".equals("release")) {
                appConfigModel = findConfigByBuildType(AppBuildType.RELEASE);
            }
            // Only a found row is cached; if none matched, the preference is left untouched.
            if (appConfigModel != null) {
                configJson = GsonUtil.Object2Json2(appConfigModel);
                preference.setStringPreference(PREF_APP_CONFIG, configJson);
            }
        }
        // Reached when the preference already held JSON, or when the database lookup found
        // nothing; it parses whatever configJson holds.
        if (appConfigModel == null) {
            appConfigModel = GsonUtil.json2T(configJson, AppConfigModel.class);
        }
        return appConfigModel;
    }

    /**
     * Reapplies the stored or database-seeded config to the global URL fields.
     */
    public void resetAppConfig() {
        AppConfigModel appConfigModel = getAppBuildConfig();
        setAppConfig(appConfigModel);
    }

    /**
     * Copies five URL fields in one step; a null model leaves all of them unchanged, and each
     * getter's value is assigned as returned.
     */
    private void setAppConfig(AppConfigModel appConfigModel) {
        if (appConfigModel != null) {
            Urls.BASE_URL = appConfigModel.getBaseUrl();
            Urls.FILE_ROOT_URL = appConfigModel.getPublicFileUrl();
            Urls.PRIVATE_FILE_PATH = appConfigModel.getPrivateFileUrl();
            WebConstants.BASE_URL = appConfigModel.getBaseWebUrl();
            Urls.BASE_NET_URL = appConfigModel.getNetBaseUrl();
        }
    }

    /**
     * Codes stored in the buildType column. BuildType has source retention, so it only lets lint
     * limit annotated int parameters to these five values; note PREP_RELEASE is 5, after RELEASE.
     */
    public interface AppBuildType {
        int DEBUG = 1;
        int TEST = 2;
        int TEST_INT = 3;
        int RELEASE = 4;
        int PREP_RELEASE = 5;

        @IntDef({DEBUG, TEST, TEST_INT, RELEASE, PREP_RELEASE})
        @Retention(RetentionPolicy.SOURCE)
        @interface BuildType {
        }
    }

}
