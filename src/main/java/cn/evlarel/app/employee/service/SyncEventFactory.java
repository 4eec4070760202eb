/*
 * Maps event type numbers to ISyncEvent implementations and reports the client's local sync state.
 * getLocalEvents builds one status per type 1 to 12 using the last update time stored in
 * preferences, and getEventStatusJson serializes that list for AikaService's poll request.
 * getEventByType creates each event on its first request and keeps it in a static SparseArray, so
 * later requests for the same type get the same instance.
 */
package cn.evlarel.app.employee.service;

import android.util.SparseArray;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.service.SyncEvent.BankSyncSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.BrandSyncSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.CarModelSyncSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.CarStyleSyncSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.HotfixSyncSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.NotiSyncSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.RegionSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.StaticConfigSyncSyncEvent;
import cn.evlarel.app.employee.service.SyncEvent.UploadUserInfoEvent;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步事件工厂, 管理同步事件的创建与缓存<br/>
 */
public class SyncEventFactory {

    /**
     * Default last update time reported for a tracked type whose preference has never been
     * written.
     */
    public static final long INIT_UPDATE_TIME = 1465967940000l;
    /**
     * Never cleared; it holds at most one instance for each of the nine types built below.
     */
    private static SparseArray<ISyncEvent> sEventCache = new SparseArray<>();

    public static List<SyncEventStatus> getLocalEvents() {
        List<SyncEventStatus> eventStatuses = new ArrayList<>();
        // All of types 1 to 12 are reported, but only 1, 2, 3, 5, 6 and 12 read a stored time; 4
        // and 7 to 11 fall to default and keep lastUpdateTime 0. For example, type 5 sends
        // PREF_STATIC_BANK_UPDATE_TIME, or INIT_UPDATE_TIME if that key is absent.
        for (int i = 1; i <= 12; i++) {
            SyncEventStatus syncEventStatus = new SyncEventStatus();
            syncEventStatus.setEventType(i);
            switch (i) {
                case EventType.TYPE_BANK:
                    // Each stored time is read through the application instance, so callers need
                    // not pass a Context.
                    syncEventStatus.setLastUpdateTime(PreferenceUtil.getInstance(0, MyApplication.getInstance()).getLongPreference("PREF_STATIC_BANK_UPDATE_TIME", INIT_UPDATE_TIME));
                    break;
                case EventType.TYPE_CAR_BRAND:
                    syncEventStatus.setLastUpdateTime(PreferenceUtil.getInstance(0, MyApplication.getInstance()).getLongPreference("PREF_STATIC_CAR_BRAND_UPDATE_TIME", INIT_UPDATE_TIME));
                    break;
                case EventType.TYPE_CAR_MODEL:
                    syncEventStatus.setLastUpdateTime(PreferenceUtil.getInstance(0, MyApplication.getInstance()).getLongPreference("PREF_STATIC_CAR_MODEL_UPDATE_TIME", INIT_UPDATE_TIME));
                    break;
                case EventType.TYPE_CAR_STYLE:
                    syncEventStatus.setLastUpdateTime(PreferenceUtil.getInstance(0, MyApplication.getInstance()).getLongPreference("PREF_STATIC_CAR_STYLE_UPDATE_TIME", INIT_UPDATE_TIME));
                    break;
                case EventType.TYPE_PERMISSION_STATIC_CONFIG:
                    syncEventStatus.setLastUpdateTime(PreferenceUtil.getInstance(0, MyApplication.getInstance()).getLongPreference("PREF_STATIC_PERMISSION_STATIC_CONFIG", INIT_UPDATE_TIME));
                    break;
                case EventType.TYPE_REGION:
                    syncEventStatus.setLastUpdateTime(PreferenceUtil.getInstance(0, MyApplication.getInstance()).getLongPreference("PREF_STATIC_REGION", INIT_UPDATE_TIME));
                    break;
                default:
                    break;
            }
            eventStatuses.add(syncEventStatus);
        }
        return eventStatuses;
    }

    public static String getEventStatusJson() {
        return GsonUtil.Object2Json2(getLocalEvents());
    }

    public static ISyncEvent getEventByType(int eventType) {
        ISyncEvent syncEvent = sEventCache.get(eventType);
        // On a cache miss the event is built. Types with no case here, such as 7 or 2000, return
        // null and are not cached, so each later request checks again.
        if (syncEvent == null) {
            switch (eventType) {
                case EventType.TYPE_BANK:
                    syncEvent = new BankSyncSyncEvent();
                    break;
                case EventType.TYPE_CAR_BRAND:
                    syncEvent = new BrandSyncSyncEvent();
                    break;
                case EventType.TYPE_CAR_MODEL:
                    syncEvent = new CarModelSyncSyncEvent();
                    break;
                case EventType.TYPE_CAR_STYLE:
                    syncEvent = new CarStyleSyncSyncEvent();
                    break;
                case EventType.TYPE_HOTFIX:
                    syncEvent = new HotfixSyncSyncEvent();
                    break;
                case EventType.TYPE_UPLOAD_USERINFO:
                    syncEvent = new UploadUserInfoEvent();
                    break;
                case EventType.TYPE_NOTIFICATION:
                    syncEvent = new NotiSyncSyncEvent();
                    break;
                case EventType.TYPE_PERMISSION_STATIC_CONFIG:
                    syncEvent = new StaticConfigSyncSyncEvent();
                    break;
                case EventType.TYPE_REGION:
                    syncEvent = new RegionSyncEvent();
                    break;
                default:
                    break;
            }
            if (syncEvent != null) {
                sEventCache.put(eventType, syncEvent);
            }
        }
        return syncEvent;
    }
}
