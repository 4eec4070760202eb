/*
 * Plain data holder for one credit query row, read by the adapter's row binding. It holds the
 * customer's name and ID card number, the name of the user who added the record, a status text,
 * and the time the query was added.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

public class CreditInfoEntity {
    private String FAddUserName;
    private String FPersonIDCard;
    private String FPersonName;
    /**
     * Kept as a raw long; the adapter converts it to text with TimeUtil.getTimeYMDMSStr.
     */
    private long FSelCreditAddTime;
    private String FStatus;

    public String getFAddUserName() {
        return FAddUserName;
    }

    public void setFAddUserName(String FAddUserName) {
        this.FAddUserName = FAddUserName;
    }

    public String getFPersonIDCard() {
        return FPersonIDCard;
    }

    public void setFPersonIDCard(String FPersonIDCard) {
        this.FPersonIDCard = FPersonIDCard;
    }

    public String getFPersonName() {
        return FPersonName;
    }

    public void setFPersonName(String FPersonName) {
        this.FPersonName = FPersonName;
    }

    public long getFSelCreditAddTime() {
        return FSelCreditAddTime;
    }

    public void setFSelCreditAddTime(long FSelCreditAddTime) {
        this.FSelCreditAddTime = FSelCreditAddTime;
    }

    public String getFStatus() {
        return FStatus;
    }

    public void setFStatus(String FStatus) {
        this.FStatus = FStatus;
    }
}
