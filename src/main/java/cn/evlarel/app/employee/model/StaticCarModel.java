/*
 * Read-only car model entry with id, a brandID, name, factory, update time and an integer delete
 * flag.
 */
package cn.evlarel.app.employee.model;

public class StaticCarModel {
    private int id;
    /**
     * brandID is a plain int and reads as 0 when unset.
     */
    private int brandID;
    private String name;
    private String factory;
    /**
     * A primitive long, so an absent value reads as 0.
     */
    private long updateTime;
    private int isDelete;

    public int getId() {
        return id;
    }

    public int getBrandID() {
        return brandID;
    }

    public String getName() {
        return name;
    }

    public String getFactory() {
        return factory;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }
}
