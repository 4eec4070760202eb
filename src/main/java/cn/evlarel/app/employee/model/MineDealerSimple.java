/*
 * Maps one row of the xUtils table MineDealerSimple to a dealer record, binding each field to the
 * column named in its @Column annotation. Only staffID can be changed from Java code; the other
 * fields are read through getters.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "MineDealerSimple")
public class MineDealerSimple {
    /**
     * The primary key has autoGen = false, so xUtils will not generate it; each saved row uses
     * whatever id the object already holds.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int id;
    @Column(name = "staffID")
    private int staffID;
    @Column(name = "name")
    private String name;
    @Column(name = "photo")
    private String photo;
    @Column(name = "mobile")
    private String mobile;
    @Column(name = "imAccount")
    private String imAccount;
    @Column(name = "companyName")
    private String companyName;
    @Column(name = "provinceName")
    private String provinceName;
    @Column(name = "cityName")
    private String cityName;
    /**
     * An int column, so a missing status reads as 0.
     */
    @Column(name = "status")
    private int status;

    public int getId() {
        return id;
    }

    /**
     * staffID has a setter but no getter in this class.
     */
    public void setStaffID(int staffID) {
        this.staffID = staffID;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImAccount() {
        return imAccount;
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

    public int getStatus() {
        return status;
    }
}
