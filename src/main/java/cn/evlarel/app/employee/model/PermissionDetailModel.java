/*
 * Read-only entry with id, name, mobile and an integer status; nothing here assigns them, so unset
 * values stay 0 or null.
 */
package cn.evlarel.app.employee.model;

public class PermissionDetailModel {
    private int id;
    private String name;
    private String mobile;
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getStatus() {
        return status;
    }
}
