/*
 * Read-only dealer change entry with an id, customer name, photo, employee name, creation time as
 * a long and a quota held as a double. Nothing in this class assigns the fields.
 */
package cn.evlarel.app.employee.model;

public class DealerChangeCheckSimple {
    private int id;
    private String custName;
    private String photo;
    private String empName;
    private long createTime;
    private double quota;

    public int getId() {
        return id;
    }

    public String getCustName() {
        return custName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getEmpName() {
        return empName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getQuota() {
        return quota;
    }
}
