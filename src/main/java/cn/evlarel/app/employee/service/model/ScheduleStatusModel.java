/*
 * Persists the latest status of one schedule, together with the staff member it belongs to, in the
 * "ScheduleStatusModel" table.
 */
package cn.evlarel.app.employee.service.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Describe:预约 变更模型
 */
@Table(name = "ScheduleStatusModel")
public class ScheduleStatusModel {

    /**
     * The schedule ID is the row's primary key with autoGen = false, so callers must set it before
     * saving; two records with the same schedule ID map to the same row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int sheduleID;
    @Column(name = "status")
    private int status;
    @Column(name = "staffID")
    private int staffID;

    public ScheduleStatusModel() {
    }

    public int getSheduleID() {
        return sheduleID;
    }

    public void setSheduleID(int sheduleID) {
        this.sheduleID = sheduleID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStaffID() {
        return staffID;
    }

    public void setStaffID(int staffID) {
        this.staffID = staffID;
    }
}
