/*
 * Pairs a bank's numeric id with its name, both read-only.
 */
package cn.evlarel.app.employee.model;

public class BankModel {
    private int bankID;
    private String bankName;

    public int getBankID() {
        return bankID;
    }

    public String getBankName() {
        return bankName;
    }
}
