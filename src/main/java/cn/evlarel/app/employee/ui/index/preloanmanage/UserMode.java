/*
 * Holds a person's name, ID card number and mobile number in private fields, readable only through
 * getters.
 */
package cn.evlarel.app.employee.ui.index.preloanmanage;

public class UserMode {
    private String name;
    private String idCard;
    private String mobile;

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
