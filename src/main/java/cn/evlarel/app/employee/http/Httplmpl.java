/*
 * Configures the app's OkHttp client by adding a Stetho network interceptor and building the
 * headers that are sent with requests. The headers include the access token, client version,
 * device id, API level and model. When available, they also include a request token from the
 * foreground activity and the last known GPS position. The header map is built again on each call,
 * so it picks up the current login and location.
 */
package cn.evlarel.app.employee.http;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.LocationModel;
import cn.evlarel.app.employee.ui.base.IUUID;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.LocationHelper;

import com.brivivo.app.commonlib.http.AbstractOkHttpImpl;
import com.brivivo.app.commonlib.util.AppManager;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.InputStream;
import java.util.HashMap;

public class Httplmpl extends AbstractOkHttpImpl {

    public Httplmpl(Context context) {
        super(context);
    }

    @Override
    public void configHttps() {

    }

    @Override
    public void configNetworkIntercept() {
        // As a network interceptor, Stetho sees each request and response as they go over the
        // wire, so traffic can be inspected in its debugging tools.
        getOkBuilder().addNetworkInterceptor(new StethoInterceptor());
    }

    @Override
    public HashMap<String, String> getGlobalRequestHeader() {

        HashMap<String, String> header = new HashMap<>();
        LocationModel locationModel;
        String access = UserInfoManager.getInstance().getAccessToken();
        String deviceId = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty string is used in place of a missing token, for example before login, because
        // the header value would otherwise be null.
        if (access == null)
            access = "";
        header.put("AccessToken", access);
        header.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        header.put("deviceType", "1");
        header.put("Version", "" + CommonUtil.getVersionName());
        if (deviceId == null)
            deviceId = "";
        header.put("deviceCode", deviceId);// 安卓机器码
        header.put("apiLevel", "" + Build.VERSION.SDK_INT); // 安卓版本
        header.put("deviceModel", CommonUtil.getDeviceModelName() == null ? "" : CommonUtil.getDeviceModelName());

        // requestToken is added only when the current activity implements IUUID; otherwise the
        // header is left out.
        if (AppManager.getAppManager().currentActivity() != null && AppManager.getAppManager().currentActivity() instanceof IUUID) {
            String uui = ((IUUID)AppManager.getAppManager().currentActivity()).getUUID();
            header.put("requestToken", uui);
        }
        if ((locationModel = LocationHelper.getInstance().getLocationModel()) != null){
            // The value is latitude then longitude joined by a comma, for example a latitude of
            // 31.2 and a longitude of 121.5 give "31.2,121.5"; the header is omitted when no
            // location is known.
            header.put("GPS", locationModel.getLatitude() + "," + locationModel.getLongitude());
        }
        return header;
    }

    @Override
    public InputStream trustedCertificatesInputStream() {
        return null;
    }
}
