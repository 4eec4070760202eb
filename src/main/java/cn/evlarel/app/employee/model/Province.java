/*
 * Maps the xUtils table t_Province to a province record whose FID column is the primary key. IDs
 * are not generated, so a caller must set FID before saving. equals and hashCode depend on FID
 * alone, and toString returns the name.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_Province")
public class Province {

    /**
     * With autoGen false, a zero or duplicate FID is stored exactly as given.
     */
    @Column(name = "FID", isId = true, autoGen = false)
    private int FID;

    @Column(name = "FName")
    private String FName;

    @Column(name = "FRemark")
    private String FRemark;

    @Column(name = "FIsDelete")
    private int FIsDelete;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFRemark() {
        return FRemark;
    }

    public void setFRemark(String FRemark) {
        this.FRemark = FRemark;
    }

    public int getFIsDelete() {
        return FIsDelete;
    }

    public void setFIsDelete(int FIsDelete) {
        this.FIsDelete = FIsDelete;
    }

    @Override
    public String toString() {
        // Anything that renders this object through toString shows the name, which can be null.
        return FName;
    }

    @Override
    public int hashCode() {
        // Matches equals, so records with the same FID hash alike whatever their other columns
        // hold.
        return FID;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same class, so a subclass instance never equals a Province.
        return this == obj || obj != null && this.getClass() == obj.getClass() && this.FID == ((Province) obj).FID;
    }
}
