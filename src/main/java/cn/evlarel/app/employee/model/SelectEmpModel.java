/*
 * Exposes an employee ID, name and phone through getters only; nothing in the class assigns these
 * fields.
 */
package cn.evlarel.app.employee.model;

public class SelectEmpModel {
    private int empID;
    private String name;
    private String phone;

    public int getEmpID() {
        return empID;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
