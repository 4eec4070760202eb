/*
 * Maps one row of the local t_Displa table via xUtils, pairing an int key FValue, which the caller
 * supplies because autoGen is false, with a String FName.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 排量模型
 */
@Table(name = "t_Displa")
public class Displacement {
    @Column(autoGen = false, isId = true, name = "FValue")
    private int FValue;

    @Column(name = "FName")
    private String FName;

    public int getFValue() {
        return FValue;
    }

    public void setFValue(int FValue) {
        this.FValue = FValue;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }
}
