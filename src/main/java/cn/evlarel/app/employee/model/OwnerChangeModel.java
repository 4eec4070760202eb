/*
 * Read-only person record with id, name, ID-card number and mobile; nothing here assigns them, so
 * unset values stay 0 or null.
 */
package cn.evlarel.app.employee.model;

public class OwnerChangeModel {
    private int id;
    private String name;
    private String idCard;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }
}
