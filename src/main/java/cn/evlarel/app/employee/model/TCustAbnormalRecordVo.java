/*
 * Read-only record of a customer abnormality: contact data and head image, brands, quota, company
 * and location, where and when it happened, ID card and business licence, a status code and a
 * detail text.
 */
package cn.evlarel.app.employee.model;

public class TCustAbnormalRecordVo {
    private String custName;
    private String mobile;
    private String headImg;
    private String brands;
    /**
     * A double, so it reads as 0.0 when unset.
     */
    private double quota;
    private String companyName;
    private String provinceName;
    private String cityName;
    private String operateAddress;
    /**
     * operateTime is an Integer, unlike the long time fields in the other models here, so it may
     * be null and is limited to the int range.
     */
    private Integer operateTime;
    private String idcard;
    private String businessLicense;
    /**
     * An int status that reads as 0 when unset.
     */
    private int status;
    private String detail;

    public String getCustName() {
        return custName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getBrands() {
        return brands;
    }

    public double getQuota() {
        return quota;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getOperateAddress() {
        return operateAddress;
    }

    public Integer getOperateTime() {
        return operateTime;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public int getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }
}
