/*
 * Read-only checker entry with a name, an identity text and a phone number; LoanDetailModel holds
 * a list of these.
 */
package cn.evlarel.app.employee.model;

public class HistoryCheckerModel {
    private String checkerName;
    private String checkerIdentity;
    private String checkerPhone;

    public String getCheckerName() {
        return checkerName;
    }

    public String getCheckerIdentity() {
        return checkerIdentity;
    }

    public String getCheckerPhone() {
        return checkerPhone;
    }
}
