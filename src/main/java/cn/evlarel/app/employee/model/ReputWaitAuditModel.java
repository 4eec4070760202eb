/*
 * Read-only entry for an application waiting for audit: its applyID, the applicant, apply time,
 * customer name and phone, and a status text.
 */
package cn.evlarel.app.employee.model;

public class ReputWaitAuditModel {
    private int applyID;
    private String applicant;
    /**
     * A boxed Long, so the time can be null and must be checked before unboxing.
     */
    private Long applyTime;
    private String custName;
    private String phone;
    private String statusDesc;

    public int getApplyID() {
        return applyID;
    }

    public String getApplicant() {
        return applicant;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public String getCustName() {
        return custName;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
