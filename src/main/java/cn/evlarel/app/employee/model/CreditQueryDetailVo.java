/*
 * Holds the full details of one credit query: the record id, the inquirer, the querier and their
 * ID number, the bank and loan role, the loan applicant, a result text, the car seller's mobile,
 * and three photos each kept twice, as a String and as an int id. All members are plain getters
 * and setters; nothing validates or links the fields, so ints start at 0 and strings at null until
 * set.
 */
package cn.evlarel.app.employee.model;

public class CreditQueryDetailVo {
    private int selCreditID;
    private String inquirer;
    /**
     * querier and querierPID are independent strings; the class does not check that the ID number
     * belongs to the name.
     */
    private String querier;
    private String querierPID;
    /**
     * These String photo fields and the matching int id fields below are separate; setting one
     * never updates the other, so code that changes a photo must set both to keep them in step.
     */
    private String frontPhotoOfIDCard;
    private String backPhotoOfIDCard;
    private String signPhoto;
    private String bankName;
    private String roleName;
    private String loanApplicant;
    private String result;
    private int frontPhotoOfIDCardID;
    private int backPhotoOfIDCardID;
    private int signPhotoID;
    /**
     * Stored exactly as given; no phone number format check happens here.
     */
    private String carSellerMobile;

    public int getSelCreditID() {
        return selCreditID;
    }

    public void setSelCreditID(int selCreditID) {
        this.selCreditID = selCreditID;
    }

    public String getInquirer() {
        return inquirer;
    }

    public void setInquirer(String inquirer) {
        this.inquirer = inquirer;
    }

    public String getQuerier() {
        return querier;
    }

    public void setQuerier(String querier) {
        this.querier = querier;
    }

    public String getQuerierPID() {
        return querierPID;
    }

    public void setQuerierPID(String querierPID) {
        this.querierPID = querierPID;
    }

    public String getFrontPhotoOfIDCard() {
        return frontPhotoOfIDCard;
    }

    public void setFrontPhotoOfIDCard(String frontPhotoOfIDCard) {
        this.frontPhotoOfIDCard = frontPhotoOfIDCard;
    }

    public String getBackPhotoOfIDCard() {
        return backPhotoOfIDCard;
    }

    public void setBackPhotoOfIDCard(String backPhotoOfIDCard) {
        this.backPhotoOfIDCard = backPhotoOfIDCard;
    }

    public String getSignPhoto() {
        return signPhoto;
    }

    public void setSignPhoto(String signPhoto) {
        this.signPhoto = signPhoto;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getLoanApplicant() {
        return loanApplicant;
    }

    public void setLoanApplicant(String loanApplicant) {
        this.loanApplicant = loanApplicant;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getFrontPhotoOfIDCardID() {
        return frontPhotoOfIDCardID;
    }

    public void setFrontPhotoOfIDCardID(int frontPhotoOfIDCardID) {
        this.frontPhotoOfIDCardID = frontPhotoOfIDCardID;
    }

    public int getBackPhotoOfIDCardID() {
        return backPhotoOfIDCardID;
    }

    public void setBackPhotoOfIDCardID(int backPhotoOfIDCardID) {
        this.backPhotoOfIDCardID = backPhotoOfIDCardID;
    }

    public int getSignPhotoID() {
        return signPhotoID;
    }

    public void setSignPhotoID(int signPhotoID) {
        this.signPhotoID = signPhotoID;
    }

    public String getCarSellerMobile() {
        return carSellerMobile;
    }

    public void setCarSellerMobile(String carSellerMobile) {
        this.carSellerMobile = carSellerMobile;
    }

}
