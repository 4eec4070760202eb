/*
 * Read-only holder for a customer who can be picked as a voucher recipient, identified by custId.
 */
package cn.evlarel.app.employee.model;

public class VoucherUserModel {
    private int custId;
    private int userType;
    private String custName;
    private String mobile;

    public int getCustId() {
        return custId;
    }

    public int getUserType() {
        return userType;
    }

    public String getCustName() {
        return custName;
    }

    public String getMobile() {
        return mobile;
    }
}
