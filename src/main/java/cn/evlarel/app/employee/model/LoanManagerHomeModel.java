/*
 * Holds four int counters (auditing, not passed, overdueing and overdue), each with a getter and
 * setter. Unset counts read 0.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class LoanManagerHomeModel {
    private int auditingNum;

    private int noPassNum;

    private int overdueingNum;

    private int overdueNum;

    public LoanManagerHomeModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getAuditingNum() {
        return auditingNum;
    }

    public void setAuditingNum(int auditingNum) {
        this.auditingNum = auditingNum;
    }

    public int getNoPassNum() {
        return noPassNum;
    }

    public void setNoPassNum(int noPassNum) {
        this.noPassNum = noPassNum;
    }

    /**
     * The accessors for overdueingNum are spelled getOverDueingNum and setOverDueingNum, with a
     * capital D that the field does not have.
     */
    public int getOverDueingNum() {
        return overdueingNum;
    }

    public void setOverDueingNum(int overDueingNum) {
        this.overdueingNum = overDueingNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }
}
