/*
 * Keeps and runs stocktake schedules for a staff member. Requests arrive as intents in
 * executeSchedule, or through resumeShedules, which restarts unfinished stocktakes read from the
 * database. Both paths build an ISchedule by type in newScheduleInstanceByID and start it with a
 * listener. Regular stocktake schedules stay in a SparseArray keyed by schedule ID from start
 * until they complete or fail, and every listener callback posts to the default EventBus.
 */
package cn.evlarel.app.employee.service;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import cn.evlarel.app.employee.service.dao.ISchedule;
import cn.evlarel.app.employee.service.dao.IScheduleManager;
import cn.evlarel.app.employee.service.inventory.InvErrorSchedule;
import cn.evlarel.app.employee.service.inventory.InventorySchedule;
import cn.evlarel.app.employee.service.util.InvSheduleHelper;
import cn.evlarel.app.employee.service.util.ScheduleStatusHelper;

import com.brivivo.app.commonlib.cache.PreferenceUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.db.table.DbModel;

public class ScheduleManager implements IScheduleManager {

    private static ScheduleManager sInvCmdMng;
    /**
     * 调度ID 盘库ID
     */
    public static final String EXTRA_SHEDULE_ID = "EXTRA_SHEDULE_ID";
    /**
     * 调度Type 盘库 盘库异常（新建）
     */
    public static final String EXTRA_SHEDULE_TYPE = "EXTRA_SHEDULE_TYPE";
    /**
     * 盘库异常 carid
     */
    public static final String CARID = "CARID";
    /**
     * staffid
     */
    public static final String STAFFID = "STAFFID";
    /**
     * 本地保存的staffid的key
     */
    public static final String KEY_STAFF_ID = "KEY_STAFF_ID";
    /**
     * 1.盘库
     */
    public static final int TYPE_INVENTORY = 1;
    /**
     * 2.盘库异常
     */
    public static final int TYPE_INVENTORY_ERROR = 2;
    /**
     * Holds running TYPE_INVENTORY schedules by schedule ID; TYPE_INVENTORY_ERROR schedules are
     * never added.
     */
    private SparseArray<ISchedule> scheduleSparseArray;
    private Context mContext;
    /**
     * Static and set only when the singleton is first built; resumeShedules reads the staff ID
     * from it.
     */
    private static PreferenceUtil mPreferenceUtil;
    /**盘库dao helper**/
    private InvSheduleHelper invSheduleHelper;
    /**状态表dao helper**/
    private ScheduleStatusHelper upLoadStatusHelper;
    private ScheduleManager(Context context) {
        mContext = context;
        scheduleSparseArray = new SparseArray<>();
    }

    /**
     * Double-checked lazy singleton: the context from the first call is kept, and later contexts
     * are ignored.
     */
    public static ScheduleManager getInstance(Context context) {
        if (sInvCmdMng == null) {
            synchronized (ScheduleManager.class) {
                if (sInvCmdMng == null) {
                    sInvCmdMng = new ScheduleManager(context);
                    mPreferenceUtil = PreferenceUtil.getInstance(1, context);
                }
            }
        }
        return sInvCmdMng;
    }


    /**
     * 恢复盘库调度
     */
    @Override
    public void resumeShedules() {
        invSheduleHelper = InvSheduleHelper.getInstance(mContext);
        upLoadStatusHelper = ScheduleStatusHelper.getUpLoadStatusHelper();
        // A missing staff ID reads as 0, and the query then runs for staff 0.
        int staffid = mPreferenceUtil.getIntegerPreference(KEY_STAFF_ID, 0);
        //根据staffid查数据库获取盘库
        List<DbModel> unCompleteInventoryModels = invSheduleHelper.getInventoryByStaffidIDAndInventoryType(staffid);
        if (null != unCompleteInventoryModels && unCompleteInventoryModels.size() > 0) {
            for (DbModel unCompleteInventoryModel : unCompleteInventoryModels) {
                //拿取调度ID
                int scheduleID = unCompleteInventoryModel.getInt("sheduleID");
                //当前调度对应staffid上传状态
                int upLoadStatus = upLoadStatusHelper.getUpLoadStatus(scheduleID, staffid);
                //上传状态既不是2也不是1时 继续调度
                if (2 != upLoadStatus && 1 != upLoadStatus) {
                    // Each matching row restarts as a TYPE_INVENTORY schedule and replaces any
                    // entry already stored under that ID.
                    executeInvSchedule(scheduleID, TYPE_INVENTORY, staffid);
                }

            }
        }
    }

