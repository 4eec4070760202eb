/*
 * Record of a claim tied to a customer: claim, record and customer ids, contact and photo,
 * customer type, the amount and the sent amount, the claim time as a long, integer send and check
 * status, remark, result type and error reason. Every field except checked has only a getter, so
 * none of them can change through this class.
 */
package cn.evlarel.app.employee.model;

public class CadgeMode {
    private int claimId;
    private int recordId;
    private int custId;
    private String custName;
    private String phone;
    private String custPhoto;
    private int custType;
    private double amount;
    private double sentAmount;
    private long claimDate;
    private int isSend;
    private int isCheckPass;
    private String remark;
    private int resultType;
    private String errorReason;
    /**
     * The only field with a setter. It holds selection state that the caller toggles through
     * setChecked, and starts as false.
     */
    private boolean checked;

    public int getClaimId() {
        return claimId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustPhoto() {
        return custPhoto;
    }

    public int getCustType() {
        return custType;
    }

    public double getAmount() {
        return amount;
    }

    public double getSentAmount() {
        return sentAmount;
    }

    public long getClaimDate() {
        return claimDate;
    }

    public int getIsSend() {
        return isSend;
    }

    public int getIsCheckPass() {
        return isCheckPass;
    }

    public String getRemark() {
        return remark;
    }

    public int getResultType() {
        return resultType;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
