/*
 * Holds the editable detail of one customer: identity, mobile and names for the applicant, spouse,
 * guarantor and guarantor's spouse. It adds three credit result strings, three int switches, three
 * boolean flags and the loan type as both code and name. Everything is a plain field behind a
 * getter and setter, so the class keeps no rule between related values and callers set each part
 * on its own.
 */
package cn.evlarel.app.employee.model.approvedlist;

import com.dodola.rocoo.Hack;

public class CustomerDetailEntity {

    /**
     * FCustID is a String here, while the other records in this package keep their FID as an int.
     */
    private String FCustID;
    private String FCustName;
    /**
     * Each group of fields is independent; for example, a guarantor's spouse name can be set with
     * no guarantor name.
     */
    private String FGuarantorIDCard;
    private String FGuarantorMateIDCard;
    private String FGuarantorMateName;
    private String FGuarantorName;
    private String FMateIDCard;
    private String FMateMobile;
    private String FMateName;
    private String FPersonIDCard;
    /**
     * Only the applicant and the spouse have mobile fields; the guarantor and the guarantor's
     * spouse have just a name and an ID card.
     */
    private String FPersonMobile;
    private String FPersonName;
    /**
     * The three credit fields are kept as text; this class does not parse or check them.
     */
    private String FBankCredit;
    private String FCourtCredit;
    private String FPoliceCredit;
    /**
     * Per the comments 0 disables the detail and 1 enables it, but the type is int and any value
     * is stored. With no setter called the field is 0, which by that rule means disabled.
     */
    private int FGuarantorMateSelCreditID;//客户详情是否禁用 ,0:禁用,1:不禁用
    private int FGuarantorSelCreditID;//客户详情是否禁用 ,0:禁用,1:不禁用
    private int FMateSelCreditID;//客户详情是否禁用 ,0:禁用,1:不禁用
    /**
     * Each of the three flags defaults to false, which per the comments means not modified, until
     * its setter runs.
     */
    private boolean FGuarantorCanModify;//是否已修改,true:已修改,false:未修改
    private boolean FGuarantorMateCanModify;//是否已修改,true:已修改,false:未修改
    private boolean FPersonMateCanModify;//是否已修改,true:已修改,false:未修改
    /**
     * FLoanType and FLoanTypeName are set separately, so nothing keeps the code and its name in
     * step.
     */
    private String FLoanType;
    private String FLoanTypeName;

    /**
     * The guarded block never runs because Boolean.FALSE unboxes to false, so strings start null,
     * switches 0 and flags false.
     */
    public CustomerDetailEntity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getFCustID() {
        return FCustID;
    }

    public void setFCustID(String FCustID) {
        this.FCustID = FCustID;
    }

    public String getFCustName() {
        return FCustName;
    }

    public void setFCustName(String FCustName) {
        this.FCustName = FCustName;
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

    public String getFBankCredit() {
        return FBankCredit;
    }

    public void setFBankCredit(String FBankCredit) {
        this.FBankCredit = FBankCredit;
    }

    public String getFCourtCredit() {
        return FCourtCredit;
    }

    public void setFCourtCredit(String FCourtCredit) {
        this.FCourtCredit = FCourtCredit;
    }

    public String getFPoliceCredit() {
        return FPoliceCredit;
    }

    public void setFPoliceCredit(String FPoliceCredit) {
        this.FPoliceCredit = FPoliceCredit;
    }

    public int getFGuarantorMateSelCreditID() {
        return FGuarantorMateSelCreditID;
    }

    public void setFGuarantorMateSelCreditID(int FGuarantorMateSelCreditID) {
        this.FGuarantorMateSelCreditID = FGuarantorMateSelCreditID;
    }

    public int getFGuarantorSelCreditID() {
        return FGuarantorSelCreditID;
    }

    public void setFGuarantorSelCreditID(int FGuarantorSelCreditID) {
        this.FGuarantorSelCreditID = FGuarantorSelCreditID;
    }

    public int getFMateSelCreditID() {
        return FMateSelCreditID;
    }

    public void setFMateSelCreditID(int FMateSelCreditID) {
        this.FMateSelCreditID = FMateSelCreditID;
    }

    public boolean isFGuarantorCanModify() {
        return FGuarantorCanModify;
    }

    /**
     * This setter only stores the flag; it does not touch the matching SelCreditID switch.
     */
    public void setFGuarantorCanModify(boolean FGuarantorCanModify) {
        this.FGuarantorCanModify = FGuarantorCanModify;
    }

    public boolean isFGuarantorMateCanModify() {
        return FGuarantorMateCanModify;
    }

    public void setFGuarantorMateCanModify(boolean FGuarantorMateCanModify) {
        this.FGuarantorMateCanModify = FGuarantorMateCanModify;
    }

    public boolean isFPersonMateCanModify() {
        return FPersonMateCanModify;
    }

    public void setFPersonMateCanModify(boolean FPersonMateCanModify) {
        this.FPersonMateCanModify = FPersonMateCanModify;
    }

    /**
     * Returns the loan type code exactly as last set, or null if it was never set.
     */
    public String getFLoanType() {
        return FLoanType;
    }

    public void setFLoanType(String FLoanType) {
        this.FLoanType = FLoanType;
    }

    public String getFLoanTypeName() {
        return FLoanTypeName;
    }

    public void setFLoanTypeName(String FLoanTypeName) {
        this.FLoanTypeName = FLoanTypeName;
    }
}
