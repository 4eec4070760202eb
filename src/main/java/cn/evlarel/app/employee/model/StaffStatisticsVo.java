/*
 * Maps one staff member's three monthly double figures to the xUtils table StaffStatisticsVo, with
 * one row per staffID.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "StaffStatisticsVo")
public class StaffStatisticsVo {
    @Column(name = "monthTurnOver")
    private double monthTurnOver;
    @Column(name = "monthLoan")
    private double monthLoan;
    @Column(name = "monthTargetRatio")
    private double monthTargetRatio;
    /**
     * staffID is the primary key and autoGen is false, so the caller must set it before saving.
     * Two objects with the same id address the same row.
     */
    @Column(name = "staffID", isId = true, autoGen = false)
    private int staffID;

    public double getMonthTurnOver() {
        return monthTurnOver;
    }

    public void setMonthTurnOver(double monthTurnOver) {
        this.monthTurnOver = monthTurnOver;
    }

    public double getMonthLoan() {
        return monthLoan;
    }

    public void setMonthLoan(double monthLoan) {
        this.monthLoan = monthLoan;
    }

    public double getMonthTargetRatio() {
        return monthTargetRatio;
    }

    public void setMonthTargetRatio(double monthTargetRatio) {
        this.monthTargetRatio = monthTargetRatio;
    }

    public int getStaffID() {
        return staffID;
    }

    /**
     * The setter takes an Integer and unboxes it into the int field, so passing null throws
     * NullPointerException.
     */
    public void setStaffID(Integer staffID) {
        this.staffID = staffID;
    }
}
