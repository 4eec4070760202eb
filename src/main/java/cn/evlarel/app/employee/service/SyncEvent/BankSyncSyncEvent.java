/*
 * Pulls bank records changed since the stored sync time, passes them to
 * StaticDataHelper.updateBanks and saves the response's lastUpdateTime as the starting point for
 * the next request. getRequestObject reads the same preference key that setSyncTime writes, so the
 * two must stay in step. updateLocal only runs after BaseSyncEvent has seen a successful response.
 */
package cn.evlarel.app.employee.service.SyncEvent;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.model.BankDialogModel;
import cn.evlarel.app.employee.util.StaticDataHelper;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;
import java.util.Map;

public class BankSyncSyncEvent extends BaseSyncEvent {
    @Override
    public RequestObject getRequestObject() {
        RequestObject mRequest = new RequestObject();
        mRequest.setAction(556);
        // Until a first successful sync has stored a time, the fixed default is sent, so the very
        // first request still carries a lastUpdateTime.
        long timeStemp = PreferenceUtil.getInstance(0, MyApplication.getInstance()).getLongPreference("PREF_STATIC_BANK_UPDATE_TIME",1465967940000L);
        mRequest.addParam("lastUpdateTime", timeStemp + "");

        return mRequest;
    }

    @Override
    public void updateLocal(HttpObject httpObject) {
        List<BankDialogModel> mBanks = (List<BankDialogModel>) httpObject.getObject();
        StaticDataHelper.getInstance().updateBanks(mBanks);
        Map mMap = httpObject.getMap();
        // If the map has no lastUpdateTime, or the value is not a decimal string, this throws
        // after the banks are already stored, and the saved time stays as it was.
        long timeStamp = Long.parseLong((String) mMap.get("lastUpdateTime"));
        setSyncTime(timeStamp);
    }

    @Override
    public void onFinishUpdate() {

    }

    @Override
    public void setSyncTime(long syncTime) {
        super.setSyncTime(syncTime);
        PreferenceUtil.getInstance(0, MyApplication.getInstance()).setLongPreference("PREF_STATIC_BANK_UPDATE_TIME", syncTime);
    }
}
