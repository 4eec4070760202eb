/*
 * Sets up process-wide state when the app starts: the main database, the static database when it
 * is already in place for the running version code, Fresco, the Stetho bridge, and HTTP callbacks
 * that move auth failures, device conflicts and service events onto the main thread. Other classes
 * reach this state through getInstance, which returns null until onCreate has run. Lifecycle
 * callbacks count started activities to set the background flags. The IM logout path clears the
 * cached credentials and contacts before handing a callback to EMChatManager.
 */
package cn.evlarel.app.employee;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.evlarel.app.employee.constant.PrefContants;
import cn.evlarel.app.employee.http.Httplmpl;
import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.AppConfigHelper;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.IHttp;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.domain.User;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;

import java.io.File;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.x;

public class MyApplication extends Application {

    public static final String MAIN_DB_NAME = "employee_main.db";
    public static final String STATIC_DB_NAME = "aika.db";

    public static boolean isNeedUpdateAvatar = false;
    /**
     * Both are set to true when the count of started activities drops to zero; of the two, only
     * wasInBackground is cleared again in this class, when the first activity starts.
     */
    public static boolean isAppInBackstage = false;
    public static boolean wasInBackground = false;

    /**
     * Assigned first in onCreate so that objects built afterwards can already call getInstance,
     * for example UserInfoManager, whose constructor reads it.
     */
    private static MyApplication sInstance;

    private DbManager mMainDbUtil;
    private DbManager mDbStaticUtil;
    private Handler mHandler;
    /**
     * Number of activities that have passed onStart but not onStop; only the lifecycle callbacks
     * below change it.
     */
    private int mStartedCount;

    private String mUserName;
    private String mPassword;
    private Map<String, User> mContactList;

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // The HTTP callbacks post through this handler, so their dialog, navigation and event
        // handling run on the main thread, whatever thread HttpHelper calls them from.
        mHandler = new Handler(Looper.getMainLooper());
        // xUtils has to be initialised before x.getDb below opens the main database.
        x.Ext.init(this);
        Fresco.initialize(this);
        Stetho.initializeWithDefaults(this);

        mMainDbUtil = x.getDb(new DbManager.DaoConfig().setDbName(MAIN_DB_NAME));
        // aika.db 只在当前版本已复制过时打开，否则由 SplashActivity 复制后调用 initStaticDB()
        if (PreferenceUtil.getInstance(0, this).getIntegerPreference(PrefContants.PREF_KEY_VERSION_CODE, -1)
                == CommonUtil.getVersionCode()) {
            initStaticDB();
        } else {
            // When the stored code (-1 if none is stored) differs from the current one,
            // mDbStaticUtil stays null until initStaticDB is called, so getDbStaticUtil returns
            // null until then; the app config is still reset here.
            AppConfigHelper.getInstance().resetAppConfig();
        }

        HttpHelper.getInstance().setProxy(new Httplmpl(this));
        HttpHelper.getInstance().setOnAuthListener(new IHttp.OnAuthListener() {
            @Override
            public void onAuthNotPass() {
                // Clears the user's preferences and restarts at LoginActivity in a fresh task.
                mHandler.post(() -> goLogin());
            }

            @Override
            public void onDeviceConflict() {
                // The notice is shown on the activity at the top of the AppManager stack. Login is
                // only forced when the user taps the button, which dismisses the dialog first.
                mHandler.post(() -> AikaHintUtil.getInstance().showAS4(AppManager.getAppManager().currentActivity(),
                        "下线通知", "您的账号已在其他设备登录，请重新登录", "重新登录",
                        new AikaDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(AikaDialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                                goLogin();
                            }
                        }));
            }

            @Override
            public void onServiceEvent(NoticeHandelEntity entity) {
                // EventManager chooses a handler by the entity's action string and passes it the
                // whole entity.
                mHandler.post(() -> EventManager.getProxy(entity.getAction()).handleInfo(entity));
            }
        });

        // 拍照前检查相机：检查时显示进度，不可用时提示开启权限
        ImageChooseDialogUtil.getInstance().setPermissionSetting(new ImageChooseDialogUtil.ICameraPermSet() {
            @Override
            public void goPermissionSetting() {
                CommonUtil.showPermissionError();
            }

            @Override
            public void showCheckProgress(boolean visibility) {
                // A progress dialog is shown on the current activity while the camera is being
                // checked, and the DialogUtil instance's dialog is dismissed when the check ends.
                if (visibility) {
                    DialogUtil.showProgressDialog(AppManager.getAppManager().currentActivity(), null);
                } else {
                    DialogUtil.getInstance().dismiss();
                }
            }
        });

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment, so the test sees the count from before this start: going from 0
                // to 1 clears wasInBackground, going from 1 to 2 does not.
                if (mStartedCount++ == 0) {
                    wasInBackground = false;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement, so the flags are set only when the last started activity stops (1
                // to 0). When one activity opens another, the new one starts before the old one
                // stops, so the count stays above zero.
                if (--mStartedCount == 0) {
                    isAppInBackstage = true;
                    wasInBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The stored token and user data are cleared first, so isLogin already reports false when
     * LoginActivity starts. NEW_TASK is required to start an activity from the application
     * context, and CLEAR_TASK drops the existing back stack.
     */
    private void goLogin() {
        UserInfoManager.getInstance().logout();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 打开 SplashActivity 从 assets 复制到 databases 目录的静态库，并按其中的应用配置设置服务地址
     */
    public void initStaticDB() {
        // The directory is set explicitly to the databases folder under dataDir, so the file
        // placed there is the one that gets opened.
        mDbStaticUtil = x.getDb(new DbManager.DaoConfig().setDbName(STATIC_DB_NAME)
                .setDbDir(new File(getApplicationInfo().dataDir + "/databases")));
        AppConfigHelper.getInstance().resetAppConfig();
    }

    public DbManager getMainDbUtil() {
        return mMainDbUtil;
    }

    public DbManager getDbStaticUtil() {
        return mDbStaticUtil;
    }

    public String getOtherDataCachePath() {
        // The folder is created on first use, and its absolute path is returned on every call.
        File dir = new File(getCacheDir(), "other");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setContactList(Map<String, User> contactList) {
        mContactList = contactList;
    }

    /**
     * 退出环信，成功后由调用方退出本应用的登录
     */
    public void logout(EMCallBack emCallBack) {
        // The IM login flag is set to false before the logout call is made.
        ImLoginHelper.getInstance().setLoginStatus(false);
        logoutImChat(emCallBack);
    }

    /**
     * Drops the cached user name, password and contact map, then hands the callback to
     * EMChatManager. Unlike logout, it leaves ImLoginHelper's status unchanged.
     */
    public void logoutImChat(EMCallBack emCallBack) {
        mUserName = null;
        mPassword = null;
        mContactList = null;
        EMChatManager.getInstance().logout(emCallBack);
    }
}
