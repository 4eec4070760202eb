/*
 * Plain bean holding three int counts, an int visibility flag and a URL string, set and read
 * through accessors that check nothing. Each count reads 0 and the URL reads null until set.
 */
package cn.evlarel.app.employee.model;

public class ReputationIndexModel {
    private int auditingNum;
    private int noPassNum;
    private int creditExtensionNum;

    /**
     * isVisible is kept as an int rather than a boolean, and it reads 0 until set.
     */
    private int isVisible;
    private String url;

    public int getAuditingNum() {
        return auditingNum;
    }

    public void setAuditingNum(int auditingNum) {
        this.auditingNum = auditingNum;
    }

    public int getNoPassNum() {
        return noPassNum;
    }

    public void setNoPassNum(int noPassNum) {
        this.noPassNum = noPassNum;
    }

    public int getCreditExtensionNum() {
        return creditExtensionNum;
    }

    public void setCreditExtensionNum(int creditExtensionNum) {
        this.creditExtensionNum = creditExtensionNum;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
