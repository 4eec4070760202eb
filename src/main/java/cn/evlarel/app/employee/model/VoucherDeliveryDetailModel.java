/*
 * Read-only holder for one voucher delivery: who received it, how many were sent and when, plus
 * one Details entry per voucher kind. No setters or constructors exist, so its private fields can
 * only be filled by reflection, such as a JSON library's field mapping.
 */
package cn.evlarel.app.employee.model;

import java.util.List;

public class VoucherDeliveryDetailModel {
    private int userType;
    private String custName;
    private String mobile;
    private int count;
    private long sendTime;
    /**
     * May be null when the source gave no list; callers should check before iterating.
     */
    private List<Details> details;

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

    public List<Details> getDetails() {
        return details;
    }

    /**
     * One voucher kind in the delivery: its face amount, usage rule text, validity time and how
     * many of that kind were sent.
     */
    public static class Details {
        private double amount;
        private String useRule;
        private long validDate;
        private int couponCount;

        public double getAmount() {
            return amount;
        }

        public String getUseRule() {
            return useRule;
        }

        public long getValidDate() {
            return validDate;
        }

        public int getCouponCount() {
            return couponCount;
        }
    }
}
