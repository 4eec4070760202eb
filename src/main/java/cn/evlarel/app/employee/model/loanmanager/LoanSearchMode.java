/*
 * Read-only holder for one customer found by a loan search: id, name and phone.
 */
package cn.evlarel.app.employee.model.loanmanager;

public class LoanSearchMode {
    private int custId;
    private String custName;
    private String phone;

    public int getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getPhone() {
        return phone;
    }
}
