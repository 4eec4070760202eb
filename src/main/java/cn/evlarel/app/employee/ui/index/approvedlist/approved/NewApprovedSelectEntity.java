/*
 * A plain holder for one name and value pair, both strings with getters and setters. Nothing here
 * checks or derives either field.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

/**
 * 申请的实体属性
 */
public class NewApprovedSelectEntity {

    //Text properties
    private String FName;
    private String FValue;

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFValue() {
        return FValue;
    }

    public void setFValue(String FValue) {
        this.FValue = FValue;
    }
}
