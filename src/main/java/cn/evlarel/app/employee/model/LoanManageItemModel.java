/*
 * Holds one loan application row for a list: application time and ID, car, member level, loan
 * type, customer, amount, rate, interest mode and status. Each field has a getter and setter and
 * there is no logic.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class LoanManageItemModel {
    /**
     * applyTime, loanAmount and inRate are boxed (Long, Double), so they can be null when not
     * supplied. Unboxing a null one into a long or double throws NullPointerException.
     */
    private Long applyTime;//申请时间
    private String carName;//车型信息
    private String checkerLevel;//会员评级名称
    /**
     * The int fields, by contrast, read 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int applyID;//申请id
    private int loanType;//贷款类型
    private int custId;//会员id
    private String custName;//用户名称
    private String phone;//用户手机号
    private Double loanAmount;//贷款金额
    private Double inRate;//利率
    private String interestMode;//计息方式
    /**
     * statusDesc and status are stored independently; nothing here keeps the text in step with the
     * number.
     */
    private String statusDesc;//订单状态描述
    private int status;//订单状态

    public LoanManageItemModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getApplyID() {
        return applyID;
    }

    public void setApplyID(int applyID) {
        this.applyID = applyID;
    }

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getCheckerLevel() {
        return checkerLevel;
    }

    public void setCheckerLevel(String checkerLevel) {
        this.checkerLevel = checkerLevel;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public Double getInRate() {
        return inRate;
    }

    public void setInRate(Double inRate) {
        this.inRate = inRate;
    }

    /**
     * Returns the boxed value as is, so callers formatting it must check for null first.
     */
    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getInterestMode() {
        return interestMode;
    }

    public void setInterestMode(String interestMode) {
        this.interestMode = interestMode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
