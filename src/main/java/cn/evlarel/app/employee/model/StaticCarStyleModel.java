/*
 * Read-only car style entry with id, a modelID, name, emission, gearbox, year, update time and an
 * integer delete flag.
 */
package cn.evlarel.app.employee.model;

public class StaticCarStyleModel {
    private int id;
    private int modelID;
    private String name;
    private String emission;
    private String gearBox;
    /**
     * year is held as a String, not a number, so it must be parsed before any numeric comparison.
     */
    private String year;
    /**
     * A primitive long, so an absent value reads as 0.
     */
    private long updateTime;
    private int isDelete;

    public int getId() {
        return id;
    }

    public int getModelID() {
        return modelID;
    }

    public String getName() {
        return name;
    }

    public String getEmission() {
        return emission;
    }

    public String getGearBox() {
        return gearBox;
    }

    public String getYear() {
        return year;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }
}
