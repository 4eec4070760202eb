/*
 * Holds three counters, waitViewNum, auditingNum and dealingNum, as plain ints with getters and
 * setters; each starts at 0 and nothing here keeps them consistent with one another.
 */
package cn.evlarel.app.employee.model;

public class CreditIndexModel {
    private int waitViewNum;
    private int auditingNum;
    private int dealingNum;

    public int getAuditingNum() {
        return auditingNum;
    }

    public void setAuditingNum(int auditingNum) {
        this.auditingNum = auditingNum;
    }

    public int getDealingNum() {
        return dealingNum;
    }

    public void setDealingNum(int dealingNum) {
        this.dealingNum = dealingNum;
    }

    public int getWaitViewNum() {
        return waitViewNum;
    }

    public void setWaitViewNum(int waitViewNum) {
        this.waitViewNum = waitViewNum;
    }

}
