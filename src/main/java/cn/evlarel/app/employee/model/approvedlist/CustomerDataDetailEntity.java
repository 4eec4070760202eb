/*
 * Holds a customer's full application record: the applicant, spouse, guarantor and guarantor's
 * spouse, each with a name and ID card number and some with a mobile. It also keeps the loan type,
 * a remark, a read state and several times as long values. It only stores values through getters
 * and setters; no field is checked or derived from another.
 */
package cn.evlarel.app.employee.model.approvedlist;

import com.dodola.rocoo.Hack;

public class CustomerDataDetailEntity {

    /**
     * FAddTime, FSelCreditDate and FSumitDate are long and stay 0 until set; nothing here formats
     * or converts them.
     */
    private long FAddTime;//申请时间
    private int FAddUserID;//用户ID
    /**
     * Guarantor and spouse identity fields are separate strings, so a record can hold a guarantor
     * without a guarantor's spouse or the reverse; each stays null until set.
     */
    private String FGuarantorIDCard;//担保人身份证号
    private String FGuarantorMateIDCard;//担保人配偶身份证号
    private String FGuarantorMateName;//担保人配偶姓名
    private String FGuarantorName;//担保人姓名
    private int FID;//编号
    /**
     * The comment names 0 and 1, yet the setter stores any int as given, and nothing maps it to a
     * boolean.
     */
    private int FIsRead;//是否已读，0:未读，1:已读
    /**
     * Only the loan type's name is kept here, not a separate code as in CustomerDetailEntity.
     */
    private String FLoanTypeName;//贷款类型
    private String FMateIDCard;//配偶身份证号
    private String FMateMobile;//用户配偶手机号
    private String FMateName;//配偶姓名
    private String FPersonIDCard;//用户身份证
    /**
     * FPersonMobile, FPersonName and FRemark carry no field comment; they are plain strings, null
     * until set.
     */
    private String FPersonMobile;
    private String FPersonName;
    private String FRemark;
    private long FSelCreditDate;
    private long FSumitDate;//提交时间
    /**
     * FUserName is a name string and FAddUserID a numeric ID; neither is looked up from the other
     * here.
     */
    private String FUserName;//录单人姓名

    public long getFAddTime() {
        return FAddTime;
    }

    public void setFAddTime(long FAddTime) {
        this.FAddTime = FAddTime;
    }

    public int getFAddUserID() {
        return FAddUserID;
    }

    public void setFAddUserID(int FAddUserID) {
        this.FAddUserID = FAddUserID;
    }

    public String getFGuarantorIDCard() {
        return FGuarantorIDCard;
    }

    public void setFGuarantorIDCard(String FGuarantorIDCard) {
        this.FGuarantorIDCard = FGuarantorIDCard;
    }

    public String getFGuarantorMateIDCard() {
        return FGuarantorMateIDCard;
    }

    public void setFGuarantorMateIDCard(String FGuarantorMateIDCard) {
        this.FGuarantorMateIDCard = FGuarantorMateIDCard;
    }

    public String getFGuarantorMateName() {
        return FGuarantorMateName;
    }

    public void setFGuarantorMateName(String FGuarantorMateName) {
        this.FGuarantorMateName = FGuarantorMateName;
    }

    public String getFGuarantorName() {
        return FGuarantorName;
    }

    public void setFGuarantorName(String FGuarantorName) {
        this.FGuarantorName = FGuarantorName;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public int getFIsRead() {
        return FIsRead;
    }

    public void setFIsRead(int FIsRead) {
        this.FIsRead = FIsRead;
    }

    public String getFLoanTypeName() {
        return FLoanTypeName;
    }

    public void setFLoanTypeName(String FLoanTypeName) {
        this.FLoanTypeName = FLoanTypeName;
    }

    public String getFMateIDCard() {
        return FMateIDCard;
    }

    public void setFMateIDCard(String FMateIDCard) {
        this.FMateIDCard = FMateIDCard;
    }

    public String getFMateMobile() {
        return FMateMobile;
    }

    public void setFMateMobile(String FMateMobile) {
        this.FMateMobile = FMateMobile;
    }

    public String getFMateName() {
        return FMateName;
    }

    public void setFMateName(String FMateName) {
        this.FMateName = FMateName;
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

    public String getFRemark() {
        return FRemark;
    }

    public void setFRemark(String FRemark) {
        this.FRemark = FRemark;
    }

    public long getFSelCreditDate() {
        return FSelCreditDate;
    }

    public void setFSelCreditDate(long FSelCreditDate) {
        this.FSelCreditDate = FSelCreditDate;
    }

    public long getFSumitDate() {
        return FSumitDate;
    }

    public void setFSumitDate(long FSumitDate) {
        this.FSumitDate = FSumitDate;
    }

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    /**
     * Boolean.FALSE unboxes to false, so the body never runs and FIsRead starts at 0, which by its
     * comment reads as unread.
     */
    public CustomerDataDetailEntity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
