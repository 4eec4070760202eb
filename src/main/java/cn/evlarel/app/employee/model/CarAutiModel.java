/*
 * Plain data holder for a car-sale submission under audit: customer name and mobile, a status code
 * with its display text, and the recommendation and audit times. Nothing keeps status and
 * statusDesc in step; each is set on its own.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

/**
 * 卖车提交审核中的实体类
 */
public class CarAutiModel {

    private String custName;

    private String custMobile;

    private String statusDesc;

    /**
     * Time fields are longs that stay 0 when unset; their unit is whatever the filling code uses.
     */
    private long recommendTime;

    private int status;

    private long auditTime;

    public CarAutiModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public long getRecommendTime() {
        return recommendTime;
    }

    public void setRecommendTime(long recommendTime) {
        this.recommendTime = recommendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }
}
