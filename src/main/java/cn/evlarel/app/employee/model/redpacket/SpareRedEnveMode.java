/*
 * Carries one red packet record: sender employee name and photo, amount, recipient customer name,
 * type and photo, a send time, a remark, an integer status and a packet number string. There are
 * only getters and setters with no checks or conversions, so numbers default to 0 and strings to
 * null until set.
 */
package cn.evlarel.app.employee.model.redpacket;

import com.dodola.rocoo.Hack;

/**
 * Function : redEnvelope item info
 */
public class SpareRedEnveMode {

    private String empName;
    private double amount;
    private String custName;
    private int custType;
    /**
     * Stored as a raw long rather than a formatted date, so callers do any date conversion
     * themselves.
     */
    private long sendDate;
    private String custPhoto;
    private String empPhoto;
    private String remark;
    /**
     * Raw integer code; no constants for its values are defined here, so its meaning comes from
     * whoever fills it.
     */
    private int redPacketStatus;
    private String redPacketNo;

    public SpareRedEnveMode() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getCustType() {
        return custType;
    }

    public void setCustType(int custType) {
        this.custType = custType;
    }

    public long getSendDate() {
        return sendDate;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public String getCustPhoto() {
        return custPhoto;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }

    public String getEmpPhoto() {
        return empPhoto;
    }

    public void setEmpPhoto(String empPhoto) {
        this.empPhoto = empPhoto;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public String getRedPacketNo() {
        return redPacketNo;
    }

    public void setRedPacketNo(String redPacketNo) {
        this.redPacketNo = redPacketNo;
    }
}
