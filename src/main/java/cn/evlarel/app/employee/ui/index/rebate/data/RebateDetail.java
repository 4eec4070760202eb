/*
 * Holds the full record of one rebate, as handed to GetRebateDetailCallBack. It has person, loan,
 * car and rebate fields plus a list of ApprovedCheckHistory entries, each reached through a plain
 * getter and setter with no logic. Unlike RebateList and RebateDealer, it implements neither
 * Parcelable nor Serializable, so it cannot be put into a Bundle as it stands. Amounts, rates and
 * money are kept as Strings, and nothing here parses or checks them.
 */
package cn.evlarel.app.employee.ui.index.rebate.data;

import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field keeps its Java default until a
 * setter runs: null for the Strings and the list, 0 for the numbers.
 */
public class RebateDetail {

    /**
     * Every field except FCustID, FCustName, FLoanID, the three rebate fields and
     * checkedhistorylist also appears in RebateList with the same name and type.
     */
    private String                       FSelCreditID;
    private String                       FBankName;
    private String                       FCarInfo;
    private String                       FCarType;
    private String                       FDeptName;
    private String                       FEmpAdvice;
    private String                       FExecutionRate;
    private String                       FLicensedInfo;
    private String                       FLoanTypeName;
    private String                       FMonthPayAmount;
    /**
     * FComPayDate is a primitive long, and FCustID, FID and FLoanID are primitive ints, so an
     * unset value reads as 0, not null, and cannot be told apart from a real 0.
     */
    private long                         FComPayDate;
    private int                          FCustID;
    private String                       FCustName;
    private int                          FID;
    private String                       FLoanAmount;
    private String                       FLoanBankName;
    private int                          FLoanID;
    private String                       FPersonIDCard;
    private String                       FPersonMobile;
    private String                       FPersonName;
    /**
     * FRebateMoney, FRebateType and FRebateTypeName are Strings, like the rebateMoney, rebateType
     * and rebateTypeName arguments of submitRebateList, so they can be passed there without
     * conversion.
     */
    private String                       FRebateMoney;
    private String                       FRebateType;
    private String                       FRebateTypeName;
    private String                       FLoanPeriodName;
    private String                       FEmpName;
    /**
     * The setter stores the given list object itself and the getter returns that same object, so a
     * change made through one reference is seen by every holder.
     */
    private List<ApprovedCheckHistory> checkedhistorylist;

    public String getFSelCreditID() {
        return FSelCreditID;
    }

    public void setFSelCreditID(String FSelCreditID) {
        this.FSelCreditID = FSelCreditID;
    }

    public String getFBankName() {
        return FBankName;
    }

    public void setFBankName(String FBankName) {
        this.FBankName = FBankName;
    }

    public String getFCarInfo() {
        return FCarInfo;
    }

    public void setFCarInfo(String FCarInfo) {
        this.FCarInfo = FCarInfo;
    }

    public String getFCarType() {
        return FCarType;
    }

    public void setFCarType(String FCarType) {
        this.FCarType = FCarType;
    }

    public String getFDeptName() {
        return FDeptName;
    }

    public void setFDeptName(String FDeptName) {
        this.FDeptName = FDeptName;
    }

    public String getFEmpAdvice() {
        return FEmpAdvice;
    }

    public void setFEmpAdvice(String FEmpAdvice) {
        this.FEmpAdvice = FEmpAdvice;
    }

    public String getFExecutionRate() {
        return FExecutionRate;
    }

    public void setFExecutionRate(String FExecutionRate) {
        this.FExecutionRate = FExecutionRate;
    }

    public String getFLicensedInfo() {
        return FLicensedInfo;
    }

    public void setFLicensedInfo(String FLicensedInfo) {
        this.FLicensedInfo = FLicensedInfo;
    }

    public String getFLoanTypeName() {
        return FLoanTypeName;
    }

    public void setFLoanTypeName(String FLoanTypeName) {
        this.FLoanTypeName = FLoanTypeName;
    }

    public String getFMonthPayAmount() {
        return FMonthPayAmount;
    }

    public void setFMonthPayAmount(String FMonthPayAmount) {
        this.FMonthPayAmount = FMonthPayAmount;
    }

    public long getFComPayDate() {
        return FComPayDate;
    }

    public void setFComPayDate(long FComPayDate) {
        this.FComPayDate = FComPayDate;
    }

    public int getFCustID() {
        return FCustID;
    }

    public void setFCustID(int FCustID) {
        this.FCustID = FCustID;
    }

    public String getFCustName() {
        return FCustName;
    }

    public void setFCustName(String FCustName) {
        this.FCustName = FCustName;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFLoanAmount() {
        return FLoanAmount;
    }

    public void setFLoanAmount(String FLoanAmount) {
        this.FLoanAmount = FLoanAmount;
    }

    public String getFLoanBankName() {
        return FLoanBankName;
    }

    public void setFLoanBankName(String FLoanBankName) {
        this.FLoanBankName = FLoanBankName;
    }

    public int getFLoanID() {
        return FLoanID;
    }

    public void setFLoanID(int FLoanID) {
        this.FLoanID = FLoanID;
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

    public String getFRebateMoney() {
        return FRebateMoney;
    }

    public void setFRebateMoney(String FRebateMoney) {
        this.FRebateMoney = FRebateMoney;
    }

    public String getFRebateType() {
        return FRebateType;
    }

    public void setFRebateType(String FRebateType) {
        this.FRebateType = FRebateType;
    }

    public String getFRebateTypeName() {
        return FRebateTypeName;
    }

    public void setFRebateTypeName(String FRebateTypeName) {
        this.FRebateTypeName = FRebateTypeName;
    }

    public String getFLoanPeriodName() {
        return FLoanPeriodName;
    }

    public void setFLoanPeriodName(String FLoanPeriodName) {
        this.FLoanPeriodName = FLoanPeriodName;
    }

    public String getFEmpName() {
        return FEmpName;
    }

    public void setFEmpName(String FEmpName) {
        this.FEmpName = FEmpName;
    }

    /**
     * Returns null if no list was ever set, so iterating the result without a null check would
     * throw.
     */
    public List<ApprovedCheckHistory> getCheckedhistorylist() {
        return checkedhistorylist;
    }

    public void setCheckedhistorylist(List<ApprovedCheckHistory> checkedhistorylist) {
        this.checkedhistorylist = checkedhistorylist;
    }
}
