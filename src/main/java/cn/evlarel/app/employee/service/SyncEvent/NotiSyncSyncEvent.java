/*
 * Fetches a notice value with action 224, stores it as an integer preference, and then broadcasts
 * ACTION_NOTICE locally so parts of the app can react. BaseSyncEvent calls updateLocal and then
 * onFinishUpdate, so the value is stored before the broadcast goes out.
 */
package cn.evlarel.app.employee.service.SyncEvent;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.evlarel.app.employee.MyApplication;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class NotiSyncSyncEvent extends BaseSyncEvent {

	@Override
	public RequestObject getRequestObject() {
		RequestObject mRequest = new RequestObject();
        mRequest.setAction(224);
        return mRequest;
	}

	@Override
	public void updateLocal(HttpObject httpObject) {
        try {
            // The response object is read through toString. A non-integer value is logged and
            // skipped, but onFinishUpdate still broadcasts afterwards.
            PreferenceUtil.getInstance(1, MyApplication.getInstance()).setIntegerPreference("PREF_STATIC_INDEX_NOTICE", Integer.valueOf(httpObject.getObject().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
	}

	@Override
	public void onFinishUpdate() {
		Intent inent = new Intent("cn.evlarel.app.employee.ACTION_NOTICE");
		LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(inent);
	}

}
