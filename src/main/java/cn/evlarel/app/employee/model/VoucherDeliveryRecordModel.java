/*
 * Read-only row of the voucher delivery list, keyed by recordId. It carries the same recipient and
 * summary fields as VoucherDeliveryDetailModel but no per-voucher breakdown.
 */
package cn.evlarel.app.employee.model;

public class VoucherDeliveryRecordModel {
    private long recordId;
    private int userType;
    private String custName;
    private String mobile;
    private int count;
    private long sendTime;

    public long getRecordId() {
        return recordId;
    }

    public int getUserType() {
        return userType;
    }

    public String getCustName() {
        return custName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCount() {
        return count;
    }

    public long getSendTime() {
        return sendTime;
    }
}
