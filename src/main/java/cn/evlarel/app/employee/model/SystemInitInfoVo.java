/*
 * Holds per-staff startup data, namely sign and authorization flags, a notice count, an ad list
 * and an ad update time. xUtils maps it to table SystemInitInfoVo, keyed by the caller-set staffID
 * because autoGen is false.
 */
package cn.evlarel.app.employee.model;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SystemInitInfoVo")
public class SystemInitInfoVo {
    @Column(name = "isNeedSign")
    private int isNeedSign;
    @Column(name = "isNeedAuthorization")
    private int isNeedAuthorization;
    @Column(name = "staffID", isId = true, autoGen = false)
    private int staffID;
    @Column(name = "isSigned")
    private int isSigned;
    /**
     * ads has no Column annotation, so it is not among the table's mapped columns. After a load it
     * must be filled separately, while adLastUpdateTime beside it is stored.
     */
    private List<ADVo> ads;
    @Column(name = "noticeNumber")
    private int noticeNumber;
    /**
     * adLastUpdateTime is a long and reads 0 until set.
     */
    @Column(name = "adLastUpdateTime")
    private long adLastUpdateTime;

    public int getIsNeedSign() {
        return isNeedSign;
    }

    public void setIsNeedSign(int isNeedSign) {
        this.isNeedSign = isNeedSign;
    }

    public int getIsNeedAuthorization() {
        return isNeedAuthorization;
    }

    public void setIsNeedAuthorization(int isNeedAuthorization) {
        this.isNeedAuthorization = isNeedAuthorization;
    }

    public int getStaffID() {
        return staffID;
    }

    public void setStaffID(int staffID) {
        this.staffID = staffID;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    public List<ADVo> getAds() {
        return ads;
    }

    public void setAds(List<ADVo> ads) {
        this.ads = ads;
    }

    public int getNoticeNumber() {
        return noticeNumber;
    }

    public void setNoticeNumber(int noticeNumber) {
        this.noticeNumber = noticeNumber;
    }

    public long getAdLastUpdateTime() {
        return adLastUpdateTime;
    }

    public void setAdLastUpdateTime(long adLastUpdateTime) {
        this.adLastUpdateTime = adLastUpdateTime;
    }
}
