/*
 * Holds the id, loan type, customer id and status of a loan detail record in private fields,
 * readable only through getters.
 */
package cn.evlarel.app.employee.ui.index.loan.loandetailpagemanager;

public class BaseLoanDetailMode {
    private int id;
    private int loanType;
    private int custID;
    private int status;

    public int getId() {
        return id;
    }

    public int getLoanType() {
        return loanType;
    }

    public int getCustID() {
        return custID;
    }

    public int getStatus() {
        return status;
    }
}
