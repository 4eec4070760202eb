/*
 * Holds one row of a credit audit list: two int fields named posiIdcard and oppIdcard, a
 * selCreditID, an inquirer name and an apply time as a long. The class only stores and returns
 * these values, with no validation; ints start at 0 and the string at null.
 */
package cn.evlarel.app.employee.model;

public class CreditAuditListModel {

    private int posiIdcard;
    private int oppIdcard;
    private int selCreditID;
    private String inquirer;
    private long applyTime;

    public int getPosiIdcard() {
        return posiIdcard;
    }

    public void setPosiIdcard(int posiIdcard) {
        this.posiIdcard = posiIdcard;
    }

    public int getOppIdcard() {
        return oppIdcard;
    }

    public void setOppIdcard(int oppIdcard) {
        this.oppIdcard = oppIdcard;
    }

    public int getSelCreditID() {
        return selCreditID;
    }

    public void setSelCreditID(int selCreditID) {
        this.selCreditID = selCreditID;
    }

    public String getInquirer() {
        return inquirer;
    }

    public void setInquirer(String inquirer) {
        this.inquirer = inquirer;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }
}
