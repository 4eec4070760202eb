/*
 * Read-only dealer contact: member id, name and mobile number.
 */
package cn.evlarel.app.employee.model;

public class DealerInfo {
    private int memberId;
    private String name;
    private String mobile;

    public int getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
