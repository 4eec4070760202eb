/*
 * Loan application detail. It holds the applicant's contact details, loan amount, rate, apply
 * time, deadline as both a long and a string, daily interest, the car's brand, model and style
 * with sale price, querier name and ID number, integer flags, checker history and position,
 * suggestion, car info list, assessed amount and three phone numbers. Only querierName and
 * querierPID have setters; every other field can only be read.
 */
package cn.evlarel.app.employee.model;

import java.util.List;

public class LoanDetailModel {
    private int applyID;
    private int status;
    private String statusDesc;
    private String custName;
    private String phone;
    private String address;
    private double loanAmount;
    private double inRate;
    private long applyTime;
    private String interestMode;
    /**
     * deadlineDate (long) and deadline (String) are separate fields, and nothing here keeps them
     * consistent with each other.
     */
    private long deadlineDate;
    private String deadline;
    private double dailyInterest;
    private String brandName;
    private String modelName;
    private String styleName;
    private double salePrice;
    private String querierName;
    private String querierPID;
    private int userIdentity;
    private int isNeedShow;
    private int isShowButton;
    private int isApplyPay;
    /**
     * List of HistoryCheckerModel entries that is never assigned here, so it is null unless filled
     * from outside the getters and setters.
     */
    private List<HistoryCheckerModel> historyCheckerz;
    private int checkerPosition;
    private String checkerName;
    private String suggest;
    private List<CarInfoModel> carInfo;
    private String carName;
    /**
     * Held as text, unlike loanAmount and salePrice, which are doubles.
     */
    private String assessAmount;
    private String empPhone;
    private String partnerPhone;
    private String directorPhone;

    public int getApplyID() {
        return applyID;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getCustName() {
        return custName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public double getInRate() {
        return inRate;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getInterestMode() {
        return interestMode;
    }

    public long getDeadlineDate() {
        return deadlineDate;
    }

    public String getDeadline() {
        return deadline;
    }

    public double getDailyInterest() {
        return dailyInterest;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getStyleName() {
        return styleName;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getQuerierName() {
        return querierName;
    }

    /**
     * The querier name and ID number are the only values this class lets a caller change after
     * creation.
     */
    public void setQuerierName(String querierName) {
        this.querierName = querierName;
    }

    public String getQuerierPID() {
        return querierPID;
    }

    public void setQuerierPID(String querierPID) {
        this.querierPID = querierPID;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public int getIsNeedShow() {
        return isNeedShow;
    }

    public int getIsShowButton() {
        return isShowButton;
    }

    public int getIsApplyPay() {
        return isApplyPay;
    }

    /**
     * Returns the stored list reference, so edits made through it change this object.
     */
    public List<HistoryCheckerModel> getHistoryCheckerz() {
        return historyCheckerz;
    }

    public int getCheckerPosition() {
        return checkerPosition;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public String getSuggest() {
        return suggest;
    }

    public List<CarInfoModel> getCarInfo() {
        return carInfo;
    }

    public String getCarName() {
        return carName;
    }

    public String getAssessAmount() {
        return assessAmount;
    }

    public String getEmpPhone() {
        return empPhone;
    }

    public String getPartnerPhone() {
        return partnerPhone;
    }

    public String getDirectorPhone() {
        return directorPhone;
    }
}
