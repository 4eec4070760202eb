/*
 * Holds one rescue record as plain mutable fields, each with a getter and a setter. The
 * repository's list and detail callbacks hand out instances of this class.
 */
package cn.evlarel.app.employee.ui.index.rescue.data;

import com.dodola.rocoo.Hack;

/**
 * 救急详情 Entity
 */
public class RescueEntity {

    /**
     * Most money, count and identity values are kept as String, so the text is stored without
     * parsing. Any String field that is never set stays null.
     */
    private String FBankAccount;
    private String FColorName;
    /**
     * An int, the same type that getRescueDetail takes as its id and sends as the FID request
     * parameter. It is 0 until set.
     */
    private int FID;
    private String FPersonIDCard;
    private String FPersonMobile;
    private String FPersonName;
    private String FPlateNo;
    private String FRealLoanAmount;
    private String FUnRepayAmount;
    private String FVIN;
    private String FYQTotalDays;
    /**
     * A long rather than a String, so unlike the other fields it holds a number and defaults to 0
     * when never set. No conversion to a date happens here.
     */
    private long NewPreservationDate;
    /**
     * 预付金额
     */
    private String FAdvanceFeeAmount;

    /**
     * No-argument constructor, so an instance can be created empty and then filled through the
     * setters.
     */
    public RescueEntity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getFBankAccount() {
        return FBankAccount;
    }

    public void setFBankAccount(String FBankAccount) {
        this.FBankAccount = FBankAccount;
    }

    public String getFColorName() {
        return FColorName;
    }

    public void setFColorName(String FColorName) {
        this.FColorName = FColorName;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFPersonIDCard() {
        return FPersonIDCard;
    }

    public void setFPersonIDCard(String FPersonIDCard) {
        this.FPersonIDCard = FPersonIDCard;
    }

    public String getFPersonMobile() {
        return FPersonMobile;
    }

    public void setFPersonMobile(String FPersonMobile) {
        this.FPersonMobile = FPersonMobile;
    }

    public String getFPersonName() {
        return FPersonName;
    }

    public void setFPersonName(String FPersonName) {
        this.FPersonName = FPersonName;
    }

    public String getFPlateNo() {
        return FPlateNo;
    }

    public void setFPlateNo(String FPlateNo) {
        this.FPlateNo = FPlateNo;
    }

    public String getFRealLoanAmount() {
        return FRealLoanAmount;
    }

    public void setFRealLoanAmount(String FRealLoanAmount) {
        this.FRealLoanAmount = FRealLoanAmount;
    }

    public String getFUnRepayAmount() {
        return FUnRepayAmount;
    }

    public void setFUnRepayAmount(String FUnRepayAmount) {
        this.FUnRepayAmount = FUnRepayAmount;
    }

    public String getFVIN() {
        return FVIN;
    }

    public void setFVIN(String FVIN) {
        this.FVIN = FVIN;
    }

    public String getFYQTotalDays() {
        return FYQTotalDays;
    }

    public void setFYQTotalDays(String FYQTotalDays) {
        this.FYQTotalDays = FYQTotalDays;
    }

    public long getNewPreservationDate() {
        return NewPreservationDate;
    }

    public void setNewPreservationDate(long NewPreservationDate) {
        this.NewPreservationDate = NewPreservationDate;
    }

    public String getFAdvanceFeeAmount() {
        return FAdvanceFeeAmount;
    }

    public void setFAdvanceFeeAmount(String FAdvanceFeeAmount) {
        this.FAdvanceFeeAmount = FAdvanceFeeAmount;
    }
}
