/*
 * Read-only configuration entry holding a key and value pair, with id, name, last update time and
 * an integer delete flag.
 */
package cn.evlarel.app.employee.model;

public class StaticConfigEntity {
    private int id;
    private String name;
    /**
     * Both key and value are strings; any typed value has to be parsed by the caller.
     */
    private String key;
    private String value;
    private long lastUpdateTime;
    private int isDelete;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }
}
