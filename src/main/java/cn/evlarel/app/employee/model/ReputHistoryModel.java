/*
 * Read-only history entry for an application: applicant, apply time, customer name and phone,
 * status code and text, and two credit amounts.
 */
package cn.evlarel.app.employee.model;

public class ReputHistoryModel {
    private String applicant;
    /**
     * applyTime is a boxed Long and can be null, unlike status and the two quotas, which default
     * to 0.
     */
    private Long applyTime;
    private String custName;
    private String phone;
    private int status;
    private String statusDesc;
    private double quota;
    private double singleQuota;

    public String getApplicant() {
        return applicant;
    }

    /**
     * May return null; unboxing it into a long throws NullPointerException.
     */
    public Long getApplyTime() {
        return applyTime;
    }

    public String getCustName() {
        return custName;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public double getQuota() {
        return quota;
    }

    public double getSingleQuota() {
        return singleQuota;
    }
}
