/*
 * Plain bean for one checker's result: name, position, two double amounts and a suggestion, stored
 * and returned through unchecked accessors. Strings read null and the doubles read 0.0 until set.
 */
package cn.evlarel.app.employee.model;

public class ReputCheckModel {
    private String checkerName;
    private String checkerPosition;
    /**
     * quota and singleQuota are binary doubles, so decimal amounts may not be held exactly.
     */
    private double quota;
    private double singleQuota;
    private String suggest;

    public String getCheckerPosition() {
        return checkerPosition;
    }

    public void setCheckerPosition(String checkerPosition) {
        this.checkerPosition = checkerPosition;
    }

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public double getSingleQuota() {
        return singleQuota;
    }

    public void setSingleQuota(double singleQuota) {
        this.singleQuota = singleQuota;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }
}
