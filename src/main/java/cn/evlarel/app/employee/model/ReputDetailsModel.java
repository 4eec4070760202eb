/*
 * Read-only detail view of one customer: contact and ID-card data, province and city, two credit
 * amounts, a status text, two ID-card photo strings and a list of check entries.
 */
package cn.evlarel.app.employee.model;

import java.util.List;

public class ReputDetailsModel {
    private String custName;
    private String phone;
    private String idcard;
    private String provinceName;
    private String cityName;
    /**
     * quota and singleQuota are doubles, so they carry fractional amounts and read as 0.0 when
     * unset.
     */
    private double quota;
    private double singleQuota;
    private String statusDesc;
    /**
     * Both photo fields are plain strings; the class does not load or check them.
     */
    private String holdPositiveIdcardPhoto;
    private String holdOppositeIdcardPhoto;
    private List<ReputCheckModel> checkInfo;

    public String getCustName() {
        return custName;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public double getQuota() {
        return quota;
    }

    public double getSingleQuota() {
        return singleQuota;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getHoldPositiveIdcardPhoto() {
        return holdPositiveIdcardPhoto;
    }

    public String getHoldOppositeIdcardPhoto() {
        return holdOppositeIdcardPhoto;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it alters this object;
     * the result can also be null.
     */
    public List<ReputCheckModel> getCheckInfo() {
        return checkInfo;
    }
}
