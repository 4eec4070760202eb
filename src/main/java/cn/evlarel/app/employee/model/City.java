/*
 * Maps a city row of table t_City (id, name, province id) through xUtils annotations; equality and
 * hashing use only the city id, and toString gives the name.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 城市信息类。
 */
@Table(name = "t_City")
public class City {
    /**
     * autoGen is false, so the id must be set before saving rather than left to the database.
     */
    @Column(name = "FCityID", isId = true, autoGen = false)
    private int FCityID;

    @Column(name = "FCityName")
    private String FCityName;

    @Column(name = "FProvinceID")
    private int FProvinceID;

    public City() {
    }

    public int getFCityID() {
        return FCityID;
    }

    public void setFCityID(int FCityID) {
        this.FCityID = FCityID;
    }

    public String getFCityName() {
        return FCityName;
    }

    public void setFCityName(String FCityName) {
        this.FCityName = FCityName;
    }

    public int getFProvinceID() {
        return FProvinceID;
    }

    public void setFProvinceID(int FProvinceID) {
        this.FProvinceID = FProvinceID;
    }

    @Override
    public String toString() {
        return this.FCityName;
    }

    @Override
    public int hashCode() {
        return FCityID;
    }

    /**
     * Two City objects with the same id are equal even when names or province ids differ, which
     * matches hashCode returning the id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        City city = (City) o;

        if (FCityID != city.FCityID) return false;

        return true;
    }
}
