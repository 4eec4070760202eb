/*
 * Read-only brand entry with id, code, name, logo, update time and an integer delete flag.
 */
package cn.evlarel.app.employee.model;

public class StaticBrandModel {
    private int id;
    private String code;
    private String name;
    private String logo;
    /**
     * updateTime is a primitive long and reads as 0 when absent.
     */
    private long updateTime;
    /**
     * isDelete is an int, not a boolean, so callers compare it against numbers.
     */
    private int isDelete;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }
}
