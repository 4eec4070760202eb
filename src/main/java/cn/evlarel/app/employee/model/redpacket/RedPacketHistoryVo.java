/*
 * Read-only row of the red packet sending history: record id, recipient name and phone, amount and
 * send time.
 */
package cn.evlarel.app.employee.model.redpacket;

public class RedPacketHistoryVo {
    private int recordId;
    private String custName;
    private String phone;
    private double amount;
    private long sendDate;

    public int getRecordId() {
        return recordId;
    }

    public String getCustName() {
        return custName;
    }

    public String getPhone() {
        return phone;
    }

    public double getAmount() {
        return amount;
    }

    public long getSendDate() {
        return sendDate;
    }
}
