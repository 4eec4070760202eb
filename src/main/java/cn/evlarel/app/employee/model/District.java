/*
 * Maps one row of the local t_County table through xUtils and defines identity by FCountyID alone.
 * As a result, two District objects with the same county ID are equal and hash alike, whatever
 * their name or FCityID.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_County")
public class District {

    @Column(autoGen = false, isId = true, name = "FCountyID")
    private int FCountyID;

    @Column(name = "FCountyName")
    private String FCountyName;

    @Column(name = "FCityID")
    private int FCityID;

    public int getFCountyID() {
        return FCountyID;
    }

    public void setFCountyID(int FCountyID) {
        this.FCountyID = FCountyID;
    }

    public String getFCountyName() {
        return FCountyName;
    }

    public void setFCountyName(String FCountyName) {
        this.FCountyName = FCountyName;
    }

    public int getFCityID() {
        return FCityID;
    }

    public void setFCityID(int FCityID) {
        this.FCityID = FCityID;
    }

    /**
     * Returns only the county name, so a view that shows objects through toString, such as an
     * ArrayAdapter, displays that name; it returns null if the name was never set.
     */
    @Override
    public String toString() {
        return FCountyName;
    }

    /**
     * Uses the ID itself as the hash, so ID 42 hashes to 42, which stays consistent with equals
     * comparing that same field.
     */
    @Override
    public int hashCode() {
        return FCountyID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain District,
        // even with the same FCountyID.
        if (o == null || getClass() != o.getClass()) return false;

        District that = (District) o;

        return FCountyID == that.FCountyID;

    }
}
