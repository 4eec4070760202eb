/*
 * Read-only credit query entry for a waiting list. It carries the query id, inquirer, apply time
 * as a long, querier name and ID number, bank name, status, and an integer read flag; only isRead
 * sets it apart from the other credit query entries.
 */
package cn.evlarel.app.employee.model;

public class CreditWaitViewListModel {
    private int selCreditID;
    private String inquirerName;
    private long applyTime;
    private String querierName;
    private String querierPID;
    private String bankName;
    private int status;
    private int isRead;

    public int getSelCreditID() {
        return selCreditID;
    }

    public String getInquirerName() {
        return inquirerName;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getQuerierName() {
        return querierName;
    }

    public String getQuerierPID() {
        return querierPID;
    }

    public String getBankName() {
        return bankName;
    }

    public int getStatus() {
        return status;
    }

    public int getIsRead() {
        return isRead;
    }
}
