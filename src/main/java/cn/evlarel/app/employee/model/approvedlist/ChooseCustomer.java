/*
 * Holds the few fields needed to pick a customer from a list: an ID, loan type, name, ID card
 * number and a time stored as a long, each with a plain getter and setter.
 */
package cn.evlarel.app.employee.model.approvedlist;

import com.dodola.rocoo.Hack;

public class ChooseCustomer {
    private int FID;
    private String FLoanTypeName;
    private String FPersonIDCard;
    private String FPersonName;
    private long FSelCreditDate;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFLoanTypeName() {
        return FLoanTypeName;
    }

    public void setFLoanTypeName(String FLoanTypeName) {
        this.FLoanTypeName = FLoanTypeName;
    }

    public String getFPersonIDCard() {
        return FPersonIDCard;
    }

    public void setFPersonIDCard(String FPersonIDCard) {
        this.FPersonIDCard = FPersonIDCard;
    }

    public String getFPersonName() {
        return FPersonName;
    }

    public void setFPersonName(String FPersonName) {
        this.FPersonName = FPersonName;
    }

    public long getFSelCreditDate() {
        return FSelCreditDate;
    }

    public void setFSelCreditDate(long FSelCreditDate) {
        this.FSelCreditDate = FSelCreditDate;
    }

    /**
     * The guarded block never runs because Boolean.FALSE unboxes to false, so FID and
     * FSelCreditDate start at 0 and the strings at null.
     */
    public ChooseCustomer() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
