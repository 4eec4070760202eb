/*
 * Fetches regions changed since the stored time with action 500, saves them through
 * StaticDataHelper.saveOrUpdateTRegion and keeps the returned lastUpdateTime. getRequestObject
 * reads the PREF_STATIC_REGION key that setSyncTime writes, so each request resumes from the last
 * successful sync.
 */
package cn.evlarel.app.employee.service.SyncEvent;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.model.RegionMode;
import cn.evlarel.app.employee.util.StaticDataHelper;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;
import java.util.Map;

public class RegionSyncEvent extends BaseSyncEvent {
	
	@Override
	public RequestObject getRequestObject() {
	    RequestObject mRequest = new RequestObject();
	    mRequest.setAction(500);
	    // When no region sync has been stored, the fixed default time is sent.
	    long timeStamp = PreferenceUtil.getInstance(0, MyApplication.getInstance()).
                                getLongPreference("PREF_STATIC_REGION",1465967940000L);
        mRequest.addParam("lastUpdateTime", timeStamp +"");
	    return mRequest;
	}

	@Override
	public void updateLocal(HttpObject httpObject) {
        List<RegionMode> regions = (List<RegionMode>) httpObject.getObject();
        StaticDataHelper.getInstance().saveOrUpdateTRegion(regions);
        Map map = httpObject.getMap();
        // Throws if lastUpdateTime is missing or not a decimal string; the regions are already
        // saved by then, but the stored time does not advance.
        long timeStamp = Long.parseLong((String) map.get("lastUpdateTime"));
        setSyncTime(timeStamp);
	}

	@Override
    public void onFinishUpdate() {

    }

	@Override
    public void setSyncTime(long syncTime) {
        // The base implementation does nothing, so the preference write below is what actually
        // records the time.
        super.setSyncTime(syncTime);
        PreferenceUtil.getInstance(0, MyApplication.getInstance()).setLongPreference("PREF_STATIC_REGION", syncTime);
    }

}
