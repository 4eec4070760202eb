/*
 * Holds the inputs for sending one red packet: customer ID, blessing text, name, the amount as
 * text, an available balance and a pay password, with decideCount checking an amount against that
 * balance.
 */
package cn.evlarel.app.employee.model.redpacket;

import com.dodola.rocoo.Hack;

/**
 * 红包
 */
public class PersonalRedMode {

    private int custId;
    private String mBlessing;
    private String name;
    /**
     * Kept as a String while the balance and decideCount use double, so the text has to be
     * converted to a double before it can be checked.
     */
    private String moneyCount;
    private double mOverage;
    private String payPwd;

    public PersonalRedMode() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public String getmBlessing() {
        return mBlessing;
    }

    public void setmBlessing(String mBlessing) {
        this.mBlessing = mBlessing;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public double getmOverage() {
        return mOverage;
    }

    public void setmOverage(double mOverage) {
        this.mOverage = mOverage;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    /**
     * True when the balance covers count, equality included: with mOverage 50.0, decideCount(50.0)
     * is true and decideCount(50.01) is false.
     */
    public boolean decideCount(double count) {
        return mOverage >= count;
    }
}
