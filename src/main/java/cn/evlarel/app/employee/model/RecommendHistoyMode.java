/*
 * Read-only record of one recommendation: the employee's ID, name and phone, the customer's name
 * and mobile, two timestamps, an activation flag, a status code and a status text.
 */
package cn.evlarel.app.employee.model;

public class RecommendHistoyMode {
    private int empID;
    private String name;
    private String phone;
    private String custName;
    private String custMobile;
    /**
     * recommendTime and auditTime are primitive longs, so an absent value reads as 0, while
     * isActivated and status are Integer objects and can be null.
     */
    private long recommendTime;
    private long auditTime;
    private Integer isActivated;
    private Integer status;
    private String statusDesc;

    public int getEmpID() {
        return empID;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public long getRecommendTime() {
        return recommendTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    /**
     * May return null; unboxing the result straight into an int throws NullPointerException.
     */
    public Integer getIsActivated() {
        return isActivated;
    }

    /**
     * Same null caution as getIsActivated.
     */
    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
