/*
 * Carries one loan application: its id, type, amount, date and rate, a group of extra interest and
 * audit fields, and a list of CarVo entries. Every member is a plain getter or setter with no
 * logic or validation.
 */
package cn.evlarel.app.employee.model;

import java.util.List;

public class CollectCarModel {
    private int orderID;//贷款申请ID
    private String loanType;//贷款类型
    private double loanAmount;//申请金额
    /**
     * applyDate is a raw long; this class does not convert it, so its unit is set by whoever fills
     * it.
     */
    private long applyDate;//申请日期

    private double loanRate;//贷款利率

    /**
     * maxLimit is a String while the amount fields are doubles, so no numeric handling of it
     * happens here.
     */
    private String interestType; //自定义
    private String maxLimit; //自定义
    private double interestPerDay;//自定义利息每天
    private int auditStep; //自定义

    /**
     * Null until setCarVos runs; the setter keeps the given list reference, so changes to that
     * list through getCarVos or by the caller show up in this model.
     */
    private List<CarVo> carVos;

    public int getOrderID() {
        return orderID;
    }

    public void setOrderID(int orderID) {
        this.orderID = orderID;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public double getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(double loanRate) {
        this.loanRate = loanRate;
    }

    public String getInterestType() {
        return interestType;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public double getInterestPerDay() {
        return interestPerDay;
    }

    public void setInterestPerDay(double interestPerDay) {
        this.interestPerDay = interestPerDay;
    }

    public int getAuditStep() {
        return auditStep;
    }

    public void setAuditStep(int auditStep) {
        this.auditStep = auditStep;
    }

    public List<CarVo> getCarVos() {
        return carVos;
    }

    public void setCarVos(List<CarVo> carVos) {
        this.carVos = carVos;
    }
}
