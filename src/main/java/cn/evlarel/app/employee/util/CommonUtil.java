/*
 * Small app-wide helpers: the service phone string resource, the package's version name and code,
 * a random UUID, a permission-error toast, the device model, and a jump back to the main screen.
 * Both version lookups go through getPackageInfo on the application's own package name.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ListView;

import com.brivivo.app.commonlib.hint.T;

import java.util.UUID;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.MainActivity;

public class CommonUtil {

    /** 客服电话 */
    public static String getServiceTel() {
        return MyApplication.getInstance().getString(R.string.service_tel);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Delegates to ListHeightUtil with no item limit.
        ListHeightUtil.setListViewHeightBasedOnChildren(listView);
    }

    private static PackageInfo getPackageInfo() {
        MyApplication app = MyApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown as IllegalStateException, so the version
            // getters declare no checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /** 安装包自身的版本名（热更新前的版本） */
    public static String getAppSysVersionName() {
        // Returns exactly what getVersionName returns.
        return getVersionName();
    }

    public static String getUUID() {
        // A new random UUID string on every call.
        return UUID.randomUUID().toString();
    }

    public static void showPermissionError() {
        T.showShort(MyApplication.getInstance(), "没有权限，请在系统设置中开启");
    }

    /** 回到首页的钱包页签（第 2 个页签） */
    public static void goWallet(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes activities above an existing MainActivity and hands
        // this intent to it instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MainActivity.EXTRA_TAB_INDEX, 1);
        activity.startActivity(intent);
    }

    public static String getDeviceModelName() {
        return Build.MODEL;
    }
}
