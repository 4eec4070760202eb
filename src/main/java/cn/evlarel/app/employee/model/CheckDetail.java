/*
 * Holds one checked car dealer's record as a plain mutable bean: the dealer's id, brands and
 * business license, the customer's name, mobile and ID card, the operating address and time, the
 * suggested and granted amounts, a price adjustment range, and a total score with a check level.
 * Every getter returns the stored field and every setter overwrites it, with no validation or
 * cross-field checks.
 */
package cn.evlarel.app.employee.model;

public class CheckDetail {
    private String brands;
    private String businessLicense;
    /**
     * Kept as a double beside quota; the class never compares the two, so a quota above this
     * suggestion is stored as given.
     */
    private double recommendAmount;//风控建议额度
    private double quota;// 车商额度
    /**
     * Stored as a raw long that nothing here converts or checks, so whoever fills it decides its
     * unit.
     */
    private long operateTime;
    private String custName;
    private String custMobile;
    private int id;// 车商ID
    private String operateAddress;
    private int allowAdjustRange; // 调价范围
    /**
     * sumScore and checkLevel are independent ints; no range is enforced and neither is derived
     * from the other.
     */
    private int sumScore;
    private int checkLevel;
    private String custIDCard;

    /**
     * Leaves numeric fields at 0 and strings at null, so getters called before any setter return
     * those defaults.
     */
    public CheckDetail() {
    }

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public int getSumScore() {
        return sumScore;
    }

    public void setSumScore(int sumScore) {
        this.sumScore = sumScore;
    }

    public int getAllowAdjustRange() {
        return allowAdjustRange;
    }

    public void setAllowAdjustRange(int allowAdjustRange) {
        this.allowAdjustRange = allowAdjustRange;
    }

    public int getCheckLevel() {
        return checkLevel;
    }

    public void setCheckLevel(int checkLevel) {
        this.checkLevel = checkLevel;
    }

    public String getCustIDCard() {
        return custIDCard;
    }

    public void setCustIDCard(String custIDCard) {
        this.custIDCard = custIDCard;
    }

    public double getRecommendAmount() {
        return recommendAmount;
    }

    public void setRecommendAmount(double recommendAmount) {
        this.recommendAmount = recommendAmount;
    }

    public String getOperateAddress() {
        return operateAddress;
    }

    public void setOperateAddress(String operateAddress) {
        this.operateAddress = operateAddress;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
