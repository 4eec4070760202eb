/*
 * Plain mutable holder for a querier's name, a PID string and an integer status; nothing is
 * validated, so the strings stay null and status stays 0 until set.
 */
package cn.evlarel.app.employee.model.loanmanager;

import com.dodola.rocoo.Hack;

public class LoanApplyMode {

    private String querierName;
    private String querierPID;
    private int status;

    public LoanApplyMode() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getQuerierName() {
        return querierName;
    }

    public void setQuerierName(String querierName) {
        this.querierName = querierName;
    }

    public String getQuerierPID() {
        return querierPID;
    }

    public void setQuerierPID(String querierPID) {
        this.querierPID = querierPID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
