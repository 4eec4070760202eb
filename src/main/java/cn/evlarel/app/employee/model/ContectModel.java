/*
 * Mutable pair of a user name and a phone number, each with a getter and a setter; both start as
 * null.
 */
package cn.evlarel.app.employee.model;

public class ContectModel {
    private String userName;
    private String phoneNumber;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
