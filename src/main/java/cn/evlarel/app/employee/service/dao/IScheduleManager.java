/*
 * Declares a registry of schedules keyed by integer id, with lookup, removal, resuming and running
 * from an Intent.
 */
package cn.evlarel.app.employee.service.dao;

import android.content.Intent;

public interface IScheduleManager {
    void addSchedule(int id, ISchedule schedule);

    void removeInventoryBySheduleID(int id);

    ISchedule findScheduleBySheduleID(int id);

    void resumeShedules();

    void executeSchedule(Intent targetIntent);

}
