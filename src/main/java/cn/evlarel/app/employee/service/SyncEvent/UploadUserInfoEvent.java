/*
 * Tells the server with action 1001 whether this is the app's first launch, then clears the
 * first-launch flag once a successful response arrives. getRequestObject must run before
 * updateLocal, because it sets isFirstLaucher from the stored preference.
 */
package cn.evlarel.app.employee.service.SyncEvent;

import cn.evlarel.app.employee.MyApplication;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class UploadUserInfoEvent extends BaseSyncEvent {

    private boolean isFirstLaucher;

    @Override
    public RequestObject getRequestObject() {
        RequestObject mRequest = new RequestObject();
        mRequest.setAction(1001);
        // The flag defaults to true, so every request sends 1 until a successful response sets the
        // flag to false.
        isFirstLaucher = PreferenceUtil.getInstance(0, MyApplication.getInstance()).getBooleanPreference("PREF_FIRST_LAUNCHER_APP_TIME",true);
        mRequest.addParam("firstOpenAppTime",(isFirstLaucher ? 1 : 0) +"");
        return mRequest;
    }

    @Override
    public void updateLocal(HttpObject httpObject) {

        if (isFirstLaucher) {
            PreferenceUtil.getInstance(0, MyApplication.getInstance()).setBooleanPreference("PREF_FIRST_LAUNCHER_APP_TIME", false);
        }
    }

    @Override
    public void onFinishUpdate() {

    }

}
