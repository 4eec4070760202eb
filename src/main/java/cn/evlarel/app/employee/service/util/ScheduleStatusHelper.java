/*
 * Keeps one ScheduleStatusModel row per schedule and staff member in the main xUtils database and
 * reads it back as an int status. A missing row counts as NOT_START_SCHEDULE, and other values
 * come from the stored status, with the constants below naming the known ones. Every call catches
 * DbException and prints it, then returns null or does nothing.
 */
package cn.evlarel.app.employee.service.util;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.service.model.ScheduleStatusModel;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.table.DbModel;
import org.xutils.ex.DbException;

public class ScheduleStatusHelper {
    private DbManager mDbUtils;
    private static ScheduleStatusHelper mUpLoadStatusHelper;
    /**
     * Status codes stored in the status column; -1 marks an interrupted schedule and is the only
     * value getScheduleStatusByStaffid selects.
     */
    public static final int SCHEDULING = 0;
    public static final int SCHEDULE_COMPLETED = 1;
    public static final int NOT_START_SCHEDULE = 2;
    public static final int SCHEDULE_INTERRUPTED = -1;

    private ScheduleStatusHelper(){
        this.mDbUtils = MyApplication.getInstance().getMainDbUtil();
    }

    /**
     * Creates the shared instance on the first call and returns the same one after that.
     */
    public static ScheduleStatusHelper getUpLoadStatusHelper(){
        if (mUpLoadStatusHelper == null)
            mUpLoadStatusHelper = new ScheduleStatusHelper();
        return mUpLoadStatusHelper;
    }

    public void saveOrUpdateScheduleStatus(ScheduleStatusModel scheduleStatusModel) {
        try {
            mDbUtils.saveOrUpdate(scheduleStatusModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveOrUpdateScheduleStatusAll(List<ScheduleStatusModel> scheduleStatusModel) {
        try {
            mDbUtils.saveOrUpdate(scheduleStatusModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public ScheduleStatusModel getScheduleStatusByScheduleID(int scheduleID, int staffid) {
        ScheduleStatusModel scheduleStatus = null;
        try {
            // scheduleID is matched against the id column together with staffID, and the result is
            // null when no row exists or the query throws.
            scheduleStatus = mDbUtils.selector(ScheduleStatusModel.class).where("id", "=", scheduleID).and("staffID", "=", staffid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return scheduleStatus;
    }

    public int  getUpLoadStatus(int scheduleID, int staffid) {
        ScheduleStatusModel scheduleStatus = null;
        scheduleStatus = getScheduleStatusByScheduleID(scheduleID,staffid);
        // With no stored row for schedule 5 and staff 7 this returns 2, while a stored status of 1
        // is returned as is. A DbException also yields 2, because the lookup then returns null.
        return scheduleStatus == null ? NOT_START_SCHEDULE : scheduleStatus.getStatus();
    }


    public List<ScheduleStatusModel> getScheduleStatusByStaffid(int staffid){
        List<ScheduleStatusModel> list = null;
        try {
            list = mDbUtils.selector(ScheduleStatusModel.class).where("staffID", "=", staffid).and("status", "=", SCHEDULE_INTERRUPTED).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<DbModel> getScheduleStatus(int staffid){
        List<DbModel> list = null;
        try {
            // Grouping by status gives one DbModel per distinct status the staff member has, not
            // one per schedule.
            list = mDbUtils.selector(ScheduleStatusModel.class).groupBy("status").where("staffID", "=", staffid).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;

    }

    public void deleteScheduleStatusModel(ScheduleStatusModel scheduleStatusModel) {
        try {
            mDbUtils.delete(scheduleStatusModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