    /**
     * 创建调度实例
     */
    public ISchedule newScheduleInstanceByID(int scheduleID, int type, int carID, int staffid) {
        // Returns null for any type other than the two constants. carID matters only for
        // TYPE_INVENTORY_ERROR, and callers pass -1 otherwise.
        ISchedule schedule = null;
        switch (type) {
            case TYPE_INVENTORY: {
                schedule = new InventorySchedule(scheduleID, staffid);
            }
            break;
            case TYPE_INVENTORY_ERROR: {
                schedule = new InvErrorSchedule(scheduleID, carID, staffid);
            }
            break;
        }
        return schedule;
    }

    @Override
    public void executeSchedule(Intent intent) {
        if (null != intent){
            // A missing type defaults to TYPE_INVENTORY. A missing schedule ID reads as -1, and
            // the intent is then ignored. Staff and car IDs default to -1, and any type other than
            // 1 or 2 does nothing. For example, an intent holding only EXTRA_SHEDULE_ID 7 runs a
            // stocktake for schedule 7 with staff -1.
            int type = intent.getIntExtra(EXTRA_SHEDULE_TYPE, TYPE_INVENTORY);
            int scheduleID = intent.getIntExtra(EXTRA_SHEDULE_ID, -1);
            if (scheduleID != -1) {
                int staffid = intent.getIntExtra(STAFFID, -1);
                if (TYPE_INVENTORY == type) {
                    executeInvSchedule(scheduleID, type, staffid);
                }else if (TYPE_INVENTORY_ERROR == type){
                    int carid = intent.getIntExtra(CARID, -1);
                    executeInvErrorSchedule(scheduleID, type, carid, staffid);
                }

            }
        }
    }



    /**
     * 执行盘库 进/退 库调度
     */
    public void executeInvSchedule(final int scheduleID, int workType, final int staffid) {

        ISchedule invSchedule = newScheduleInstanceByID(scheduleID, workType, -1, staffid);
        // Registered before executeShedule so that findScheduleBySheduleID can return it while it
        // runs.
        addSchedule(scheduleID, invSchedule);
        invSchedule.executeShedule(new ISchedule.ScheduleListener() {
            @Override
            public void onProgress() {
                // A bare Object carries no data; each callback here posts one on the default
                // EventBus.
                EventBus.getDefault().post(new Object());
            }

            @Override
            public void onError() {
                EventBus.getDefault().post(new Object());
                // On failure the schedule leaves the map, and a TYPE_STOCKTAKE SyncEventData is
                // posted with upLoadState -1, the schedule ID and the staff ID; SyncEventProxy
                // maps this type to StocktakeProcess.
                removeInventoryBySheduleID(scheduleID);
                final SyncEventData syncEventData = new SyncEventData();
                syncEventData.setEventType(EventType.TYPE_STOCKTAKE);
                syncEventData.addExtraData("upLoadState", -1);
                syncEventData.addExtraData("scheduleID", scheduleID);
                syncEventData.addExtraData("staffid", staffid);
                EventBus.getDefault().post(syncEventData);
            }

            @Override
            public void onCompleted() {
                EventBus.getDefault().post(new Object());
                // Completion only removes the schedule from the map; no SyncEventData is posted.
                removeInventoryBySheduleID(scheduleID);
            }
        });
    }

    /**
     * 执行盘库异常调度
     */
    public void executeInvErrorSchedule(final int scheduleID, int workType, int carid, int staffid) {

        // Not added to the map, so findScheduleBySheduleID never returns an error schedule, and
        // all three callbacks only post a bare Object.
        ISchedule invSchedule = newScheduleInstanceByID(scheduleID, workType, carid, staffid);
        invSchedule.executeShedule(new ISchedule.ScheduleListener() {
            @Override
            public void onProgress() {
                EventBus.getDefault().post(new Object());
            }

            @Override
            public void onError() {
                EventBus.getDefault().post(new Object());
            }

            @Override
            public void onCompleted() {
                EventBus.getDefault().post(new Object());
            }
        });
    }



    /** 添加调度 */
    @Override
    public synchronized void addSchedule(int scheduleID, ISchedule schedule) {
        // These three methods share the instance lock because SparseArray is not thread-safe. put
        // replaces an existing entry, and removing an absent ID does nothing.
        scheduleSparseArray.put(scheduleID, schedule);
    }

    @Override
    public synchronized ISchedule findScheduleBySheduleID(int sheduleID) {
        return scheduleSparseArray.get(sheduleID);
    }

    @Override
    public synchronized void removeInventoryBySheduleID(int sheduleID) {
            scheduleSparseArray.remove(sheduleID);
    }


}
