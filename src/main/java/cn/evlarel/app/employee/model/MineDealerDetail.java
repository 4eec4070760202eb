/*
 * Holds a dealer's detail as plain fields: identity and contact strings, location names, company
 * data, two quota amounts, operating time as both an int and a name, summary counts, an IM account
 * and brands. Each field has one getter and one setter with no checks or derived values. Int and
 * double fields read 0 until set, and strings read null.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class MineDealerDetail {
    /**
     * The accessors keep the ff prefix of these fields, for example getFfCustID.
     */
    private int ffCustPersonAmount;
    private int ffCustID;
    private String ffProvinceName;
    private String ffBusinessLicense;
    private String ffIDCard;
    private String ffMobile;
    private String ffName;
    private String ffCountyName;
    private String ffCityName;
    /**
     * ffOccupyQuota and ffSurplusQuota are independent doubles; nothing here adds them up or
     * checks them against a total. As doubles they can carry rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double ffOccupyQuota;
    private String ffOperateAddress;
    private double ffSurplusQuota;
    private String ffPhoto;
    private String ffComName;
    /**
     * ffOperateTime is an int, while ffOperateTimeName below holds text on the same topic. Each
     * has its own setter, so updating one leaves the other unchanged.
     */
    private int ffOperateTime;
    private String ffMainModels;
    private String ffOperateTimeName;   //     经营年限



    /**
     * These counts are plain ints with no bounds check, so negative values are stored as given.
     */
    private int creditNumber;           //征信数量
    private int carNumber;             //车辆数量
    /**
     * imAccount is held as an opaque string and only passed through its accessors.
     */
    private String imAccount;            //IM账户
    private int needRepaymentNumber;    //待还款数量
    private String brands;              //品牌

    public MineDealerDetail() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Accessors are not in field order: ffOperateTime and the summary fields come first, then the
     * ff fields in a mixed order.
     */
    public int getFfOperateTime() {
        return ffOperateTime;
    }

    public void setFfOperateTime(int ffOperateTime) {
        this.ffOperateTime = ffOperateTime;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public int getNeedRepaymentNumber() {
        return needRepaymentNumber;
    }

    public void setNeedRepaymentNumber(int needRepaymentNumber) {
        this.needRepaymentNumber = needRepaymentNumber;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public int getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(int carNumber) {
        this.carNumber = carNumber;
    }

    public int getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(int creditNumber) {
        this.creditNumber = creditNumber;
    }

    public int getFfCustPersonAmount() {
        return ffCustPersonAmount;
    }

    public void setFfCustPersonAmount(int ffCustPersonAmount) {
        this.ffCustPersonAmount = ffCustPersonAmount;
    }

    public int getFfCustID() {
        return ffCustID;
    }

    public void setFfCustID(int ffCustID) {
        this.ffCustID = ffCustID;
    }

    public String getFfProvinceName() {
        return ffProvinceName;
    }

    public void setFfProvinceName(String ffProvinceName) {
        this.ffProvinceName = ffProvinceName;
    }

    public String getFfMobile() {
        return ffMobile;
    }

    public void setFfMobile(String ffMobile) {
        this.ffMobile = ffMobile;
    }

    public String getFfCountyName() {
        return ffCountyName;
    }

    public void setFfCountyName(String ffCountyName) {
        this.ffCountyName = ffCountyName;
    }

    public String getFfCityName() {
        return ffCityName;
    }

    public void setFfCityName(String ffCityName) {
        this.ffCityName = ffCityName;
    }

    public String getFfComName() {
        return ffComName;
    }

    public void setFfComName(String ffComName) {
        this.ffComName = ffComName;
    }

    public String getFfMainModels() {
        return ffMainModels;
    }

    public void setFfMainModels(String ffMainModels) {
        this.ffMainModels = ffMainModels;
    }

    public String getFfOperateAddress() {
        return ffOperateAddress;
    }

    public void setFfOperateAddress(String ffOperateAddress) {
        this.ffOperateAddress = ffOperateAddress;
    }

    public String getFfIDCard() {
        return ffIDCard;
    }

    public void setFfIDCard(String ffIDCard) {
        this.ffIDCard = ffIDCard;
    }

    public String getFfPhoto() {
        return ffPhoto;
    }

    public void setFfPhoto(String ffPhoto) {
        this.ffPhoto = ffPhoto;
    }

    public String getFfBusinessLicense() {
        return ffBusinessLicense;
    }

    public void setFfBusinessLicense(String ffBusinessLicense) {
        this.ffBusinessLicense = ffBusinessLicense;
    }

    /**
     * Returns the stored double unchanged; no rounding or currency scaling is applied.
     */
    public double getFfSurplusQuota() {
        return ffSurplusQuota;
    }

    public void setFfSurplusQuota(double ffSurplusQuota) {
        this.ffSurplusQuota = ffSurplusQuota;
    }

    public String getFfName() {
        return ffName;
    }

    public void setFfName(String ffName) {
        this.ffName = ffName;
    }

    public double getFfOccupyQuota() {
        return ffOccupyQuota;
    }

    public void setFfOccupyQuota(double ffOccupyQuota) {
        this.ffOccupyQuota = ffOccupyQuota;
    }

    /**
     * Returns the text only; it is not derived from ffOperateTime.
     */
    public String getFfOperateTimeName() {
        return ffOperateTimeName;
    }

    public void setFfOperateTimeName(String ffOperateTimeName) {
        this.ffOperateTimeName = ffOperateTimeName;
    }
}
