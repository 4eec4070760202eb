/*
 * Holds two read-only counters, auditNum and failNum, both 0 unless assigned.
 */
package cn.evlarel.app.employee.model;

public class ReleaseCarIndexInfo {
    private int auditNum;
    private int failNum;

    public int getAuditNum() {
        return auditNum;
    }

    public int getFailNum() {
        return failNum;
    }
}
