/*
 * Collects diagnostic text for the system-info screens and switches the stored build
 * configuration. getAppInfoDetail builds one string per type. Type 0 is the current user model as
 * JSON. Type 1 is a block between start and end markers listing the installed version code, the
 * previously stored version code, the H5 version preference, the push client id, and device and
 * SIM details from TelephonyManager. Any other type gives an empty string. changeAppConfig and
 * getAppBuildConfig delegate to the shared AppConfigHelper. One instance is kept per process.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.AppConfigModel;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.util.AppConfigHelper;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.igexin.sdk.PushManager;

/**
 * 说明：app 系统信息获取相关实现
 */
public class AppInfoControlerImp implements SysInfoContract.AppInfoControler {

    /**
     * Created lazily by getInstance and then shared; it keeps the Context it was built with.
     */
    private static volatile AppInfoControlerImp sAppInfoControlerImp;

    private AppConfigHelper mAppConfigHelper;
    private Context mContext;
    private TelephonyManager tm;

    private AppInfoControlerImp(Context context) {
        this.mContext = context;
        // The TelephonyManager is fetched once here and reused for every later detail request.
        this.tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        mAppConfigHelper = AppConfigHelper.getInstance();
    }

    /**
     * The whole method is synchronized, so only the first caller's Context is used; contexts
     * passed on later calls are ignored.
     */
    public static synchronized AppInfoControlerImp getInstance(Context context) {
        if (sAppInfoControlerImp == null) {
            synchronized (AppInfoControlerImp.class) {
                sAppInfoControlerImp = new AppInfoControlerImp(context);
            }
        }
        return sAppInfoControlerImp;
    }

    //分割线，自定义格式
    private final String WRAP = "\n";
    private final String STARTINFO = "--------start--------\n\r";
    private final String ENDINFO = "--------end--------";

    @Override
    public String getAppInfoDetail(int type) {
        StringBuilder stringBuilder = new StringBuilder();
        switch (type) {
            case 0:
                UserInfoVo userInfoModel = UserInfoManager.getInstance().getUserModel();
                stringBuilder.append(GsonUtil.Object2Json2(userInfoModel));
                break;
            case 1:
                int currentVersion;
                try {
                    // If this package lookup throws, nothing has been appended yet, so type 1
                    // returns an empty string.
                    currentVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
                    stringBuilder.append(STARTINFO);
                    //先添加更新信息
                    stringBuilder.append("当前版本号：" + currentVersion + WRAP);

                    // Reads the version code stored in the named preferences file; -1 is shown
                    // when none has been stored.
                    int lastVersion = mContext.getSharedPreferences("com.brivivo.app.commonlib.APP_PREF", mContext.MODE_PRIVATE).getInt("PREF_KEY_VERSION_CODE", -1);

                    stringBuilder.append("上一版本号：" + lastVersion + WRAP);

                    String mHTMLVersionName = PreferenceUtil.getInstance(Context.MODE_PRIVATE, MyApplication.getInstance()).getStringPreference("PREF_HTML_VERSION");

                    stringBuilder.append("H5版本号：" + mHTMLVersionName + WRAP);
                    //添加其他信息
                    stringBuilder.append("个推DeviceToken：" + PushManager.getInstance().getClientid(MyApplication.getInstance()) + WRAP);
                    // These TelephonyManager reads need the phone-state permission at runtime.
                    stringBuilder.append("设备Id：" + tm.getDeviceId() + WRAP);
                    stringBuilder.append("设备软件版本号：" + tm.getDeviceSoftwareVersion() + WRAP);
                    //把支持的加上
                    switch (tm.getSimState()) {
                        // SIM states not listed here, such as not-ready, append no status text,
                        // leaving only the line break and the end marker.
                        case TelephonyManager.SIM_STATE_UNKNOWN:
                            stringBuilder.append("设备状态：" + "未知状态"); //不知道情况
                            break;
                        case TelephonyManager.SIM_STATE_ABSENT:
                            stringBuilder.append("设备状态：" + " 没插卡");
                            break;
                        case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                        case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                        case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                            stringBuilder.append("设备状态：" + " 锁定状态"); //需要pin解锁
                            break;
                        case TelephonyManager.SIM_STATE_READY:
                            stringBuilder.append("设备状态：" + " 就绪状态");  //ready
                            break;
                    }

                    // The status text has no line break of its own, so this one separates it from
                    // the end marker.
                    stringBuilder.append(WRAP);

                    stringBuilder.append(ENDINFO);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
        return stringBuilder.toString();
    }


    @Override
    public void changeAppConfig(int buildType) {
        // Replaces the saved build configuration with the one AppConfigHelper finds for this build
        // type.
        AppConfigModel configModel = mAppConfigHelper.findConfigByBuildType(buildType);
        mAppConfigHelper.saveAppBuildConfig(configModel);
    }

    @Override
    public AppConfigModel getAppBuildConfig() {
        return mAppConfigHelper.getAppBuildConfig();
    }
}
