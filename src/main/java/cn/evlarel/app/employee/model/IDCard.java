/*
 * ID card fields. Name and cardID have both a getter and a setter. Sex, ethnic, birthday and
 * address have only setters, so values stored there cannot be read back through this class.
 */
package cn.evlarel.app.employee.model;

public class IDCard {
    private String name;
    private String sex;
    private String ethnic;
    private String birthday;
    private String address;
    private String cardID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }
}
